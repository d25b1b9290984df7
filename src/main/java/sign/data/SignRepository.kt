package sign.data

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import sa.w_2

interface SignRepository {
    /**
     * Fetches the operation status for a sign id.
     */
    fun fetchSign(signId: String): w_2<OperationStatus>
    /**
     * Submits the chosen option and returns its confirmation record.
     */
    fun fetchSignDocument(option: FormOption): w_2<ConfirmationRecord>
}
