package app.personal.offers

import kotlin.jvm.internal.FunctionReferenceImpl
import specialoffers.PersonalTalbeTixModel

/**
 * Bound reference that sends a widget model to the controller's personal-offer click handler.
 */
class OnPersonalOfferClickRef(controller: SelviVikController) :
    FunctionReferenceImpl(1, controller, SelviVikController::class.java,
        "onClickPersonalOffer",
        "onClickPersonalOffer(" +
                "Lru/raldeto/businessmobile/personal/favorites/domain/PersonalTalbeTixModel;)V",
        0
    ), (PersonalTalbeTixModel) -> Unit {
    override operator fun invoke(personalTalbeTixModel: PersonalTalbeTixModel) {
        (this.receiver as SelviVikController).onClickPersonalOffer(
            personalTalbeTixModel
        )
    }
}
