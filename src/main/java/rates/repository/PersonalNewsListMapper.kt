/*
 * Maps the personal feed's NewsItemDto list to HtmlSections through toNewsItem, the same
 * conversion NewsListMapper does.
 */
package rates.repository

import app.quotes.HtmlSection
import io.reactivex.rxjava3.functions.Function

class PersonalNewsListMapper(
    val repository: NewsRepositoryImpl
) : Function<List<NewsApi.NewsItemDto>, List<HtmlSection>> {
    override fun apply(t: List<NewsApi.NewsItemDto>): List<HtmlSection> {
        return t.map(repository::toNewsItem)
    }

}
