package app.payments2

import android.content.Context
import app.livedata.ScreenDensityResolver

/**
 * Bundles the context and density resolver handed to payment screens.
 */
class PaymentDependencies(
    val context: Context,
    val dispatcher: ScreenDensityResolver
) {
    /** The density resolver ([dispatcher]), as the Pay tab's rows resolve their logos' URLs. */
    val screenDensityResolver: ScreenDensityResolver get() = dispatcher
}
