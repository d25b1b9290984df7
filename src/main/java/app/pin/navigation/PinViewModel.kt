package app.pin.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinState

/**
 * State and commands the PIN screen binds to; submitPin acts on the entered PIN.
 */
interface PinViewModel {
    fun submitPin()
    val errorMessage: MutableLiveData<String>
    val pinLength: MutableLiveData<*>
    fun getState(): LiveData<PinState>

    // The PIN field, its check and the submit under the names the screen and its view model use.

    fun pinNumber(): MutableLiveData<String>

    fun isPinValid(): LiveData<Boolean>

    fun submit()
}
