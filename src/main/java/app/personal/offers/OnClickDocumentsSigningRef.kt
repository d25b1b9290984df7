package app.personal.offers

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the controller's no-argument documents-signing handler, kept as a () -> Unit.
 */
class OnClickDocumentsSigningRef(controller: SelviVikController) :
    FunctionReferenceImpl(0, controller, SelviVikController::class.java,
        "onClickDocumentsSigning", "onClickDocumentsSigning()V", 0), () -> Unit {
    override operator fun invoke() {
        (this.receiver as SelviVikController).onClickDocumentsSigning()
    }
}
