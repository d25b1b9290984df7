/*
 * Wraps the deposit payments request with the shared ScheduleMappers.PAYMENTS function. Mapping
 * runs only when the returned SingleMap is subscribed.
 */
package app.deposit.payments

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import mappers.ScheduleMappers

internal class DepositPaymentsSourceImpl constructor(private val api: DepositPaymentsApi) : DepositPaymentsSource {

    override fun getPayments(id: Int): SingleMap<*, *> {
        return SingleMap(api.getPayments(id), ScheduleMappers.PAYMENTS)
    }
}
