/*
 * RxJava map function that turns each NewsItemDto into an HtmlSection through
 * NewsRepositoryImpl.toNewsItem, keeping list order.
 */
package rates.repository

import app.quotes.HtmlSection
import io.reactivex.rxjava3.functions.Function

class NewsListMapper(
    val repository: NewsRepositoryImpl,
) : Function<List<NewsApi.NewsItemDto>, List<HtmlSection>> {

    override fun apply(t: List<NewsApi.NewsItemDto>): List<HtmlSection> =
        t.map(repository::toNewsItem)
}
