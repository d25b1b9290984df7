package app.credit.signing

import app.navigation2.NavigationKey
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import fb.q_2

/**
 * Methods follow the signing flow: send signature, request a code, confirm with the code; the two
 * getters are independent reads.
 */
interface CreditSigningRepository {
    fun sendSignature(input: ConfirmationData): q_2<*, *>
    fun requestConfirmation(confirmable: DocumentRequest): q_2<*, *>
    fun confirmWithCode(confirmable: ConfirmationCode, code: String): q_2<*, *>
    fun getSignature(docId: NavigationKey): q_2<*, *>
    fun getSignStatus(docId: NavigationKey): q_2<*, *>
}
