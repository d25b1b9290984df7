/*
 * Contract for fetching one notification by id as an InfoDialogData Single.
 */
package elnevia

import infodialog.InfoDialogData
import io.reactivex.rxjava3.core.Single

interface NotificationLoader {

    fun loadNotification(notificationId: String): Single<InfoDialogData>
}
