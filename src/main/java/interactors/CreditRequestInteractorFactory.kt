package interactors

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.RequestDataHolder
import javax.inject.Provider

/**
 * The request data of the income step's view model (app.chat.ScreenViewModelProvider kind 9 takes it
 * first): the request the steps share, which holds it.
 */
object CreditRequestInteractorFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, host: Provider<CreditRequestHost>): Provider<RequestDataHolder> =
        Provider { host.get() }
}
