package app.exchange

import rx.Single

/**
 * getRates returns an rx.Single, so each subscription yields one ExchangeRateList or one error.
 */
interface RatesProvider {

    // todo заменить наверное на Flow например
    fun getRates(): Single<ExchangeRateList>
}
