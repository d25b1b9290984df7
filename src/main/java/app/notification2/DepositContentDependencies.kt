package app.notification2

import android.content.Context
import app.livedata.ScreenDensityResolver
import app.net.HttpClient
import java.util.Locale

/**
 * Same fields as ContentDependencies, kept as a separate type for deposit content.
 */
class DepositContentDependencies(
    val urlTemplateProcessor: ScreenDensityResolver,
    val context: Context,
    val ok: HttpClient,
    val locale: Locale
)
