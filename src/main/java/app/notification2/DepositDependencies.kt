package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import app.net.HttpClient

/**
 * Context, HTTP client and URL template resolver for DepositRequestPush.
 */
class DepositDependencies(val context: Context, val ok: HttpClient, val urlTemplateProcessor: ScreenDensityResolver) {

}
