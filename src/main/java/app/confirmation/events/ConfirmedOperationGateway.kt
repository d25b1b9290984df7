/*
 * Implements the confirmed-operation service by passing each ConfirmedWithIndex unchanged to a
 * repository. It applies ioMainSingle to both results: the operation status and the
 * ThreeDsRedirectData from confirming.
 */
package app.confirmation.events

import api.confirm.ConfirmedCodeRepository
import app.torsafen.ioMainSingle
import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.core.Single
import wh.ConfirmedOperationService

class ConfirmedOperationGateway(confirmedOperationRepository: ConfirmedCodeRepository) :
    ConfirmedOperationService {

    /**
     * The ConfirmedCodeRepository argument is stored as a ConfirmedOperationRepository, which
     * compiles only because it is a subtype of that interface.
     */
    val confirmedOperationRepository: ConfirmedOperationRepository = confirmedOperationRepository

    override fun getConfirmedOperationStatus (
        confirmed: ConfirmedWithIndex
    ): Single<ConfirmationStatus> {
        return confirmedOperationRepository.getConfirmedOperationStatus(confirmed).
            ioMainSingle()
    }

    override fun confirmOperation(confirmed: ConfirmedWithIndex
                                  ): Single<ThreeDsRedirectData> {
        return confirmedOperationRepository.confirmOperation(confirmed).ioMainSingle()
    }

}
