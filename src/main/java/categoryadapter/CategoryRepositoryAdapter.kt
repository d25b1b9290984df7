/*
 * Each getRates call asks the wrapped source for a fresh Single and returns it through
 * ioMainSingle. This class caches nothing between calls.
 */
package categoryadapter

import app.torsafen.ioMainSingle
import app.exchange.ExchangeRateList
import app.exchange.RatesProvider
import app.exchange2.ExchangeRateSource
import io.reactivex.rxjava3.core.Single

/**
 * Exposes an ExchangeRateSource as a RatesProvider.
 */
class CategoryRepositoryAdapter(repository: ExchangeRateSource) : RatesProvider {

    private val repository: ExchangeRateSource = repository

    override fun getRates(): Single<ExchangeRateList> =
        ioMainSingle(repository.getRates())
}
