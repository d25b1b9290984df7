package app.more.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.more.impl.more.view.FeatureMoreState

interface MoreViewModel {
    /**
     * Whether the settings have something new (the notices flag the settings item shows).
     */
    fun getEvents(): MutableLiveData<Boolean>
    fun getState(): LiveData<FeatureMoreState>
    fun refresh()
}
