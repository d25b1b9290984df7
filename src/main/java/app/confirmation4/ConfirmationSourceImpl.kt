package app.confirmation4

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.confirmation4.data.ConfirmationResult
import confirmation6.TemplateConfirmableAlt
import fb.t_2
import sbp.confirmation.ConfirmationFetcher
import sa.w_2

class ConfirmationSourceImpl(
    val repository: ConfirmationFetcher,
    val autoConfirmationInteractor: ConfirmationFlow
) : ConfirmationSource {

    /**
     * The fetch runs on the io scheduler and delivers on main.
     */
    override fun fetchConfirmation(requestId: String): w_2<ConfirmationResult> {
        return repository.fetchConfirmation(requestId).ioMainSingle()
    }

    /**
     * Confirmation is delegated as is, with no scheduler change applied here.
     */
    override fun confirm(confirmable: TemplateConfirmableAlt): t_2 {
        return autoConfirmationInteractor.confirm(confirmable)
    }
}
