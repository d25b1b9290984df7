package app.notifications3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.idamobile.android.RaldeTo.R
import androidx.core.app.NotificationManagerCompat

class NotificationChannelsImpl(private val appContext: Context)
    : NotificationChannels {

    /**
     * False when notifications are off for the app as a whole.
     */
    override fun isChannelCreated(): Boolean {
        if (NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            // Channels exist only from Android O, so older versions get no importance.
            val importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(appContext).getNotificationChannelCompat("lockomobile_channel_0")?.importance
            } else {
                null
            }
            // on Android O and later a missing channel counts as not created, a turned-off one as off
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || (importance != null && importance != 0)
        }
        return false
    }

    /**
     * Below API 26 there are no channels, so the result stays true.
     */
    override fun isChannelEnabled(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= 26) {
            result = NotificationManagerCompat.from(appContext).getNotificationChannelCompat("lockomobile_channel_0") != null
        }
        return result
    }

    /**
     * Does nothing below Android O; the cast leaves it silent when no manager is returned.
     */
    override fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // R8 had outlined the channel's creation (a4.g_2.q, a4.f_2.g); written as the framework call, on the id
            // the checks above read.
            val channel = NotificationChannel("lockomobile_channel_0", appContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
