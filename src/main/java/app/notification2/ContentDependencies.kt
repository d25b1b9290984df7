package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import okhttp3.OkHttpClient
import java.util.Locale

/**
 * Bundles what a notification content needs to build views and fetch images over the network.
 */
class ContentDependencies(
    val urlTemplateProcessor: ScreenDensityResolver,
    val context: Context,
    val ok: OkHttpClient,
    val locale: Locale,
) {
    // The names the deposit and accepted-pull notifications read them by.
    val urlProcessor: ScreenDensityResolver get() = urlTemplateProcessor
    val okService: OkHttpClient get() = ok
}
