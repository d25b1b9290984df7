/*
 * Maps the result of a code check to a stage. A confirmed result gives ConfirmedOutcome; otherwise
 * it gives a Completed result outcome with null as its third argument.
 */
package app.confirm3

import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.functions.Function

internal class ConfirmationRetryMapper(
    private val confirmation: ConfirmationFlow,
    private val request: SourceConfirmationInfo
) : Function<Confirmed, ConfirmationStage> {

    override fun apply(confirmed: Confirmed): ConfirmationStage {
        // Both branches carry the request, so later stages still see the confirmation info.
        return if (confirmed.isConfirmed()) {
            ConfirmationStage.ConfirmedOutcome(request, confirmed)
        } else {
            ConfirmationStage.ConfirmationResultOutcome(Confirmation.Completed(request, confirmed, null))
        }
    }
}
