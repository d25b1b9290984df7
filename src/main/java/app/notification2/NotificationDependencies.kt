/*
 * Supplies OfferNotification with a context, an OkHttp client for image downloads, and the
 * template resolver.
 */
package app.notification2

import android.content.Context
import okhttp3.OkHttpClient
import app.livedata.ScreenDensityResolver

class NotificationDependencies(
    val context: Context,
    val ok: OkHttpClient,
    val urlTemplateProcessor: ScreenDensityResolver
)
