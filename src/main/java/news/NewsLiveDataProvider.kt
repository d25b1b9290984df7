package news

import androidx.lifecycle.t_2

interface NewsLiveDataProvider {

    /**
     * News feed data for the screen.
     */
    val newsData: t_2<Any>

    /**
     * Banner data for the screen.
     */
    val bannersData: t_2<Any>
}
