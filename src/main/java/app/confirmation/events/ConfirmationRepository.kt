package app.confirmation.events

import confirmation6.Confirmed
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import fb.q_2
import sa.w_2

/**
 * Request sources for confirmation; ConfirmationInteractor adds ioMainSingle to every result.
 */
interface ConfirmationRepository {

    fun getAttemptsLeftRequest(confirmable: SourceConfirmable): q_2<*, Int>

    /**
     * The index picks which step or channel the code belongs to.
     */
    fun sendCodeRequest(confirmable: SourceConfirmable, index: Int, code: String): w_2<Confirmed>

    fun getConfirmationStatus(confirmable: SourceConfirmable): q_2<*, SourceConfirmationInfo>

    fun checkCodeRequest(confirmable: SourceConfirmable): q_2<*, Confirmed>

}
