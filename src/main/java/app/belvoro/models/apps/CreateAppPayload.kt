/*
 * Serializable payload for a new app: a name plus a bundle id whose validator accepts only
 * letters, digits, dots and hyphens, one or more.
 */
package app.belvoro.models.apps

import dev.kaccelero.annotations.Schema
import dev.kaccelero.annotations.StringPropertyValidator
import kotlinx.serialization.Serializable

@Serializable
data class CreateAppPayload(
    @StringPropertyValidator(regex = "[A-Za-z0-9\\.\\-]+")
    @Schema(name = "Id of the App", example = "com.example.app")
    val bundleId: String,
    @Schema(name = "Name of the App", example = "Example app")
    val name: String,
)
