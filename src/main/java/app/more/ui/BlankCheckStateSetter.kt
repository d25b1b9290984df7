/*
 * Sets the MediatorLiveData to true when the string is non-null and not blank, otherwise false, so
 * null, "" and "  " all give false.
 */
package app.more.ui

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

class BlankCheckStateSetter(state: MediatorLiveData<Boolean>) : Lambda<Unit>(1), Function1<String?, Unit> {
    val state = state

    override fun invoke(str: String?) {
        val hasContent = !(str == null || str.isBlank())
        // LiveData.setValue must be called on the main thread, so this function must be invoked
        // there.
        state.setValue(hasContent)
    }
}
