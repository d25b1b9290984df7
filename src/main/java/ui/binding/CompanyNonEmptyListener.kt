/*
 * Sets the target flag true for any non-null text, empty strings included.
 */
package ui.binding

import androidx.lifecycle.MediatorLiveData

class CompanyNonEmptyListener(private val target: MediatorLiveData<Boolean>) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        target.value = text != null
    }
}
