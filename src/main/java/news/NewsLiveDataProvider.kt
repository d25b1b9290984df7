/*
 * Exposes two mutable LiveData holders: newsData carries NewsViewState and bannersData carries
 * NewsSecondaryViewState.
 */
package news

import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.news.impl.view.NewsSecondaryViewState
import ru.raldeto.businessmobile.news.impl.view.NewsViewState

interface NewsLiveDataProvider {

    val newsData: MutableLiveData<NewsViewState>

    val bannersData: MutableLiveData<NewsSecondaryViewState>
}
