/*
 * Exchanges a refresh token for new tokens through one JSON POST to the refresh path.
 */
package app.belvoro.repositories.auth

import app.belvoro.client.IIAPushClient
import app.belvoro.models.auth.AuthToken
import app.belvoro.models.auth.RefreshTokenPayload

import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Posts to the path that BelvoRoClient sends without the access token; a refused refresh throws.
 */
class AuthAPIRemoteRepository(
    private val client: IIAPushClient,
) : IAuthAPIRemoteRepository {
    override suspend fun refresh(payload: RefreshTokenPayload): AuthToken =
        client.request(HttpMethod.Post, "/api/v1/auth/refresh") {
            // A non-success status throws, so a refused token never yields an AuthToken, and the
            // failed renewal makes the client log out.
            this.expectSuccess = true
            // Makes ContentNegotiation write the payload as JSON.
            this.contentType(ContentType.Application.Json)
            this.setBody(payload)
        }.body()
}
