package app.more.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.more.impl.more.view.FeatureMoreState

interface MoreViewModel {
    /**
     * The event stream is exposed with a star projection, so callers cannot push values into it
     * through this type.
     */
    fun getEvents(): MutableLiveData<*>
    fun getState(): LiveData<FeatureMoreState>
    fun refresh()
}
