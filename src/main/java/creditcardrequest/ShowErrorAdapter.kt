/*
 * Function object that passes a Throwable to the step-3 view model's showError; LoadDataHandler
 * uses it as the error callback of the session fetch.
 */
package creditcardrequest

import app.util2.FunctionReferenceBase
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3ViewModelImpl

class ShowErrorAdapter(
    viewModel: CreditCardRequestStep3ViewModelImpl
) : FunctionReferenceBase<Throwable, Unit>(
    arity = 1,
    receiver = viewModel,
    type = CreditCardRequestStep3ViewModelImpl::class.java,
    name = "showError",
    signature = "showError(Ljava/lang/Throwable;)V"
) {
    /**
     * The receiver is the view model given to the constructor, so the cast matches.
     */
    override fun invoke(p1: Throwable) {
        (receiver as CreditCardRequestStep3ViewModelImpl).showError(p1)
    }
}
