/*
 * Serializable payload pairing a LocalDate with a usd map from string keys to Double values.
 */
package app.belvoro.models.currency

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyResponse(
    val date: LocalDate,
    val usd: Map<String, Double>,
)
