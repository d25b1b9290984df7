package app.confirmation.data

import confirmation6.FlaggedConfirmable
import confirmation7.ConfirmationStage
import confirmation6.SourceConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single

interface ConfirmationRepository {

    /**
     * confirmationProcessId may be null; the result is a Single of FlaggedConfirmable.
     */
    fun fetchConfirmable(id: Int, confirmationProcessId: String?): Single<FlaggedConfirmable>

    fun confirm(confirmable: SourceConfirmable): SingleResumeNext<ConfirmationStage>
}
