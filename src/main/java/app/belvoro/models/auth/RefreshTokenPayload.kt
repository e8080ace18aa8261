/*
 * Body of a token refresh, serialized as a single refreshToken field.
 */
package app.belvoro.models.auth

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenPayload(
    val refreshToken: String,
)
