/*
 * Sets the target flag to true when the received text is non-null, otherwise false.
 */
package cardorder.viewmodel

import androidx.lifecycle.MediatorLiveData

class NonNullFlagUpdater(val target: MediatorLiveData<Boolean>) : Function1<CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?) {
        target.setValue(p1 != null)
    }
}
