package app.deposit.payments

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Returns a request paired with its mapper, typed loosely as SingleMap<*, *>.
 */
interface DepositPaymentsSource {
    fun getPayments(id: Int): SingleMap<*, *>
}
