/*
 * Adapts ConfirmationFlow for use with flatMap. Each SourceConfirmable from a limit request goes
 * to confirm, and the returned single supplies the ConfirmationStage.
 */
package app.factory3

import app.confirm3.ConfirmationFlow
import confirmation6.SourceConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ConfirmationMapper(
    val interactor: ConfirmationFlow
) : Function<SourceConfirmable, SingleSource<ConfirmationStage>> {

    override fun apply(s: SourceConfirmable): SingleSource<ConfirmationStage> {
        return interactor.confirm(confirmable = s)
    }
}
