/*
 * Handles a banner click by opening its url with an ACTION_VIEW intent from the news fragment,
 * then reporting a news-screen banner-click event that carries the url.
 */
package news

import android.content.Intent
import android.net.Uri
import com.idamobile.android.RaldeTo.R
import dto.Banner
import utils.ViewUtils
import ru.raldeto.businessmobile.news.impl.view.NewsFragment

class NewsBannerClickHandler(
    private val fragment: NewsFragment,
) : (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        // A banner with a null url is ignored, so nothing is started and nothing is reported.
        banner.url?.let { url ->
            fragment.apply {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                ViewUtils.reportEvent(
                    fragment = this,
                    R.string.appmetrica_screen_news,
                    R.string.appmetrica_event_news_click_banner,
                    mapOf("url" to url)
                )
            }
        }
    }
}
