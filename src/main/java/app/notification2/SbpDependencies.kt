package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import okhttp3.OkHttpClient
import java.util.Locale

/**
 * Same fields as ContentDependencies, passed to SbpPayNotificationContent.
 */
class SbpDependencies(
    val urlTemplateProcessor: ScreenDensityResolver,
    val context: Context,
    val ok: OkHttpClient,
    val locale: Locale
)
