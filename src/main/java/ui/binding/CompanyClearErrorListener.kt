/*
 * Resets the target error to null whenever the observed text emits anything.
 */
package ui.binding

import androidx.lifecycle.MediatorLiveData

class CompanyClearErrorListener(private val target: MediatorLiveData<String?>) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        target.value = null
    }
}
