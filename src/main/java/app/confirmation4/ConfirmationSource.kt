/*
 * Declares loading a confirmation's details by request id and confirming a template confirmable.
 * It also gives default methods that forward to these two under other names.
 */
package app.confirmation4

import confirmation7.ConfirmationStage
import result.ConfirmationResult
import confirmation6.TemplateConfirmableAlt
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single

interface ConfirmationSource {
    fun fetchConfirmation(requestId: String): Single<ConfirmationResult>
    fun confirm(confirmable: TemplateConfirmableAlt): SingleResumeNext<ConfirmationStage>

    /** The SBP pre-confirmation screen's names: loadData fetches the details, fetchConfirmation confirms. */
    fun loadData(requestId: String): Single<ConfirmationResult> = fetchConfirmation(requestId)

    /**
     * This overload is picked by argument type: a confirmable goes to confirm, and a request id
     * goes to the abstract fetchConfirmation.
     */
    fun fetchConfirmation(confirmable: TemplateConfirmableAlt): Single<ConfirmationStage> = confirm(confirmable)
}
