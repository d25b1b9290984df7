package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface ViewStateHolder {
    val state: MutableLiveData<Boolean>
    fun reset()

    val events: MutableLiveData<String>
    val loading: LiveData<Boolean>

}
