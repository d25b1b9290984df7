package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import app.net.HttpClient
import java.util.Locale

/**
 * Bundles what a notification content needs to build views and fetch images over the network.
 */
class ContentDependencies(
    val urlTemplateProcessor: ScreenDensityResolver,
    val context: Context,
    val ok: HttpClient,
    val locale: Locale,
)
