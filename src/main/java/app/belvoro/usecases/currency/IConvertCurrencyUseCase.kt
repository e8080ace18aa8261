/*
 * Suspend conversion contract: takes an amount and a CurrencyExchange, returns the converted
 * amount.
 */
package app.belvoro.usecases.currency

import app.belvoro.models.currency.CurrencyExchange

import dev.kaccelero.usecases.IPairSuspendUseCase

interface IConvertCurrencyUseCase : IPairSuspendUseCase<Double, CurrencyExchange, Double>
