package app.belvoro.models.notifications

import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IChildModel
import dev.kaccelero.models.UUID

import kotlinx.serialization.Serializable

/**
 * A device's token, owned by one user and keyed by the token itself.
 */
@Serializable
data class NotificationToken(
    @Schema(name = "Notification token of the device", example = "abc123")
    val token: String,
    @Schema(name = "Id of the User that owns the token", example = "123abc")
    val userId: UUID,
) : IChildModel<String, CreateNotificationTokenPayload, Unit, UUID> {
    override val id: String get() = token

    override val parentId: UUID get() = userId
}
