package component

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.RequestDataHolder
import javax.inject.Provider

/** The expenses step's graph: the request data of its view model, which the request the steps share holds (as interactors.CreditRequestInteractorFactory). */
object CreditRequestComponent {
    @JvmStatic
    fun create(module: CreditRequestModule, host: Provider<CreditRequestHost>): Provider<RequestDataHolder> =
        Provider { host.get() }
}
