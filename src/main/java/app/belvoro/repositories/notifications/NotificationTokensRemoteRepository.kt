/*
 * Registers notification tokens as child resources of a user through the inherited create of
 * APIChildModelRemoteRepository, using tokens keyed by String under a UUID parent. The type infos
 * give the model, the create body, Unit for updates (no update body) and the list shape. The
 * parent repository for User supplies the level above tokens.
 */
package app.belvoro.repositories.notifications

import app.belvoro.client.IIAPushClient
import app.belvoro.models.notifications.CreateNotificationTokenPayload
import app.belvoro.models.notifications.NotificationToken
import app.belvoro.models.users.User

import dev.kaccelero.models.RecursiveId
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIChildModelRemoteRepository
import dev.kaccelero.repositories.IAPIChildModelRemoteRepository

import io.ktor.util.reflect.typeInfo

class NotificationTokensRemoteRepository(
    client: IIAPushClient,
    parentRepository: IAPIChildModelRemoteRepository<User, UUID, *, *, *>
) : APIChildModelRemoteRepository<NotificationToken, String, CreateNotificationTokenPayload, Unit, UUID>(
    typeInfo<NotificationToken>(),
    typeInfo<CreateNotificationTokenPayload>(),
    typeInfo<Unit>(),
    typeInfo<List<NotificationToken>>(),
    client,
    parentRepository,
    apiVersion = "/api/v1"
), INotificationTokensRemoteRepository {
    override suspend fun create(
        payload: CreateNotificationTokenPayload,
        userId: UUID
    ): NotificationToken {
        // The user id is wrapped as a one-level RecursiveId with no further parent, and session is
        // null, so no caller session is forwarded.
        return create(
            payload,
            parent = RecursiveId(id = userId),
            session = null
        )
    }
}
