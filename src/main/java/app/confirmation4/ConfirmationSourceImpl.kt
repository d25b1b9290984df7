/*
 * Implements the confirmation source over two collaborators. The fetcher loads a confirmation's
 * details by request id, passed through ioMainSingle. The confirmation flow performs the confirm
 * step.
 */
package app.confirmation4

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import confirmation7.ConfirmationStage
import result.ConfirmationResult
import confirmation6.TemplateConfirmableAlt
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import sbp.confirmation.ConfirmationFetcher
import io.reactivex.rxjava3.core.Single

/**
 * Both collaborators come through the constructor and are exposed as properties.
 */
class ConfirmationSourceImpl(
    val repository: ConfirmationFetcher,
    val autoConfirmationInteractor: ConfirmationFlow
) : ConfirmationSource {

    override fun fetchConfirmation(requestId: String): Single<ConfirmationResult> {
        return repository.fetchConfirmation(requestId).ioMainSingle()
    }

    /**
     * Unlike fetchConfirmation, no ioMainSingle is applied here; the flow's result is returned
     * unchanged.
     */
    override fun confirm(confirmable: TemplateConfirmableAlt): SingleResumeNext<ConfirmationStage> {
        return autoConfirmationInteractor.confirm(confirmable)
    }
}
