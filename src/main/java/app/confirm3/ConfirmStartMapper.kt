/*
 * Picks the next stage once confirmation info arrives. At level 4 it checks the code through the
 * interactor. ConfirmationRetryMapper maps the Confirmed result, and ConfirmErrorMapper turns a
 * failed check into an outcome. Any other level moves on at once as an info stage.
 */
package app.confirm3

import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ConfirmStartMapper(
    private val confirmation: ConfirmationFlow
) : Function<SourceConfirmationInfo, Single<ConfirmationStage>> {

    override fun apply(info: SourceConfirmationInfo): Single<ConfirmationStage> {
        val stage: Single<ConfirmationStage>
        // Only level 4 goes through the interactor's confirmation check
        if (info.level() == 4) {
            val resultMapper = ConfirmationRetryMapper(confirmation, info)
            val errorMapper = ConfirmErrorMapper(confirmation, info)
            @Suppress("UNCHECKED_CAST")
            val checked = confirmation.confirmationInteractor.checkCode(info.source) as Single<Confirmed>
            val mapped = SingleMap(checked, resultMapper)
            stage = SingleResumeNext(mapped, errorMapper)
        } else {
            // No code check happens here; the caller gets the info back so it can proceed.
            stage = Single.just(ConfirmationStage.ConfirmationInfoOutcome(info))
        }
        return stage
    }
}
