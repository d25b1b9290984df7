/*
 * Restarts the news fragment's auto-scroll timer whenever the pager reports scrolling, and ignores
 * page selection and scroll-state changes.
 */
package news

import androidx.viewpager.widget.ViewPager
import ru.raldeto.businessmobile.news.impl.view.NewsFragment

class NewsPageChangeListener(
    private val fragment: NewsFragment,
) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) { /* no action */ }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Removing any pending autoScrollRunnable before posting it again means each scroll
        // callback pushes the next run back by a full refreshDelay.
        fragment.apply {
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, refreshDelay)
        }
    }

    override fun onPageScrollStateChanged(state: Int) { /* no action */ }

}
