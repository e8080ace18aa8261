/*
 * Describes the body that adds a user to a leaderboard under a display name.
 */
package app.belvoro.models.leaderboard

import dev.kaccelero.annotations.Schema
import dev.kaccelero.annotations.StringPropertyValidator
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

/**
 * The validator on name declares a minimum length of one, so an empty display name fails
 * validation. userId is typed as a UUID.
 */
@Serializable
data class CreateLeaderboardMembershipPayload(
    @Schema(name = "Id of the user", example = "abc123")
    val userId: UUID,

    @Schema(name = "Name shown in the leaderboard", example = "John Doe")
    @StringPropertyValidator(minLength = 1)
    val name: String,
)
