/*
 * Supplies statements from the limits API. load wraps api.getLimits() in a SingleMap whose
 * StatementMapper calls back into toStatement for each limit.
 */
package app.statements2

import app.limits3.LimitInfo
import app.limits3.Limits
import limits4.LimitsApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import statement.Statement

class ApiReportSource(private val api: LimitsApi) : ReportSource {

    override fun load(): SingleMap<Limits, List<Statement>> = SingleMap(api.getLimits(), StatementMapper(this))

    /**
     * Returns null when the limit is null or when both maximums are zero or below. For example, a
     * max balance of 0 with a max count of 3 still yields a Statement.
     */
    fun toStatement(limitInfo: LimitInfo?, id: Int): Statement? = limitInfo?.let {
        if (it.getMaxBalance()!!.amount > 0 || it.getMaxOperationsCount() > 0) {
            Statement(
                id,
                it.getMaxBalance()!!.amount, it.getMaxOperationsCount(),
                it.getBalance()!!.amount, it.getOperationsCount(),
                it.getMessage()
            )
        } else {
            null
        }
    }

}
