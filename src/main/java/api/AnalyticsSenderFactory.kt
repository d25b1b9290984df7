package api

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.CreditRequestNavigator
import javax.inject.Provider

/**
 * The navigator of step 2's view model (ConfirmationViewModelFactory kind 2
 * reads it from its fourth source): the request the steps share, which is also their navigator.
 */
object AnalyticsSenderFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, host: Provider<CreditRequestHost>): Provider<CreditRequestNavigator> =
        Provider { host.get() }
}
