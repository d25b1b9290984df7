package app.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the client notification screen: the notification it opens (the push's expanded
 * text or the list item's id).
 */
@Parcelize
class NotificationParams(
    @JvmField val notificationId: String
) : Parcelable
