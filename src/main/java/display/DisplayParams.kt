package display

import android.content.res.Resources
import app.livedata.ScreenDensity

/**
 * The device's display, as the A3 payment form reads it to fill the {size} of icon URL templates:
 * its [screenDensity] is picked as the app component's ScreenDensity provider picks it
 * (app.di3.ProviderFactory case 2): the first density whose dpi is at least the device's.
 */
object DisplayParams {
    val screenDensity: ScreenDensity
        get() {
            val densityDpi = Resources.getSystem().displayMetrics.densityDpi
            return ScreenDensity.values().firstOrNull { it.dpi >= densityDpi } ?: ScreenDensity.XXXHDPI
        }
}
