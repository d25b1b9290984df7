/*
 * Fetches both news feeds from NewsApi and converts them item by item with toNewsItem, which both
 * mapper classes call back into. The general feed goes through NewsListMapper and the personal
 * feed through PersonalNewsListMapper. Both apply the same per-item conversion.
 */
package rates.repository

import helpers.ActivityHelper
import app.quotes.HtmlSection
import io.reactivex.rxjava3.core.Single

class NewsRepositoryImpl(
    val api: NewsApi
) : NewsRepository {

    /**
     * pubDate is passed to ActivityHelper.toDateTime; a missing key leaves it 0.
     */
    fun toNewsItem(item: NewsApi.NewsItemDto): HtmlSection {
        return HtmlSection(item.title, item.link, item.description, ActivityHelper.toDateTime(item.pubDate))
    }

    override fun getNews(): Single<List<HtmlSection>> {
        return api.getNews()
            .map(NewsListMapper(this))
    }

    override fun getPersonalNews(): Single<List<HtmlSection>> {
        return api.getPersonalNews()
            .map(PersonalNewsListMapper(this))
    }

}
