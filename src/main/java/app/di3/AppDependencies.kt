package app.di3

import app.ssl.SslPinningSettings
import ru.raldeto.businessmobile.common.app.App

/**
 * Holds the app and the URL manager for ProviderFactory and similar consumers.
 */
class AppDependencies(
    val app: App,
    apiUrlManager: SslPinningSettings,
) {
    /**
     * The server settings (the API URL manager), exposed through its SslPinningSettings type.
     */
    val apiUrlManager: SslPinningSettings = apiUrlManager

    /**
     * The API host the services are built on (ArgumentSupplier 2 hands it to RetrofitApiFactory):
     * the server the settings point at, read once.
     */
    @JvmField
    val appInfo: Lazy<String> = lazy { apiUrlManager.getCurrentServer() }
}
