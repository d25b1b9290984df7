/*
 * Feeds NewsViewState updates into a LiveData list of NewsFragment.BannerItem, converting loaded
 * items with the fragment's toBannerItems.
 */
package news

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.news.impl.view.NewsFragment
import ru.raldeto.businessmobile.news.impl.view.NewsViewState

class NewsItemsConsumer(
    private val liveData: MediatorLiveData<List<NewsFragment.BannerItem>>,
    private val fragment: NewsFragment,
) : (NewsViewState?) -> Unit  {

    /**
     * Loaded replaces the list, null keeps it, and any other state empties it. Because setValue is
     * used, calls must come on the main thread.
     */
    override fun invoke(newsState: NewsViewState?) {
        when (newsState) {
            is NewsViewState.Loaded -> {
                liveData.setValue(
                    fragment.toBannerItems(
                        newsState.items
                    )
                )
            }
            null -> {
                // a missing state leaves the data untouched
            }
            else -> {
                liveData.setValue(emptyList())
            }
        }
    }
}
