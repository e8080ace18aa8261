/*
 * Serializable value pairing an origin string with a destination string.
 */
package app.belvoro.models.currency

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyExchange(
    val origin: String,
    val destination: String,
)
