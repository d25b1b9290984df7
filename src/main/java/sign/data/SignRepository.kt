/*
 * Contract for two one-shot Rx calls: reading an operation status by id and submitting a
 * FormOption.
 */
package sign.data

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import io.reactivex.rxjava3.core.Single

interface SignRepository {
    fun fetchSign(signId: String): Single<OperationStatus>
    fun fetchSignDocument(option: FormOption): Single<ConfirmationRecord>
}
