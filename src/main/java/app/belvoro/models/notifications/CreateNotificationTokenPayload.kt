/*
 * Body that registers a device token; the created NotificationToken takes the token as its id.
 */
package app.belvoro.models.notifications

import dev.kaccelero.annotations.Schema

import kotlinx.serialization.Serializable

@Serializable
data class CreateNotificationTokenPayload(
    @Schema(name = "Notification token of the device", example = "abc123")
    val token: String,
)
