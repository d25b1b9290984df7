/*
 * Copies the ObservableBoolean into the MutableLiveData on each property change unless the shared
 * guard is set; paired with BooleanBindingUpdater on one guard, neither direction echoes the
 * other's write.
 */
package app.livedata

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class BooleanPropertyObserver(
    private val guard: Ref.BooleanRef,
    private val liveData: MutableLiveData<Boolean>,
    private val binding: ObservableBoolean
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (guard.element) {
            return
        }
        guard.element = true
        liveData.value = binding.get()
        guard.element = false
    }
}
