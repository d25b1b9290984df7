/*
 * Contract for fetching general and personal news as HtmlSection lists.
 */
package rates.repository

import app.quotes.HtmlSection
import io.reactivex.rxjava3.core.Single

interface NewsRepository {

    fun getNews(): Single<List<HtmlSection>>

    fun getPersonalNews(): Single<List<HtmlSection>>

}
