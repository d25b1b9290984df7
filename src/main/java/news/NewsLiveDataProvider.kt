package news

import androidx.lifecycle.MutableLiveData

interface NewsLiveDataProvider {

    /**
     * News feed data for the screen.
     */
    val newsData: MutableLiveData<Any>

    /**
     * Banner data for the screen.
     */
    val bannersData: MutableLiveData<Any>
}
