/*
 * Records one sale by a user, with its time and amount, as a serializable child model whose parent
 * key is the selling user.
 */
package app.belvoro.models.leaderboard

import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IChildModel
import dev.kaccelero.models.UUID
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardEntry(
    @property:Schema(name = "Id of the entry", example = "abc123")
    override val id: UUID,
    @property:Schema(name = "Id of the user", example = "abc123")
    val userId: UUID,
    @property:Schema(name = "Date and time when the user sold an item", example = "2021-01-01T00:00:00Z")
    val soldAt: Instant,
    @property:Schema(name = "Amount of the item sold", example = "100.00")
    val amount: Double,
) : IChildModel<UUID, CreateLeaderboardEntryPayload, Unit, UUID> {
    /**
     * A getter with no backing field, so the parent always equals userId and is not written out
     * separately when serialized.
     */
    override val parentId get() = userId
}
