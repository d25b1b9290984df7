/*
 * Operations of the credit signing flow. Each returns a SingleMap that applies a mapper to one API
 * response. The wildcard types mean the element type is known only from each implementation's
 * mapper.
 */
package app.credit.signing

import app.navigation2.NavigationKey
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CreditSigningRepository {
    fun sendSignature(input: ConfirmationData): SingleMap<*, *>
    fun requestConfirmation(confirmable: DocumentRequest): SingleMap<*, *>
    fun confirmWithCode(confirmable: ConfirmationCode, code: String): SingleMap<*, *>
    fun getSignature(docId: NavigationKey): SingleMap<*, *>
    fun getSignStatus(docId: NavigationKey): SingleMap<*, *>
}
