package app.confirmation.data

import confirmation6.FlaggedConfirmable
import confirmation6.SourceConfirmable
import fb.t_2
import sa.w_2

interface ConfirmationRepository {

    /**
     * confirmationProcessId may be null; the result is a w_2 of FlaggedConfirmable.
     */
    fun fetchConfirmable(id: Int, confirmationProcessId: String?): w_2<FlaggedConfirmable>

    fun confirm(confirmable: SourceConfirmable): t_2
}
