package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface ViewStateHolder {
    val state: MutableLiveData
    fun reset()

    val events: MutableLiveData
    val loading: LiveData<Boolean>

}
