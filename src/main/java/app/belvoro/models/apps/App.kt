/*
 * Serializable model of an app owned by a user, exposed to the framework as a child model whose
 * parent is that user.
 */
package app.belvoro.models.apps

import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IChildModel
import dev.kaccelero.models.UUID

import kotlinx.serialization.Serializable

@Serializable
data class App(
    @Schema(name = "Id of the App", example = "abc123")
    override val id: UUID,

    @Schema(name = "Id of the App", example = "com.example.app")
    val bundleId: String,

    @Schema(name = "Id of the User that owns the App", example = "123abc")
    val userId: UUID,

    @Schema(name = "Name of the App", example = "Example app")
    val name: String,
) : IChildModel<UUID, CreateAppPayload, UpdateAppPayload, UUID> {
    /**
     * Derived from userId rather than stored, so parentId and userId can never disagree.
     */
    override val parentId: UUID
        get() = userId
}
