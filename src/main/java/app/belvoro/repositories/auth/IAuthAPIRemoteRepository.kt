package app.belvoro.repositories.auth

import app.belvoro.models.auth.AuthToken
import app.belvoro.models.auth.RefreshTokenPayload

/**
 * Exchanges a refresh token for new tokens.
 */
interface IAuthAPIRemoteRepository {
    suspend fun refresh(payload: RefreshTokenPayload): AuthToken
}
