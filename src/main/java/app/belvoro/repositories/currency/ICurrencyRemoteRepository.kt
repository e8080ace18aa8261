/*
 * Declares the one suspending call that yields a CurrencyResponse.
 */
package app.belvoro.repositories.currency

import app.belvoro.models.currency.CurrencyResponse

interface ICurrencyRemoteRepository {
    suspend fun list(): CurrencyResponse
}
