package app.belvoro.models.redirections

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

/**
 * Input for updating a redirection; like UpdateAppPayload, it leaves out what a redirection keeps,
 * its type.
 */
@Serializable
data class UpdateRedirectionPayload(
    @Schema(name = "Name of the Redirection", example = "Example redirection")
    val name: String,
    @Schema(name = "Target URL of the Redirection", example = "https://example.com")
    val url: String,
)
