/*
 * Serializable payload carrying only a name, with no bundle id and no validator.
 */
package app.belvoro.models.apps

import dev.kaccelero.annotations.Schema
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAppPayload(
    @Schema(name = "Name of the App", example = "Example app")
    val name: String,
)
