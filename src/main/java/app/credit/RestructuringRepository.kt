/*
 * Sends a credit's restructuring request; either input may be null.
 */
package app.credit

import app.credit2.CreditResult
import io.reactivex.rxjava3.core.Single

interface RestructuringRepository {
    fun sendRestructuringRequest(id: Int, isTermsAccepted: Boolean?, amount: Int?): Single<CreditResult>
}
