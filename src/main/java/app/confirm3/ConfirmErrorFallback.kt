package app.confirm3

import confirmation6.Confirmation
import confirmation6.SourceConfirmable
import confirmflow.ConfirmationStage
import sa.w_2
import ua.o_2

/**
 * Last-resort handler: any error in loading or checking becomes an Errored outcome for the
 * confirmable.
 */
internal class ConfirmErrorFallback(
    private val confirmation: ConfirmationFlow,
    private val confirmable: SourceConfirmable
) : o_2<Throwable, w_2<ConfirmationStage>> {

    override fun apply(error: Throwable): w_2<ConfirmationStage> {
        val outcome = Confirmation.Outcome.Errored(confirmable, error)
        return w_2.e(ConfirmationStage.Result(outcome))
    }
}
