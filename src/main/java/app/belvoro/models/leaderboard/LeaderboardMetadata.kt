/*
 * Serializable holder for amounts from the current and previous periods.
 */
package app.belvoro.models.leaderboard

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardMetadata(
    val amountThisPeriod: Double,
    val amountLastPeriod: Double,
)
