package document.request

import confirm.ConfirmableWrapper
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import confirm.KeyValuePair
import app.solrenix.viewmodel.DocumentInfo
import app.navigation2.NavigationKey
import io.reactivex.rxjava3.core.Single

/**
 * Each call returns a Single that produces the result later, so callers must subscribe before any
 * request runs.
 */
interface DocumentRequestSource {
    /**
     * confirmationCode may be null.
     */
    fun checkCode(confirmationCode: ConfirmationCode?, code: String): Single<ConfirmableWrapper>
    fun getDocumentStatus(docId: NavigationKey): Single<KeyValuePair>
    fun getDocumentDetails(docId: NavigationKey): Single<DocumentInfo>
    fun getConfirmable(confirmationData: ConfirmationData?): Single<DocumentRequest>
    fun getConfirmationInfo(confirmable: DocumentRequest): Single<ConfirmationCode>
}
