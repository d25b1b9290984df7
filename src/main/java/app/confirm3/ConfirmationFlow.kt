/*
 * Builds the confirmation chain. It fetches the info for a confirmable, lets ConfirmStartMapper
 * pick the next stage, and replaces any remaining error with an Errored outcome.
 */
package app.confirm3

import confirmation6.SourceConfirmable
import app.confirmation.events.ConfirmationInteractor
import confirmation7.ConfirmationHandler
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

/**
 * Each mapper this class creates receives this instance and reads the interactor or the handler
 * from it.
 */
class ConfirmationFlow(
    val confirmationInteractor: ConfirmationInteractor,
    val confirmErrorInterpreter: ConfirmationHandler
) {
    fun confirm(confirmable: SourceConfirmable): SingleResumeNext<ConfirmationStage> {
        val infoSource = confirmationInteractor.getConfirmationInfo(confirmable)
        val stages = SingleFlatMap(infoSource, ConfirmStartMapper(this))
        return SingleResumeNext(stages, ConfirmErrorFallback(this, confirmable))
    }
}
