/*
 * Adapts the generic child repository to apps owned by a user. Each method wraps userId in a
 * RecursiveId with no further parent and calls the base class. The base class builds the path from
 * apiVersion, the users repository's route, the user id and "apps", which comes from the App type
 * name, giving /api/v1/users/{userId}/apps/{id}. Sessions pass as null.
 */
package app.belvoro.repositories.apps

import app.belvoro.client.IIAPushClient
import app.belvoro.models.apps.App
import app.belvoro.models.apps.CreateAppPayload
import app.belvoro.models.apps.UpdateAppPayload
import app.belvoro.models.users.User

import dev.kaccelero.models.RecursiveId
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIChildModelRemoteRepository
import dev.kaccelero.repositories.IAPIChildModelRemoteRepository

import io.ktor.util.reflect.typeInfo

/**
 * The parent repository serves users, so app paths nest below a user; it is itself the parent
 * repository of redirections.
 */
class AppsRemoteRepository(
    client: IIAPushClient,
    parentRepository: IAPIChildModelRemoteRepository<User, UUID, *, *, *>,
) : APIChildModelRemoteRepository<App, UUID, CreateAppPayload, UpdateAppPayload, UUID>(
    typeInfo<App>(),
    typeInfo<CreateAppPayload>(),
    typeInfo<UpdateAppPayload>(),
    typeInfo<List<App>>(),
    client,
    parentRepository,
    apiVersion = "/api/v1",
), IAppsRemoteRepository {
    /**
     * The named arguments match only the base class's overload, so these calls don't recurse into
     * these overrides.
     */
    override suspend fun list(userId: UUID): List<App> =
        list(parent = RecursiveId(userId), session = null)

    override suspend fun get(id: UUID, userId: UUID): App =
        get(id, parent = RecursiveId(userId), session = null)

    override suspend fun create(payload: CreateAppPayload, userId: UUID): App =
        create(payload, parent = RecursiveId(userId), session = null)

    override suspend fun update(id: UUID, payload: UpdateAppPayload, userId: UUID): App =
        update(id, payload, parent = RecursiveId(userId), session = null)

    /**
     * Returns false on a non-success status, where list, get, create and update throw instead.
     */
    override suspend fun delete(id: UUID, userId: UUID): Boolean =
        delete(id, parent = RecursiveId(userId), session = null)
}
