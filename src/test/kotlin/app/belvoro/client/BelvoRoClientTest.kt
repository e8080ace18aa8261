package app.belvoro.client

import app.belvoro.example.InMemorySession
import app.belvoro.models.apps.CreateAppPayload
import app.belvoro.models.apps.UpdateAppPayload
import app.belvoro.models.auth.RefreshTokenPayload
import app.belvoro.models.leaderboard.CreateLeaderboardMembershipPayload
import app.belvoro.models.leaderboard.LeaderboardPaginationOptions
import app.belvoro.models.leaderboard.LeaderboardPeriod
import app.belvoro.models.notifications.CreateNotificationTokenPayload
import app.belvoro.models.redirections.CreateRedirectionPayload
import app.belvoro.models.redirections.RedirectionType
import app.belvoro.models.redirections.UpdateRedirectionPayload

import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.Pagination

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import standin.PushServiceStandIn
import standin.StandInRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BelvoRoClientTest {
    companion object {
        private val standIn = PushServiceStandIn()

        @JvmStatic
        @BeforeAll
        fun start() = standIn.start()

        @JvmStatic
        @AfterAll
        fun stop() = standIn.stop()
    }

    private val userId = UUID()
    /**
     * The session has no access token yet, so the first call of each test is refused once and then
     * renewed.
     */
    private val session = InMemorySession(standIn.addUser(userId.toString()))
    private val client = session.client

    @Test
    fun firstCallRenewsTheTokenThroughAuthAndRetries() = runBlocking {
        // The shared request list still holds earlier tests' calls; clearing it makes the exact
        // sequence below checkable.
        standIn.requests.clear()
        assertEquals(userId, client.users.get(userId).id)
        // The third field records whether an Authorization header was sent: the first GET went
        // without a token and the retry went with it.
        assertEquals(
            listOf(
                StandInRequest("GET", "/api/v1/users/$userId", false),
                StandInRequest("POST", "/api/v1/auth/refresh", false),
                StandInRequest("GET", "/api/v1/users/$userId", true),
            ),
            standIn.requests,
        )
        // Sent while an access token is held, the refresh still goes without it
        client.auth.refresh(RefreshTokenPayload(session.refreshToken))
        assertEquals(StandInRequest("POST", "/api/v1/auth/refresh", false), standIn.requests.last())
        assertFalse(session.loggedOut)
    }

    @Test
    fun refusedRefreshLogsOut() = runBlocking {
        val refused = InMemorySession("not issued")
        // After the failed renewal the client logs out and throws IllegalStateException instead of
        // retrying.
        assertFails { refused.client.users.get(userId) }
        assertTrue(refused.loggedOut)
    }

    @Test
    fun usersGetAndDelete() = runBlocking {
        assertEquals(userId, client.users.get(userId).id)
        assertTrue(client.users.delete(userId))
        assertFalse(client.users.delete(userId))
        assertFails { client.users.get(userId) }
        // assertFails returns the throwable, so Unit keeps the test's return type Unit, as JUnit
        // needs.
        Unit
    }

    @Test
    fun appsBelongToTheirUser() = runBlocking {
        val app = client.apps.create(CreateAppPayload("com.example.app", "App"), userId)
        client.apps.create(CreateAppPayload("com.example.other", "Other"), userId)
        assertEquals(userId, app.userId)
        assertEquals("Renamed", client.apps.update(app.id, UpdateAppPayload("Renamed"), userId).name)
        assertEquals(app.copy(name = "Renamed"), client.apps.get(app.id, userId))
        // The list holds only this user's apps, since each test has its own user.
        assertEquals(2, client.apps.list(userId).size)
        assertTrue(client.apps.delete(app.id, userId))
        assertEquals(listOf("Other"), client.apps.list(userId).map { it.name })
    }

    @Test
    fun redirectionsNestBelowTheirAppAndUser() = runBlocking {
        val app = client.apps.create(CreateAppPayload("com.example.app", "App"), userId)
        val payload = CreateRedirectionPayload("Source", "https://example.com", RedirectionType.AS_SOURCE)
        val redirection = client.redirections.create(payload, app.id, userId)
        assertEquals(
            StandInRequest("POST", "/api/v1/users/$userId/apps/${app.id}/redirections", true),
            standIn.requests.last(),
        )
        // appId comes from the apps/{appId} segment pair in the creation path.
        assertEquals(app.id, redirection.appId)
        val update = UpdateRedirectionPayload("Renamed", "https://example.com/renamed")
        val updated = client.redirections.update(redirection.id, app.id, update, userId)
        assertEquals(redirection.copy(name = "Renamed", url = "https://example.com/renamed"), updated)
        assertEquals(updated, client.redirections.get(redirection.id, app.id, userId))
        assertEquals(listOf(updated), client.redirections.list(app.id, userId))
        assertTrue(client.redirections.delete(redirection.id, app.id, userId))
        assertEquals(emptyList(), client.redirections.list(app.id, userId))
    }

    @Test
    fun leaderboardListsByPeriod() = runBlocking {
        val membership = client.leaderboard.create(CreateLeaderboardMembershipPayload(userId, "John Doe"))
        assertEquals(userId, membership.id)
        val options = LeaderboardPaginationOptions(LeaderboardPeriod.LAST_30D)
        assertTrue(membership in client.leaderboard.list(Pagination(100, 0, options)))
        // The period option travels as a query parameter next to limit and offset.
        assertEquals(
            StandInRequest("GET", "/api/v1/leaderboard?limit=100&offset=0&period=LAST_30D", true),
            standIn.requests.last(),
        )
        assertTrue(client.leaderboard.delete(userId))
        assertFalse(client.leaderboard.delete(userId))
    }

    @Test
    fun notificationTokensBelongToTheirUser() = runBlocking {
        val token = client.notificationTokens.create(CreateNotificationTokenPayload("device-token"), userId)
        // A notification token's id is the token itself, and its parent is the user.
        assertEquals("device-token", token.id)
        assertEquals(userId, token.parentId)
        assertEquals(
            StandInRequest("POST", "/api/v1/users/$userId/notificationTokens", true),
            standIn.requests.last(),
        )
    }
}
