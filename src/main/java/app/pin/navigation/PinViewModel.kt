package app.pin.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinState

/**
 * State and commands the PIN screen binds to; submitPin acts on the entered PIN.
 */
interface PinViewModel {
    fun submitPin()
    val errorMessage: t_2<String>
    val pinLength: t_2<*>
    val state: LiveData<PinState>
}
