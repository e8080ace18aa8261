package app.belvoro.usecases.currency

import app.belvoro.models.currency.CurrencyExchange
import app.belvoro.repositories.currency.CurrencyRemoteRepository

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import standin.PushServiceStandIn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ConvertCurrencyUseCaseTest {
    companion object {
        private val standIn = PushServiceStandIn()

        @JvmStatic
        @BeforeAll
        fun start() {
            // Set before start so that the rates document holds them from the first request.
            standIn.usdRates = mapOf("usd" to 1.0, "eur" to 0.5, "jpy" to 2.0)
            standIn.start()
        }

        @JvmStatic
        @AfterAll
        fun stop() = standIn.stop()
    }

    private val convert = ConvertCurrencyUseCase(CurrencyRemoteRepository(standIn.ratesUrl))

    @Test
    fun convertsThroughTheUsdRatesFetchedOnceADay() = runBlocking {
        standIn.requests.clear()
        // 10 EUR is 10 / 0.5 = 20 USD, and times 2.0 that gives 40 JPY.
        assertEquals(40.0, convert(10.0, CurrencyExchange("EUR", "jpy")))
        // 5 JPY is 2.5 USD, and times 0.5 that gives 1.25 EUR.
        assertEquals(1.25, convert(5.0, CurrencyExchange("Jpy", "EUR")))
        // Both conversions share one fetched document.
        assertEquals(1, standIn.requests.size)
    }

    @Test
    fun unknownCodeThrows() {
        assertFailsWith<NullPointerException> {
            runBlocking { convert(10.0, CurrencyExchange("EUR", "XYZ")) }
        }
    }
}
