package app.personal.offers

import card2.ProductCardModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that sends a card model to the controller's card replenish handler.
 */
class OnCardReplenishClickRef(
    controller: SelviVikController
) : FunctionReferenceImpl(
    1,
    controller,
    SelviVikController::class.java,
    "onClickCardReplenish",
    "onClickCardReplenish(" +
            "Lru/raldeto/businessmobile/personal/core/api/domain/models/card/ProductCardModel;)V",
    0
), (ProductCardModel) -> Unit {
    override operator fun invoke(productCardModel: ProductCardModel) {
        (this.receiver as SelviVikController).onClickCardReplenish(
            productCardModel
        )
    }
}
