package app.signing2

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import fb.q_2

/**
 * Both calls return wrapped results mapped from the sign API responses.
 */
interface SignatureService {
    fun fetchStatus(signId: String): q_2<OperationStatus>
    fun submit(data: FormOption): q_2<ConfirmationRecord>
}
