package app.belvoro.example

import app.belvoro.models.apps.CreateAppPayload
import app.belvoro.models.apps.UpdateAppPayload
import app.belvoro.models.currency.CurrencyExchange
import app.belvoro.models.leaderboard.CreateLeaderboardMembershipPayload
import app.belvoro.models.leaderboard.LeaderboardPaginationOptions
import app.belvoro.models.leaderboard.LeaderboardPeriod
import app.belvoro.models.notifications.CreateNotificationTokenPayload
import app.belvoro.models.redirections.CreateRedirectionPayload
import app.belvoro.models.redirections.RedirectionType
import app.belvoro.models.redirections.UpdateRedirectionPayload
import app.belvoro.repositories.currency.CurrencyRemoteRepository
import app.belvoro.usecases.currency.ConvertCurrencyUseCase

import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.Pagination

import kotlinx.coroutines.runBlocking
import standin.PushServiceStandIn

/**
 * Starts the stand-in push service on localhost:8080 and runs each job of the client against it,
 * then converts two amounts through the stand-in's rates and prints each leaderboard period.
 */
fun main() = runBlocking {
    val standIn = PushServiceStandIn()
    standIn.start()
    val userId = UUID()
    val client = InMemorySession(standIn.addUser(userId.toString())).client

    println("User: ${client.users.get(userId)}")

    val app = client.apps.create(CreateAppPayload("com.example.first", "First app"), userId)
    val second = client.apps.create(CreateAppPayload("com.example.second", "Second app"), userId)
    println("Apps: ${client.apps.list(userId)}")
    println("Renamed: ${client.apps.update(second.id, UpdateAppPayload("Renamed app"), userId)}")
    println("Got: ${client.apps.get(second.id, userId)}")
    // Deletes only the second app; the redirections below hang under the first app, whose id stays
    // valid.
    println("Deleted: ${client.apps.delete(second.id, userId)}")

    val redirection = client.redirections.create(
        CreateRedirectionPayload("Source", "https://example.com/source", RedirectionType.AS_SOURCE),
        app.id,
        userId,
    )
    client.redirections.create(
        CreateRedirectionPayload("Discord", "https://example.com/discord", RedirectionType.DISCORD),
        app.id,
        userId,
    )
    println("Redirection: ${client.redirections.get(redirection.id, app.id, userId)}")
    val update = UpdateRedirectionPayload("Renamed source", "https://example.com/renamed")
    println("Updated: ${client.redirections.update(redirection.id, app.id, update, userId)}")
    println("Redirections: ${client.redirections.list(app.id, userId)}")
    println("Deleted: ${client.redirections.delete(redirection.id, app.id, userId)}")

    val membership = client.leaderboard.create(CreateLeaderboardMembershipPayload(userId, "John Doe"))
    client.leaderboard.create(CreateLeaderboardMembershipPayload(UUID(), "Jane Doe"))
    val options = LeaderboardPaginationOptions(LeaderboardPeriod.LAST_7D)
    println("Leaderboard: ${client.leaderboard.list(Pagination(10, 0, options))}")
    println("Deleted: ${client.leaderboard.delete(membership.id)}")

    println("Token: ${client.notificationTokens.create(CreateNotificationTokenPayload("device-token"), userId)}")

    // The first delete gets 204 and prints true; the second gets 404, which delete turns into
    // false instead of throwing.
    println("Deleted user: ${client.users.delete(userId)}, again: ${client.users.delete(userId)}")

    // The keys are lowercase, while the EUR/JPY call below passes uppercase codes;
    // ConvertCurrencyUseCaseTest expects codes to match regardless of case.
    standIn.usdRates = mapOf("usd" to 1.0, "eur" to 0.92, "jpy" to 151.0, "gbp" to 0.79)
    val convert = ConvertCurrencyUseCase(CurrencyRemoteRepository(standIn.ratesUrl))
    // Going through USD as ConvertCurrencyUseCaseTest expects, 10 / 0.92 ≈ 10.87 USD, and times
    // 151 that is about 1641.30 JPY.
    println("10 EUR = ${convert(10.0, CurrencyExchange("EUR", "JPY"))} JPY")
    // 5 USD at rate 1.0 stays 5 USD, and times 0.79 gives about 3.95 GBP.
    println("5 usd = ${convert(5.0, CurrencyExchange("usd", "gbp"))} gbp")
    LeaderboardPeriod.entries.forEach { println("$it: ${it.getInstantIntervals()}") }
    standIn.stop()
}
