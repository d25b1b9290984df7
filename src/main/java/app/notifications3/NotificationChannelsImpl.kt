package app.notifications3

import a4.f_2
import a4.g_2
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.huawei.hms.maps.R
import s0.l_2
import s0.t_2

class NotificationChannelsImpl(private val appContext: Context)
    : NotificationChannels {

    /**
     * False when notifications are off for the app as a whole.
     */
    override fun isChannelCreated(): Boolean {
        if (t_2.a_2.a(t_2(appContext).a)) {
            // Channels exist only from Android O, so older versions get no importance.
            val importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                t_2.b.i(t_2(appContext).a, "lockomobile_channel_0")?.let { l_2(it).a }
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
            result = t_2.b.i(t_2(appContext).a, "lockomobile_channel_0")?.let { l_2(it) } != null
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
