/*
 * Abstraction for anything that supplies the current exchange rate list as a Single.
 */
package app.exchange2

import app.exchange.ExchangeRateList
import io.reactivex.rxjava3.core.Single

interface ExchangeRateSource {
    fun getRates(): Single<ExchangeRateList>
}
