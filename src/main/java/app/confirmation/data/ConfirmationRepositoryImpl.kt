package app.confirmation.data

import app.confirm3.ConfirmationFlow
import confirmation6.FlaggedConfirmable
import confirmation6.SourceConfirmable
import confirmationremote.ConfirmationRemoteSource
import fb.q_2
import fb.t_2
import sa.w_2
import schedulers.ioMainSingle
import ua.o_2

class ConfirmationRepositoryImpl(
    val repository: ConfirmationRemoteSource,
    val autoConfirmationInteractor: ConfirmationFlow,
) : ConfirmationRepository {

    override fun fetchConfirmable(
        id: Int,
        confirmationProcessId: String?,
    ): w_2<FlaggedConfirmable> =
        q_2(repository.fetchConfirmable(id, confirmationProcessId), ConfirmationFromIdMapper)
            .ioMainSingle()

    /**
     * Confirmation goes through the ConfirmationFlow, not the remote source.
     */
    override fun confirm(confirmable: SourceConfirmable): t_2 =
        autoConfirmationInteractor.confirm(confirmable)

    object ConfirmationFromIdMapper : o_2<Int, FlaggedConfirmable> {

        // Every mapped id is marked wasConfirmed = true, whatever the id is.
        override fun apply(input: Int): FlaggedConfirmable =
            FlaggedConfirmable(
                id = input,
                wasConfirmed = true
            )
    }
}
