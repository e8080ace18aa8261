/*
 * Fetches currency rates over HTTP and keeps the last decoded response in memory, handing it back
 * without a request while its date matches today's local date. One Ktor client is built per
 * repository and decodes JSON bodies with the shared Serialization.json settings.
 */
package app.belvoro.repositories.currency

import app.belvoro.models.currency.CurrencyResponse
import dev.kaccelero.serializers.Serialization
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class CurrencyRemoteRepository(
    private val ratesUrl: String = "https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@latest/v1/currencies/usd.json",
) : ICurrencyRemoteRepository {
    /**
     * Null until the first successful fetch; after that, each refetch replaces it.
     */
    private var cachedRates: CurrencyResponse? = null
    private val client: HttpClient = HttpClient {
        this.install(ContentNegotiation) {
            this.json(Serialization.json)
        }
    }

    override suspend fun list(): CurrencyResponse {
        // Cached rates are reused only while they are dated today
        cachedRates?.let {
            if (it.date == Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date) return it
        }
        val response = this.client.get(this.ratesUrl)
        val data = response.body<CurrencyResponse>()
        // If get or body throws, this assignment is skipped and the earlier cached value stays.
        this.cachedRates = data
        return data
    }
}
