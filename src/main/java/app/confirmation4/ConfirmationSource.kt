package app.confirmation4

import confirmation7.ConfirmationStage
import result.ConfirmationResult
import confirmation6.TemplateConfirmableAlt
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single

/**
 * Loads confirmation details and performs confirmation for a template.
 */
interface ConfirmationSource {
    fun fetchConfirmation(requestId: String): Single<ConfirmationResult>
    fun confirm(confirmable: TemplateConfirmableAlt): SingleResumeNext<ConfirmationStage>
}
