package app.confirm3

import confirmation6.SourceConfirmationInfo
import confirmflow.ConfirmationStage
import sa.w_2
import ua.o_2

/**
 * Converts a failed confirmation check into a Result stage, so errors continue as values instead
 * of failures.
 */
internal class ConfirmErrorMapper(
    private val confirmation: ConfirmationFlow,
    private val request: SourceConfirmationInfo
) : o_2<Throwable, w_2<ConfirmationStage>> {
    override fun apply(error: Throwable): w_2<ConfirmationStage> {
        val outcome = confirmation.confirmErrorInterpreter.interpret(request, error)
        return w_2.e(ConfirmationStage.Result(outcome))
    }
}
