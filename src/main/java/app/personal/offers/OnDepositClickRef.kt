package app.personal.offers

import account.details.ProductDepositModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that sends a deposit model to the controller's deposit click handler.
 */
class OnDepositClickRef(controller: SelviVikController) :
    FunctionReferenceImpl(1, controller, SelviVikController::class.java,
        "onClickDeposit",
        "onClickDeposit(Lru/raldeto/businessmobile/personal/core/api/domain/models" +
                "/deposit/ProductDepositModel;)V",
        0
    ), (ProductDepositModel) -> Unit {
    override operator fun invoke(productDepositModel: ProductDepositModel) {
        (this.receiver as SelviVikController).onClickDeposit(productDepositModel)
    }
}
