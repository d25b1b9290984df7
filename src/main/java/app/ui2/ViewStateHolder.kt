package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2

interface ViewStateHolder {
    val state: t_2
    fun reset()

    val events: t_2
    val loading: LiveData<Boolean>

}
