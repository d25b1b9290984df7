package app.di3

import apiurl.ApiUrlManager
import app.ssl.SslPinningSettings
import ru.raldeto.businessmobile.common.app.App

/**
 * Holds the app and the URL manager for ProviderFactory and similar consumers.
 */
class AppDependencies(
    val app: App,
    apiUrlManager: ApiUrlManager,
) {
    /**
     * The same object is exposed only through its SslPinningSettings type.
     */
    val apiUrlManager: SslPinningSettings = apiUrlManager
}
