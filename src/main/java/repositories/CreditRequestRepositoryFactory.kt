package repositories

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.CreditRequestNavigator
import javax.inject.Provider

/**
 * The navigator of the income step's view model (app.chat.ScreenViewModelProvider kind 9 takes it
 * second): the request the steps share, which is also their navigator.
 */
object CreditRequestRepositoryFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, host: Provider<CreditRequestHost>): Provider<CreditRequestNavigator> =
        Provider { host.get() }
}
