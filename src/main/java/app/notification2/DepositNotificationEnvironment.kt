/*
 * Bundles the Android context, HTTP client and URL template resolver that a deposit notification
 * reads.
 */
package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import okhttp3.OkHttpClient

class DepositNotificationEnvironment(
    val context: Context,
    val ok: OkHttpClient,
    val urlTemplateProcessor: ScreenDensityResolver
)
