package app.exchange

import io.reactivex.rxjava3.core.Single

/**
 * getRates returns an io.reactivex.rxjava3.core.Single, so each subscription yields one ExchangeRateList or one error.
 */
interface RatesProvider {

    // todo заменить наверное на Flow например
    fun getRates(): Single<ExchangeRateList>
}
