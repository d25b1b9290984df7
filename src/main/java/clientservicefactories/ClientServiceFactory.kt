package clientservicefactories

import app.livedata.ScreenDensityResolver
import app.sbp.api2.PaymentApi
import app.sbp.data.AccountsRepositoryImpl
import javax.inject.Provider

/**
 * The SBP main screen's accounts repository over the SBP payments' API [api] gives and the logo
 * URL template processor [urlTemplateProcessor] gives (app.providers3.SettingsProvider).
 */
object ClientServiceFactory {
    @JvmStatic
    fun create(api: Provider<*>, urlTemplateProcessor: Provider<*>): Provider<AccountsRepositoryImpl> =
        Provider { AccountsRepositoryImpl(api.get() as PaymentApi, urlTemplateProcessor.get() as ScreenDensityResolver) }
}
