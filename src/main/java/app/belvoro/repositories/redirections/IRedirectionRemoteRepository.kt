/*
 * Contract for managing redirections that sit under an app, which itself sits under a user; each
 * call needs both ids.
 */
package app.belvoro.repositories.redirections

import app.belvoro.models.redirections.CreateRedirectionPayload
import app.belvoro.models.redirections.Redirection
import app.belvoro.models.redirections.UpdateRedirectionPayload

import dev.kaccelero.models.UUID

interface IRedirectionRemoteRepository {
    suspend fun list(appId: UUID, userId: UUID): List<Redirection>
    suspend fun get(id: UUID, appId: UUID, userId: UUID): Redirection
    suspend fun create(payload: CreateRedirectionPayload, appId: UUID, userId: UUID): Redirection
    /**
     * The argument order here differs from create: id, appId, then payload, then userId.
     */
    suspend fun update(id: UUID, appId: UUID, payload: UpdateRedirectionPayload, userId: UUID): Redirection
    suspend fun delete(id: UUID, appId: UUID, userId: UUID): Boolean
}
