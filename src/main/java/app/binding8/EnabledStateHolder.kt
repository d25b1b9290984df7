package app.binding8

import androidx.lifecycle.MutableLiveData

/**
 * A form cell whose enabled state depends on the rest of the form; the screen presenter calls
 * updateEnabled on every such cell after each change.
 */
interface EnabledStateHolder {

    fun enabledState(): MutableLiveData<Boolean>

    fun updateEnabled()
}
