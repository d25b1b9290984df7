package app.confirm3

import confirmation6.SourceConfirmable
import confirmflow.ConfirmationHandler
import confirmflow.ConfirmationInteractor
import confirmflow.ConfirmationStage
import fb.l_2
import fb.t_2

class ConfirmationFlow(
    val confirmationInteractor: ConfirmationInteractor,
    val confirmErrorInterpreter: ConfirmationHandler
) {
    /**
     * Loads info, then starts the check; errors anywhere end as a Result stage instead of an
     * error.
     */
    fun confirm(confirmable: SourceConfirmable): t_2<ConfirmationStage> {
        val infoSource = confirmationInteractor.loadInfo(confirmable)
        val stages = l_2(infoSource, ConfirmStartMapper(this))
        return t_2(stages, ConfirmErrorFallback(this, confirmable))
    }
}
