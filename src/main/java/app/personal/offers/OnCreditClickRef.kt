package app.personal.offers

import kotlin.jvm.internal.FunctionReferenceImpl
import tariffs.ProductCreditModel

/**
 * Bound reference that sends a credit model to the controller's credit click handler.
 */
class OnCreditClickRef(controller: SelviVikController) :
    FunctionReferenceImpl(1, controller, SelviVikController::class.java,
        "onClickCredit",
        "onClickCredit(Lru/raldeto/businessmobile/personal/core/api/domain/models" +
                "/credit/ProductCreditModel;)V",
        0
    ), (ProductCreditModel) -> Unit {
    override operator fun invoke(productCreditModel: ProductCreditModel) {
        (this.receiver as SelviVikController).onClickCredit(productCreditModel)
    }
}
