package component

import app.factory2.SessionManager
import localization.LocaleProvider
import sollarel.ScreenIntentFactory

/**
 * The user component as the credit details screen (and the other callers that cast to this name)
 * read it: the application's user component with its locale, under the names they call.
 */
interface FeatureComponent : app.component.FeatureComponent, LocaleProvider {

    /** The router that opens a product's screens (the component's product router). */
    val productIntentFactory: ScreenIntentFactory get() = getProductRouter()

    /** The session manager, as the QR code screen checks it. */
    fun sessionManager(): SessionManager = getSessionManager()
}
