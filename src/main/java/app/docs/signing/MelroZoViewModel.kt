/*
 * Exposes the melrozo screen's state and events as two separate LiveData streams, plus a call that
 * resets the state.
 */
package app.docs.signing

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoEvent
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoState

interface MelroZoViewModel {
    fun getState(): LiveData<MainMelroZoState>

    fun getActions(): LiveData<MainMelroZoEvent>

    fun clearState()

}
