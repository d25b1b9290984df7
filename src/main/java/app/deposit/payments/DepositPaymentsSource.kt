package app.deposit.payments

import fb.q_2

/**
 * Returns a request paired with its mapper, typed loosely as q_2<*, *>.
 */
internal interface DepositPaymentsSource {
    fun getPayments(id: Int): q_2<*, *>
}
