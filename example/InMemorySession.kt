package app.belvoro.example

import app.belvoro.client.BelvoRoClient
import app.belvoro.models.application.BelvoRoEnvironment
import app.belvoro.models.auth.RefreshTokenPayload

/**
 * A BelvoRoClient for the DEVELOPMENT environment whose token use cases keep the tokens in memory
 * and renew them through client.auth.
 */
class InMemorySession(firstRefreshToken: String) {
    var refreshToken = firstRefreshToken
        private set
    private var accessToken: String? = null
    var loggedOut = false
        private set

    val client: BelvoRoClient = BelvoRoClient(
        getTokenUseCase = { accessToken },
        renewTokenUseCase = {
            val tokens = client.auth.refresh(RefreshTokenPayload(refreshToken))
            accessToken = tokens.accessToken
            refreshToken = tokens.refreshToken
        },
        logoutUseCase = {
            accessToken = null
            loggedOut = true
        },
        environment = BelvoRoEnvironment.DEVELOPMENT,
    )
}
