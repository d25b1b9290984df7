/*
 * Contract a biometrics screen observes: authorization and loading flags, a view event stream, and
 * refresh.
 */
package app.biometrics2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.biometrics.impl.main.view.ViewEvent

interface BiometricsViewModel {
    /**
     * authorized and loading may be null, so callers must check before observing.
     */
    val authorized: MutableLiveData<Boolean>?
    val commands: LiveData<ViewEvent>
    val loading: LiveData<Boolean>?
    fun refresh()
}
