/*
 * Contract a screen binds to: a loading flag, screen state and one-off command streams, mutable
 * texts for title, subtitle, buttons and footer, and a refresh trigger.
 */
package app.evtedex.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.stickpayrequest.impl.view.ScreenCommand
import ru.raldeto.businessmobile.stickpayrequest.impl.view.ScreenState

interface EvteDexRequestViewModel {
    val isLoading: MutableLiveData<*>
    fun getState(): LiveData<ScreenState>
    val events: LiveData<ScreenCommand>

    fun getTitle(): MutableLiveData<String>
    val subtitle: MutableLiveData<String>
    val buttonText: MutableLiveData<String>
    val closeButtonText: MutableLiveData<String>
    val footerText: MutableLiveData<String>

    fun refresh()
}
