/*
 * Declares the leaderboard membership operations, all suspending: a paged list, creation from a
 * payload, and deletion by UUID that reports a Boolean.
 */
package app.belvoro.repositories.leaderboard

import app.belvoro.models.leaderboard.CreateLeaderboardMembershipPayload
import app.belvoro.models.leaderboard.LeaderboardMembership
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.Pagination

interface ILeaderboardRemoteRepository {
    suspend fun list(pagination: Pagination): List<LeaderboardMembership>
    suspend fun create(payload: CreateLeaderboardMembershipPayload): LeaderboardMembership
    suspend fun delete(id: UUID): Boolean
}
