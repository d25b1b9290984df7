package app.personal.offers

import kotlin.jvm.internal.FunctionReferenceImpl
import tariffs.ProductCreditModel

/**
 * Bound reference that sends a credit model to the controller's credit replenish handler.
 */
class OnCreditReplenishClickRef(
    controller: SelviVikController
) :
    FunctionReferenceImpl(1, controller,
        SelviVikController::class.java,
        "onClickCreditReplenish",
        "onClickCreditReplenish(Lru/raldeto/businessmobile/personal/core/api/domain/models" +
                "/credit/ProductCreditModel;)V",
        0
    ), (ProductCreditModel) -> Unit {
    /**
     * Forwards the credit model unchanged.
     */
    override operator fun invoke(productCreditModel: ProductCreditModel) {
        (this.receiver as SelviVikController).onClickCreditReplenish(productCreditModel)
    }
}
