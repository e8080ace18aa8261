/*
 * The user as the API returns it: just its id, serialized as a UUID string.
 */
package app.belvoro.models.users

import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IModel
import dev.kaccelero.models.UUID

import kotlinx.serialization.Serializable

@Serializable
data class User(
    @Schema(name = "Id of the User", example = "abc123")
    override val id: UUID,
) : IModel<UUID, CreateUserPayload, Unit>
