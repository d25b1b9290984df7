/*
 * Contract for fetching currency quotes as a QuoteBook wrapped in a Single.
 */
package rates.repository

import app.quotes.QuoteBook
import io.reactivex.rxjava3.core.Single

interface CurrencyRepository {

    fun getRates(): Single<QuoteBook>

}
