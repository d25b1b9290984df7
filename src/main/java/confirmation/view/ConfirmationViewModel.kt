/*
 * Exposes the two LiveData streams a confirmation screen observes: ViewEvent commands and the
 * current ViewState.
 */
package confirmation.view

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ViewEvent
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ViewState

interface ConfirmationViewModel {
    val commands: LiveData<ViewEvent>
    val state: LiveData<ViewState>
}
