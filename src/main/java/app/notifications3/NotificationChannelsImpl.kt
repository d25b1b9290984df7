package app.notifications3

import a4.f_2
import a4.g_2
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.huawei.hms.maps.R
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

class NotificationChannelsImpl(private val appContext: Context)
    : NotificationChannels {

    /**
     * False when notifications are off for the app as a whole.
     */
    override fun isChannelCreated(): Boolean {
        if (NotificationManagerCompat.a_2.a(NotificationManagerCompat(appContext).a)) {
            // Channels exist only from Android O, so older versions get no importance.
            val importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.b.i(NotificationManagerCompat(appContext).a, "lockomobile_channel_0")?.let { NotificationChannelCompat(it).a }
            } else {
                null
            }
            // a missing channel counts as enabled
            return importance == null || importance != 0
        }
        return false
    }

    /**
     * Below API 26 there are no channels, so the result stays true.
     */
    override fun isChannelEnabled(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= 26) {
            result = NotificationManagerCompat.b.i(NotificationManagerCompat(appContext).a, "lockomobile_channel_0")?.let { NotificationChannelCompat(it) } != null
        }
        return result
    }

    /**
     * Does nothing below Android O; the cast leaves it silent when no manager is returned.
     */
    override fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            g_2.q()
            val channel = f_2.g(appContext.getString(R.string.app_name))
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
