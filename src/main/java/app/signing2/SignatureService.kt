package app.signing2

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Both calls return wrapped results mapped from the sign API responses.
 */
interface SignatureService {
    fun fetchStatus(signId: String): SingleMap<OperationStatus>
    fun submit(data: FormOption): SingleMap<ConfirmationRecord>
}
