/*
 * Builds the client for the push service API on top of AbstractAPIClient, taking its base URL from
 * the chosen environment and handing over the three token use cases. Each repository is built with
 * this client for sending requests, and apps, redirections and notificationTokens also receive a
 * repository built before them.
 */
package app.belvoro.client

import app.belvoro.models.application.BelvoRoEnvironment
import app.belvoro.repositories.apps.AppsRemoteRepository
import app.belvoro.repositories.auth.AuthAPIRemoteRepository
import app.belvoro.repositories.leaderboard.LeaderboardRemoteRepository
import app.belvoro.repositories.notifications.NotificationTokensRemoteRepository
import app.belvoro.repositories.redirections.RedirectionRemoteRepository
import app.belvoro.repositories.users.UsersRemoteRepository

import dev.kaccelero.client.AbstractAPIClient
import dev.kaccelero.commons.auth.IGetTokenUseCase
import dev.kaccelero.commons.auth.ILogoutUseCase
import dev.kaccelero.commons.auth.IRenewTokenUseCase

import io.ktor.http.HttpMethod

/**
 * Defaults to PRODUCTION, so callers pass an environment only to target DEVELOPMENT.
 */
class BelvoRoClient(
    getTokenUseCase: IGetTokenUseCase,
    renewTokenUseCase: IRenewTokenUseCase,
    logoutUseCase: ILogoutUseCase,
    environment: BelvoRoEnvironment = BelvoRoEnvironment.PRODUCTION,
) : AbstractAPIClient(
    baseUrl = environment.baseUrl,
    getTokenUseCase = getTokenUseCase,
    renewTokenUseCase = renewTokenUseCase,
    logoutUseCase = logoutUseCase,
), IIAPushClient {
    // The token refresh call is sent without the access token
    override fun shouldIncludeToken(method: HttpMethod, path: String): Boolean =
        path != "/api/v1/auth/refresh"

    override val auth: AuthAPIRemoteRepository = AuthAPIRemoteRepository(this)
    override val users: UsersRemoteRepository = UsersRemoteRepository(this)
    /**
     * Must stay below users because initializers run in declaration order; placed earlier, it
     * would receive users before it is initialized.
     */
    override val apps: AppsRemoteRepository = AppsRemoteRepository(this, users)
    /**
     * Likewise depends on apps already being initialized above.
     */
    override val redirections: RedirectionRemoteRepository = RedirectionRemoteRepository(this, apps)
    override val leaderboard: LeaderboardRemoteRepository = LeaderboardRemoteRepository(this)
    override val notificationTokens: NotificationTokensRemoteRepository = NotificationTokensRemoteRepository(this, users)
}
