/*
 * Lists the repositories a client must provide on top of IAPIClient, typed as interfaces, and
 * BelvoRoClient fills each with a concrete remote repository.
 */
package app.belvoro.client

import app.belvoro.repositories.apps.IAppsRemoteRepository
import app.belvoro.repositories.auth.IAuthAPIRemoteRepository
import app.belvoro.repositories.leaderboard.ILeaderboardRemoteRepository
import app.belvoro.repositories.notifications.INotificationTokensRemoteRepository
import app.belvoro.repositories.redirections.IRedirectionRemoteRepository
import app.belvoro.repositories.users.IUsersRemoteRepository

import dev.kaccelero.client.IAPIClient

/**
 * Exposes one repository per resource, so callers can depend on this interface rather than on
 * BelvoRoClient.
 */
interface IIAPushClient : IAPIClient {
    /**
     * Each property is typed as an interface, so callers of this interface never see the concrete
     * repository classes that BelvoRoClient assigns.
     */
    val auth: IAuthAPIRemoteRepository
    val users: IUsersRemoteRepository
    val apps: IAppsRemoteRepository
    val redirections: IRedirectionRemoteRepository
    val leaderboard: ILeaderboardRemoteRepository
    val notificationTokens: INotificationTokensRemoteRepository
}
