/*
 * Contract for registering a notification token under a user, returning the created token.
 */
package app.belvoro.repositories.notifications

import app.belvoro.models.notifications.CreateNotificationTokenPayload
import app.belvoro.models.notifications.NotificationToken

import dev.kaccelero.models.UUID

interface INotificationTokensRemoteRepository {
    suspend fun create(payload: CreateNotificationTokenPayload, userId: UUID): NotificationToken
}
