/*
 * Fetches a notification through NotificationApi, casts the result to Single<InfoDialogData>, and
 * applies ioMainSingle before returning it; the cast throws ClassCastException if the result is
 * not a Single.
 */
package elnevia

import app.torsafen.ioMainSingle
import app.notification.NotificationApi
import infodialog.InfoDialogData
import io.reactivex.rxjava3.core.Single

class NotificationLoaderImpl(
    private val repository: NotificationApi
) : NotificationLoader {

    override fun loadNotification(notificationId: String): Single<InfoDialogData> =
        (repository.loadNotification(notificationId) as Single<InfoDialogData>)
            .ioMainSingle()
}
