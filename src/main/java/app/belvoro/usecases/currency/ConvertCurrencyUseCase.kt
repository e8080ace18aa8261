/*
 * Converts an amount between currencies: it fetches the repository's USD rate map, looks up both
 * codes in lowercase, then scales the amount by their ratio.
 */
package app.belvoro.usecases.currency

import app.belvoro.models.currency.CurrencyExchange
import app.belvoro.repositories.currency.ICurrencyRemoteRepository

class ConvertCurrencyUseCase(
    private val currencyRemoteRepository: ICurrencyRemoteRepository,
) : IConvertCurrencyUseCase {
    override suspend fun invoke(
        input1: Double,
        input2: CurrencyExchange,
    ): Double {
        val currencies = currencyRemoteRepository.list().usd

        // If either code is missing from the map, !! throws a NullPointerException.
        val destinationRate = currencies[input2.destination.lowercase()]!!
        val originRate = currencies[input2.origin.lowercase()]!!

        // Both rates are quoted against USD, so their ratio gives the cross rate
        val rate = destinationRate / originRate

        // For example, with an origin rate of 2.0 and a destination rate of 5.0, an amount of 10
        // becomes 25.
        return input1 * rate
    }
}
