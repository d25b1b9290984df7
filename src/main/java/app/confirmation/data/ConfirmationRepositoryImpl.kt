/*
 * Fetches a confirmable by id from the remote source, turns the returned Int into a
 * FlaggedConfirmable and then applies ioMainSingle. Confirmation is handed unchanged to the
 * ConfirmationFlow given at construction.
 */
package app.confirmation.data

import app.confirm3.ConfirmationFlow
import confirmation6.FlaggedConfirmable
import confirmation6.SourceConfirmable
import confirmation7.ConfirmationStage
import confirmationremote.ConfirmationRemoteSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.functions.Function

class ConfirmationRepositoryImpl(
    val repository: ConfirmationRemoteSource,
    val autoConfirmationInteractor: ConfirmationFlow,
) : ConfirmationRepository {

    override fun fetchConfirmable(
        id: Int,
        confirmationProcessId: String?,
    ): Single<FlaggedConfirmable> =
        SingleMap(repository.fetchConfirmable(id, confirmationProcessId), ConfirmationFromIdMapper)
            .ioMainSingle()

    override fun confirm(confirmable: SourceConfirmable): SingleResumeNext<ConfirmationStage> =
        autoConfirmationInteractor.confirm(confirmable)

    object ConfirmationFromIdMapper : Function<Int, FlaggedConfirmable> {

        // Always sets flagged to true, so input 42 gives sourceCode 42 with flagged true.
        override fun apply(input: Int): FlaggedConfirmable =
            FlaggedConfirmable(
                sourceCode = input,
                flagged = true
            )
    }
}
