/*
 * Manages redirections as UUID-keyed child resources of an app by wrapping the inherited
 * APIChildModelRemoteRepository operations. Each wrapper folds its appId and userId into a
 * two-level RecursiveId and passes session as null. The parent repository for App gives the level
 * above redirections. Create and update bodies use separate payload types, and lists decode as
 * List<Redirection>.
 */
package app.belvoro.repositories.redirections

import app.belvoro.client.IIAPushClient
import app.belvoro.models.apps.App
import app.belvoro.models.redirections.CreateRedirectionPayload
import app.belvoro.models.redirections.Redirection
import app.belvoro.models.redirections.UpdateRedirectionPayload

import dev.kaccelero.models.RecursiveId
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIChildModelRemoteRepository
import dev.kaccelero.repositories.IAPIChildModelRemoteRepository

import io.ktor.util.reflect.typeInfo

class RedirectionRemoteRepository(
    client: IIAPushClient,
    parentRepository: IAPIChildModelRemoteRepository<App, UUID, *, *, *>
) : APIChildModelRemoteRepository<Redirection, UUID, CreateRedirectionPayload, UpdateRedirectionPayload, UUID>(
    typeInfo<Redirection>(),
    typeInfo<CreateRedirectionPayload>(),
    typeInfo<UpdateRedirectionPayload>(),
    typeInfo<List<Redirection>>(),
    client,
    parentRepository,
    apiVersion = "/api/v1"
), IRedirectionRemoteRepository {
    /**
     * The parent chain nests innermost-first: with appId A and userId U the parent is
     * RecursiveId(A, RecursiveId(U)), so the app sits directly above the redirection and the user
     * above the app.
     */
    override suspend fun list(appId: UUID, userId: UUID): List<Redirection> {
        return list(
            parent = RecursiveId(appId, RecursiveId(userId)),
            session = null
        )
    }

    override suspend fun get(id: UUID, appId: UUID, userId: UUID): Redirection {
        return get(
            id,
            parent = RecursiveId(appId, RecursiveId(userId)),
            session = null
        )
    }

    override suspend fun create(payload: CreateRedirectionPayload, appId: UUID, userId: UUID): Redirection {
        return create(
            payload,
            parent = RecursiveId(appId, RecursiveId(userId)),
            session = null
        )
    }

    override suspend fun update(
        id: UUID,
        appId: UUID,
        payload: UpdateRedirectionPayload,
        userId: UUID
    ): Redirection {
        // The interface order (id, appId, payload, userId) is reordered here into the base call
        // order of id, payload, then parent.
        return update(
            id,
            payload,
            parent = RecursiveId(appId, RecursiveId(userId)),
            session = null
        )
    }

    /**
     * The Boolean result is returned exactly as the inherited delete produces it.
     */
    override suspend fun delete(id: UUID, appId: UUID, userId: UUID): Boolean {
        return delete(
            id,
            parent = RecursiveId(appId, RecursiveId(userId)),
            session = null
        )
    }
}
