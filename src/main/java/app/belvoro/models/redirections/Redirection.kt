/*
 * Describes a stored redirection that belongs to an app, serialized with kotlinx and annotated
 * with Schema for API docs. Through IChildModel it uses UUID ids, links to
 * CreateRedirectionPayload and UpdateRedirectionPayload, and treats the owning app as its parent.
 */
package app.belvoro.models.redirections

import dev.kaccelero.annotations.Schema
import dev.kaccelero.models.IChildModel
import dev.kaccelero.models.UUID
import kotlinx.serialization.Serializable

@Serializable
data class Redirection(
    @Schema(name = "Id of the Redirection", example = "abc123")
    override val id: UUID,
    @Schema(name = "Id of the App that owns the Redirection", example = "123abc")
    val appId: UUID,
    @Schema(name = "Name of the Redirection", example = "Example redirection")
    val name: String,
    @Schema(name = "Target URL of the Redirection", example = "https://example.com")
    val url: String,
    @Schema(name = "Type of the Redirection", example = "AS_SOURCE")
    val type: RedirectionType
) : IChildModel<
    UUID,
    CreateRedirectionPayload,
    UpdateRedirectionPayload,
    UUID> {
    /**
     * Returns appId as the parent key, so the two always match; having no backing field, it is not
     * serialized separately.
     */
    override val parentId: UUID get() = appId
}
