package document.request

import torsafen.ioMainSingle
import app.credit.signing.CreditSigningRepository
import app.solrenix.viewmodel.DocumentInfo
import app.navigation2.NavigationKey
import confirm.ConfirmableWrapper
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import confirm.KeyValuePair
import sa.w_2

/**
 * Each method forwards to the repository unchanged and only adds ioMainSingle, so any mapping or
 * error handling belongs in the repository.
 */
class DocumentRequestSourceImpl(
        private val repository: CreditSigningRepository
) : DocumentRequestSource {

    override fun checkCode(
            confirmationCode: ConfirmationCode?,
            code: String
    ): w_2<ConfirmableWrapper> {
        // ioMainSingle is applied to every call here, so callers of this class never add their own
        // threading for these requests.
        return repository.checkCode(confirmationCode, code).ioMainSingle()
    }

    override fun getDocumentStatus(docId: NavigationKey): w_2<KeyValuePair> {
        return repository.getDocumentStatus(docId).ioMainSingle()
    }

    override fun getDocumentDetails(docId: NavigationKey): w_2<DocumentInfo> {
        return repository.getDocumentDetails(docId).ioMainSingle()
    }

    override fun getConfirmable(confirmationData: ConfirmationData?): w_2<DocumentRequest> {
        return repository.getConfirmable(confirmationData).ioMainSingle()
    }

    override fun getConfirmationInfo(confirmable: DocumentRequest): w_2<ConfirmationCode> {
        return repository.getConfirmationInfo(confirmable).ioMainSingle()
    }

}
