package app.statements2

import app.limits3.LimitInfo
import app.limits3.Limits
import limits4.LimitsApi
import reactive.Loader
import statement.Statement

class ApiReportSource(private val api: LimitsApi) : ReportSource {

    override fun load(): Loader<Limits, List<Statement>> = Loader(api.limits, StatementMapper(this))

    /**
     * Returns null when the limit is missing or both maximums are zero.
     */
    fun toStatement(limitInfo: LimitInfo?, id: Int): Statement? = limitInfo?.let {
        // Either maximum being positive is enough, e.g. balance 0 with a count of 5 still produces
        // a statement.
        if (it.maxBalance.value > 0 || it.maxOperationsCount > 0) {
            Statement(
                id,
                it.maxBalance.amount, it.maxOperationsCount,
                it.balance.amount, it.operationsCount,
                it.message
            )
        } else {
            null
        }
    }

}
