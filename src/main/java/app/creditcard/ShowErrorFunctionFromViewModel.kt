/*
 * Passes a throwable to the view model's handleError; the typed constructor needs no cast, unlike
 * the Any-taking variants.
 */
package app.creditcard

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

class ShowErrorFunctionFromViewModel(private val viewModel: CreditCardRequestStep2ViewModelImpl) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
