/*
 * Function object that forwards a successful CreditCardStep3 result to the step-3 view model's
 * fillFieldsWithData; LoadDataHandler passes it as the success callback.
 */
package creditcardrequest

import app.util2.FunctionReferenceBase
import app.transaction.TransactionDetails as CreditCardStep3
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3ViewModelImpl

class FillFieldsFunction(
    viewModel: CreditCardRequestStep3ViewModelImpl
) : FunctionReferenceBase<CreditCardStep3, Unit>(
    arity = 1,
    receiver = viewModel,
    type = CreditCardRequestStep3ViewModelImpl::class.java,
    name = "fillFieldsWithData",
    signature = "fillFieldsWithData(Lru/raldeto/businessmobile/creditcardrequest/impl/creditcardrequeststep3/domain/model/CreditCardStep3;)V"
) {
    /**
     * Calls the method directly on the receiver, cast back to the view model; invoke does not read
     * the name or signature strings given above.
     */
    override fun invoke(p1: CreditCardStep3) {
        (receiver as CreditCardRequestStep3ViewModelImpl).fillFieldsWithData(p1)
    }
}
