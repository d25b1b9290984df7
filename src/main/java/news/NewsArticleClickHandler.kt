/*
 * Handles a click on a feed item by opening its link with an ACTION_VIEW intent started from the
 * news fragment. It then reports a news-screen article-click event with the link under the "url"
 * key.
 */
package news

import android.content.Intent
import android.net.Uri
import com.idamobile.android.RaldeTo.R
import dto.FeedItem
import utils.ViewUtils
import ru.raldeto.businessmobile.news.impl.view.NewsFragment

class NewsArticleClickHandler(
    private val fragment: NewsFragment
) : (FeedItem) -> Unit {
    override fun invoke(item: FeedItem) {
        val link = item.link
        fragment.apply {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            ViewUtils.reportEvent(
                fragment = this,
                R.string.appmetrica_screen_news,
                R.string.appmetrica_event_news_click_article,
                mapOf("url" to link)
            )
        }
    }
}
