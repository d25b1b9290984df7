/*
 * Copies the data of a ViewState.Content into the given MediatorLiveData. Null states, other
 * states and null data leave the current value unchanged. setValue must run on the main thread.
 */
package app.notifications4

import androidx.lifecycle.MediatorLiveData
import infodialog.InfoDialogData
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ViewState

class NotificationStateHandler(private val state: MediatorLiveData<InfoDialogData>): Lambda<Unit>(1), Function1<ViewState?, Unit> {
    override fun invoke(viewState: ViewState?) {
        (viewState as? ViewState.Content)?.let { it.data }?.let { state.value = it }
    }
}
