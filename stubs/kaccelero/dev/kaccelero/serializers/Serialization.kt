// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.serializers

import kotlinx.serialization.json.Json

/**
 * The JSON settings of every request and response.
 */
object Serialization {
    val json = Json {
        ignoreUnknownKeys = true
    }
}
