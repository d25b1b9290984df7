/*
 * Carries the context, HTTP client and template resolver that DepositRequestPush needs.
 */
package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import okhttp3.OkHttpClient

class DepositDependencies(val context: Context, val ok: OkHttpClient, val urlTemplateProcessor: ScreenDensityResolver) {

}
