/*
 * Exposes the notification screen's ViewState as LiveData for observers.
 */
package app.notifications4

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ViewState

interface NotificationViewModel {
    val state: LiveData<ViewState>
}
