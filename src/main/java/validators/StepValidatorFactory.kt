package validators

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.RequestDataHolder
import javax.inject.Provider

/**
 * The request data of step 2's view model (ConfirmationViewModelFactory kind 2
 * reads it from its first source): the request the steps share, which holds it.
 */
object StepValidatorFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, host: Provider<CreditRequestHost>): Provider<RequestDataHolder> =
        Provider { host.get() }
}
