package app.belvoro.models.auth

import kotlinx.serialization.Serializable

/**
 * The tokens that a refresh returns: a new access token and the refresh token for the next one.
 */
@Serializable
data class AuthToken(
    val accessToken: String,
    val refreshToken: String,
)
