/*
 * Contract for loading penalties together with their documents, and for submitting chosen
 * penalties against an account number.
 */
package app.documents.penalties

import app.penalty.PayPenalty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import java.util.ArrayList
import io.reactivex.rxjava3.core.Single

interface DocumentsRepository {

    fun getPenaltiesSource(): SingleFlatMap<*, *>

    fun requestPenalties(accountNumber: String, penaltyList: List<PayPenalty>): Single<*>
}
