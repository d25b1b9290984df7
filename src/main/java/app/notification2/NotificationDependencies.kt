package app.notification2

import android.content.Context
import app.http.HttpClient
import app.livedata.ScreenDensityResolver

/**
 * Shared inputs for notifications: context, HTTP client and URL template resolver.
 */
class NotificationDependencies(
    val context: Context,
    val ok: HttpClient,
    val urlTemplateProcessor: ScreenDensityResolver
)
