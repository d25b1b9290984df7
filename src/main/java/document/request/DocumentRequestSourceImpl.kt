/*
 * Implements DocumentRequestSource by forwarding each call to CreditSigningRepository: checkCode
 * to confirmWithCode, getDocumentStatus to getSignStatus, getDocumentDetails to getSignature,
 * getConfirmable to sendSignature, and getConfirmationInfo to requestConfirmation. Each result is
 * cast to the interface's Single type and passed through ioMainSingle.
 */
package document.request

import app.torsafen.ioMainSingle
import app.credit.signing.CreditSigningRepository
import app.solrenix.viewmodel.DocumentInfo
import app.navigation2.NavigationKey
import confirm.ConfirmableWrapper
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import confirm.KeyValuePair
import io.reactivex.rxjava3.core.Single

class DocumentRequestSourceImpl(
        private val repository: CreditSigningRepository
) : DocumentRequestSource {

    override fun checkCode(
            confirmationCode: ConfirmationCode?,
            code: String
    ): Single<ConfirmableWrapper> {
        // The !! throws NullPointerException during this call, before any Single is returned, when
        // confirmationCode is null; getConfirmable does the same for a null confirmationData.
        return (repository.confirmWithCode(confirmationCode!!, code) as Single<ConfirmableWrapper>).ioMainSingle()
    }

    override fun getDocumentStatus(docId: NavigationKey): Single<KeyValuePair> {
        return (repository.getSignStatus(docId) as Single<KeyValuePair>).ioMainSingle()
    }

    override fun getDocumentDetails(docId: NavigationKey): Single<DocumentInfo> {
        return (repository.getSignature(docId) as Single<DocumentInfo>).ioMainSingle()
    }

    override fun getConfirmable(confirmationData: ConfirmationData?): Single<DocumentRequest> {
        return (repository.sendSignature(confirmationData!!) as Single<DocumentRequest>).ioMainSingle()
    }

    override fun getConfirmationInfo(confirmable: DocumentRequest): Single<ConfirmationCode> {
        return (repository.requestConfirmation(confirmable) as Single<ConfirmationCode>).ioMainSingle()
    }

}
