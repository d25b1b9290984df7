package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import okhttp3.OkHttpClient
import java.util.Locale

/**
 * Holds the URL template resolver, Android context, HTTP client and formatting locale that an SBP
 * transaction notification reads.
 */
class SbpNotificationEnvironment(val urlTemplateProcessor: ScreenDensityResolver,
                                 val context: Context,
                                 val ok: OkHttpClient,
                                 val locale: Locale)
