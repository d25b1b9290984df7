/*
 * Groups a template resolver, an Android context, an OkHttp client and a locale into one argument
 * object.
 */
package app.notification2

import android.content.Context
import okhttp3.OkHttpClient
import app.livedata.ScreenDensityResolver
import java.util.Locale

class OfferNotificationArgs(
        val urlTemplateProcessor: ScreenDensityResolver,
        val context: Context,
        val ok: OkHttpClient,
        val locale: Locale
)
