/*
 * Holds one credit entry's dates, status and Money values as a Serializable object, and adds
 * read-only aliases that return stored fields.
 */
package app.credit2

import app.creditinfo.ui.PaymentStatus
import money.Money
import org.threeten.bp.LocalDate
import java.io.Serializable

class CreditApplication(
    val id: Int,
    val isActive: Boolean,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val status: PaymentStatus,
    val type: Money?,
    val amount: Money?,
    val rate: Money?,
    val term: Money?,
    val payment: Money?
) : Serializable {
    // The names the payments list (CreditPaymentsFragment) reads them by.
    val paymentStatus: PaymentStatus get() = status
    /**
     * Computed on each read from isActive, so it can never differ from it.
     */
    val paid: Boolean get() = isActive
    /**
     * Null whenever startDate is null; endDate has no alias.
     */
    val date: LocalDate? get() = startDate
}
