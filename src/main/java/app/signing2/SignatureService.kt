/*
 * Signing confirmation contract: fetchStatus yields the code status for a sign id, and submit
 * yields a confirmation record, both as Singles.
 */
package app.signing2

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import io.reactivex.rxjava3.core.Single

interface SignatureService {
    fun fetchStatus(signId: String): Single<OperationStatus>
    fun submit(data: FormOption): Single<ConfirmationRecord>
}
