/*
 * Contract for fetching and deleting top-level users by UUID.
 */
package app.belvoro.repositories.users

import app.belvoro.models.users.User

import dev.kaccelero.models.UUID

interface IUsersRemoteRepository {
    suspend fun get(id: UUID): User
    suspend fun delete(id: UUID): Boolean
}
