/*
 * Implements OfferInteractor by passing each call straight to ConfirmationGateway and wrapping the
 * returned Single or Completable with the ioMainSingle or ioMainCompletable helper. Values and
 * errors are not mapped or handled along the way.
 */
package app.offers

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.dto.StepRequest as CellValue
import app.offers.confirmation.ConfirmationGateway
import app.preapproved.model.LoadMode
import app.preapproved.model.PreApprovedState

class OfferInteractorImpl(
    private val repository: ConfirmationGateway
) : OfferInteractor {

    override fun getOffer(offerId: String): io.reactivex.rxjava3.core.Single<PreApprovedState> {

        val loadingOutcome = repository.fetchOffer(offerId)

        return ioMainSingle(loadingOutcome)
    }

    override fun submitOffer(payload: CellValue): io.reactivex.rxjava3.core.Completable {

        val sentOutCome = repository.submit(payload)

        return ioMainCompletable(sentOutCome)
    }

    override fun getOfferByParams(
        loadMode: LoadMode,
        payload: CellValue
    ): io.reactivex.rxjava3.core.Single<PreApprovedState> {

        // Loading by parameters goes through the gateway's submitByType, not fetchOffer.
        val loadingOutcome = repository.submitByType(loadMode, payload)

        return ioMainSingle(loadingOutcome)
    }
}
