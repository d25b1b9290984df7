/*
 * Passes a throwable to the step-two view model's handleError; the Any is cast on each call, so
 * another type throws.
 */
package app.creditcard

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

class ShowErrorFunctionFromObject(private val viewModel: Any) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        (viewModel as CreditCardRequestStep2ViewModelImpl).handleError(throwable)
    }
}
