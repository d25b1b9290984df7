/*
 * Bundles the Context, OkHttpClient and template resolver that OfferNotificationContent reads.
 */
package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import okhttp3.OkHttpClient

class NotificationServices(
    val context: Context,
    val ok: OkHttpClient,
    val urlTemplateProcessor: ScreenDensityResolver
)
