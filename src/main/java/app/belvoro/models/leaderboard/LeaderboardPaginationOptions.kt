/*
 * Serializable pagination options that carry only the leaderboard period to query.
 */
package app.belvoro.models.leaderboard

import dev.kaccelero.repositories.IPaginationOptions
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardPaginationOptions(
    val period: LeaderboardPeriod,
) : IPaginationOptions
