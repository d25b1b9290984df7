/*
 * Contract for push types: optional custom views, a later image fill, a dismiss hook, summary,
 * record, tap action and extra actions.
 */
package app.notification2

import android.widget.RemoteViews
import app.checkout.state.NotificationRecord
import app.checkout.state.NotificationSummary
import app.parcel.ParcelablePair

interface PushContent {
    fun buildRemoteViews(title: String, collapsed: Boolean): RemoteViews?
    fun updateImage(): Boolean

    fun dismiss()

    val notificationInfo: NotificationRecord?
    val messageInfo: NotificationSummary?
    val clickAction: ParcelablePair?
    val actions: List<Any>
}
