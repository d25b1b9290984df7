/*
 * Resets the target error to null whenever the observed input text emits.
 */
package ui.binding

import androidx.lifecycle.MediatorLiveData

class TextClearErrorListener(private val target: MediatorLiveData<String?>) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        target.value = null
    }
}
