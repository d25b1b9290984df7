/*
 * Contract for the two calls as Rx pipelines that map an API response; the star projection leaves
 * each mapped result type unspecified.
 */
package alnefen

import app.transaction.TransactionRequest
import employment.EmploymentInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import address2.TokenResponse

interface EmploymentRepository {
    fun saveAlneFen(request: TransactionRequest): SingleMap<TokenResponse, *>?
    fun getAlneFen(token: String): SingleMap<EmploymentInfo, *>?
}
