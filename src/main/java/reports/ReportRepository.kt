/*
 * Declares penalty payment, pending penalties and document history, each returned as a SingleMap
 * with erased type parameters.
 */
package reports

import app.penalty.PayPenalty
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ReportRepository {

    fun submit(
        debitAccountNumber: String,
        penalties: List<PayPenalty>
    ): SingleMap<*, *>

    fun getPending(): SingleMap<*, *>

    fun getHistory(): SingleMap<*, *>
}
