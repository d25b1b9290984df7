package app.personal.offers

import kotlin.jvm.internal.FunctionReferenceImpl
import specialoffers.PersonalTalbeTixModel

/**
 * Bound reference to the same controller close handler as OnPersonalOfferAdCloseRef.
 */
class OnPersonalTalbeTixCloseRef(controller: SelviVikController) :
    FunctionReferenceImpl(1, controller, SelviVikController::class.java,
        "onClosePersonalOfferAdWidget",
        "onClosePersonalOfferAdWidget(" +
                "Lru/raldeto/businessmobile/personal/favorites/domain/PersonalTalbeTixModel;)V",
        0
    ), (PersonalTalbeTixModel) -> Unit {
    override operator fun invoke(personalTalbeTixModel: PersonalTalbeTixModel) {
        (this.receiver as SelviVikController).onClosePersonalOfferAdWidget(
            personalTalbeTixModel
        )
    }
}
