/*
 * Carries the name, target URL and type a client sends to create a redirection; unlike Redirection
 * it has no id or appId.
 */
package app.belvoro.models.redirections

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

@Serializable
data class CreateRedirectionPayload(
    @Schema(name = "Name of the Redirection", example = "Example redirection")
    val name: String,
    @Schema(name = "Target URL of the Redirection", example = "https://example.com")
    val url: String,
    @Schema(name = "Type of the Redirection", example = "AS_SOURCE")
    val type: RedirectionType
)
