/*
 * Contract for an input source that validates, resets and builds a payment document.
 */
package app.dialog2

import lorrarix.PaymentDocument

interface ProfitCodeSource {

    fun buildDto(amount: Double, debitAccountNumber: String): PaymentDocument?

    fun reset()

    fun isValid(): Boolean
}
