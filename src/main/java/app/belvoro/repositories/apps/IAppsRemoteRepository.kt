package app.belvoro.repositories.apps

import app.belvoro.models.apps.App
import app.belvoro.models.apps.CreateAppPayload
import app.belvoro.models.apps.UpdateAppPayload

import dev.kaccelero.models.UUID

/**
 * Apps sit under a user, so every call needs the user's id.
 */
interface IAppsRemoteRepository {
    suspend fun list(userId: UUID): List<App>
    suspend fun get(id: UUID, userId: UUID): App
    suspend fun create(payload: CreateAppPayload, userId: UUID): App
    suspend fun update(id: UUID, payload: UpdateAppPayload, userId: UUID): App
    suspend fun delete(id: UUID, userId: UUID): Boolean
}
