/*
 * Holds a user's leaderboard display name, with optional user and metadata, as a serializable
 * model keyed by that user's id.
 */
package app.belvoro.models.leaderboard

import app.belvoro.models.users.User
import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardMembership(
    @property:Schema(name = "Id of the user", example = "abc123")
    val userId: UUID,
    @property:Schema(name = "Name shown in the leaderboard", example = "John Doe")
    val name: String,
    val user: User? = null,
    val metadata: LeaderboardMetadata? = null,
) : IModel<UUID, CreateLeaderboardMembershipPayload, Unit> {
    /**
     * Read from userId on each access, so the model id never differs from the user id.
     */
    override val id get() = userId
}
