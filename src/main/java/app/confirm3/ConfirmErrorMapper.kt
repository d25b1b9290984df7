/*
 * Turns a failed level-4 code check into a result stage. The flow's ConfirmationHandler builds the
 * outcome from the confirmation info and the error.
 */
package app.confirm3

import confirmation6.SourceConfirmationInfo
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ConfirmErrorMapper(
    private val confirmation: ConfirmationFlow,
    private val request: SourceConfirmationInfo
) : Function<Throwable, Single<ConfirmationStage>> {
    override fun apply(error: Throwable): Single<ConfirmationStage> {
        // The handler decides the outcome, and returning it as a success keeps this error from
        // reaching ConfirmErrorFallback.
        val outcome = confirmation.confirmErrorInterpreter.mapError(request, error)
        return Single.just(ConfirmationStage.ConfirmationResultOutcome(outcome))
    }
}
