/*
 * Wraps the inherited APIModelRemoteRepository for users, a top-level resource with no parent
 * chain. Updates carry Unit as their body type, and every wrapper here passes session as null.
 */
package app.belvoro.repositories.users

import app.belvoro.client.IIAPushClient
import app.belvoro.models.users.CreateUserPayload
import app.belvoro.models.users.User

import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIModelRemoteRepository

import io.ktor.util.reflect.typeInfo

class UsersRemoteRepository(client: IIAPushClient) :
    APIModelRemoteRepository<User, UUID, CreateUserPayload, Unit>(
        typeInfo<User>(),
        typeInfo<CreateUserPayload>(),
        typeInfo<Unit>(),
        typeInfo<List<User>>(),
        client,
        apiVersion = "/api/v1"
    ), IUsersRemoteRepository {
    /**
     * Only get and delete are exposed through the interface, even though the base is typed with a
     * create payload.
     */
    override suspend fun get(id: UUID): User {
        return get(
            id,
            session = null
        )
    }

    override suspend fun delete(id: UUID): Boolean {
        return delete(
            id,
            session = null
        )
    }
}
