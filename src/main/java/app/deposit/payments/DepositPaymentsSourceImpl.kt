package app.deposit.payments

import fb.q_2

import mappers.ScheduleMappers

internal class DepositPaymentsSourceImpl constructor(private val api: DepositPaymentsApi) : DepositPaymentsSource {

    /**
     * Pairs the raw call with ScheduleMappers.PAYMENTS so callers receive mapped schedule items.
     */
    override fun getPayments(id: Int): q_2<*, *> {
        return q_2(api.getPayments(id), ScheduleMappers.PAYMENTS)
    }
}
