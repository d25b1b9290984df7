/*
 * Sets the MediatorLiveData to true only for a non-null string with a non-whitespace character, so
 * "ab" gives true and null or "  " give false.
 */
package app.more.ui

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

class NonBlankStateSetter(state: MediatorLiveData<Boolean>) : Lambda<Unit>(1), Function1<String?, Unit> {
    val state = state

    override fun invoke(str: String?) {
        val hasContent = !(str == null || str.isBlank())
        state.setValue(hasContent)
    }
}
