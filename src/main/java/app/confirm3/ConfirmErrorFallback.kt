/*
 * Last error fallback of the confirmation chain. It turns any error that reaches it into an
 * Errored outcome for the original confirmable.
 */
package app.confirm3

import confirmation6.Confirmation
import confirmation6.SourceConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ConfirmErrorFallback(
    private val confirmation: ConfirmationFlow,
    private val confirmable: SourceConfirmable
) : Function<Throwable, Single<ConfirmationStage>> {

    override fun apply(error: Throwable): Single<ConfirmationStage> {
        val outcome = Confirmation.Outcome.Errored(confirmable, error)
        // Wrapping the outcome in just turns the error into a value, so subscribers get a success
        // carrying Errored rather than onError.
        return Single.just(ConfirmationStage.ConfirmationResultOutcome(outcome))
    }
}
