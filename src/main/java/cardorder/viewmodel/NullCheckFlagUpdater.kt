/*
 * Writes to the target flag whether the received text is non-null; empty text still counts as
 * true.
 */
package cardorder.viewmodel

import androidx.lifecycle.MediatorLiveData

class NullCheckFlagUpdater(val target: MediatorLiveData<Boolean>) : Function1<CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?) {
        target.setValue(p1 != null)
    }
}
