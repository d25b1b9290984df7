/*
 * Feeds NewsSecondaryViewState updates into a LiveData list of NewsFragment.NewsItem, converting
 * loaded items with the fragment's toNewsItems.
 */
package news

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.news.impl.view.NewsFragment
import ru.raldeto.businessmobile.news.impl.view.NewsSecondaryViewState

class NewsBannersConsumer(
    private val liveData: MediatorLiveData<List<NewsFragment.NewsItem>>,
    private val fragment: NewsFragment,
) : (NewsSecondaryViewState?) -> Unit  {


    /**
     * Loaded replaces the list, null keeps it, and any other state empties it. Because setValue is
     * used, calls must come on the main thread.
     */
    override fun invoke(newsState: NewsSecondaryViewState?) {
        when (newsState) {
            is NewsSecondaryViewState.Loaded -> {
                liveData.setValue(
                    fragment.toNewsItems(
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
