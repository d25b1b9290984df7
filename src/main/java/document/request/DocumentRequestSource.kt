package document.request

import confirm.ConfirmableWrapper
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import confirm.KeyValuePair
import app.solrenix.viewmodel.DocumentInfo
import app.navigation2.NavigationKey
import sa.w_2

/**
 * Each call returns a w_2 that produces the result later, so callers must subscribe before any
 * request runs.
 */
interface DocumentRequestSource {
    /**
     * confirmationCode may be null.
     */
    fun checkCode(confirmationCode: ConfirmationCode?, code: String): w_2<ConfirmableWrapper>
    fun getDocumentStatus(docId: NavigationKey): w_2<KeyValuePair>
    fun getDocumentDetails(docId: NavigationKey): w_2<DocumentInfo>
    fun getConfirmable(confirmationData: ConfirmationData?): w_2<DocumentRequest>
    fun getConfirmationInfo(confirmable: DocumentRequest): w_2<ConfirmationCode>
}
