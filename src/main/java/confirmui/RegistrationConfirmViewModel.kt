package confirmui

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.registration.impl.confirm.view.ViewState

/**
 * The registration code confirmation's view model, written from its screen and implementation: the
 * screen follows [state] and sends the entered code with [submitCode].
 */
interface RegistrationConfirmViewModel {
    val state: LiveData<ViewState>
    fun submitCode(inCode: String)
}
