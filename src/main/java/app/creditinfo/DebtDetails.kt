package app.creditinfo

import money.Money

/**
 * Row model of a payment; the texts and amounts may be absent (null), as the payment's own are.
 */
class DebtDetails(stateText: String?,
                  stateBg: Int,
                  stateTxtColor: Int,
                  paymentDate: String?,
                  paymentDueDate: String?,
                  paymentType: Money?,
                  amount: Money?,
                  rate: Money?,
                  term: Money?,
                  amountToPay: Money?) {

    // PaymentDetailsDialog builds it under the names above; its binding (LoanSummaryBinding) reads these.
    val title: String? = stateText
    val index: Int = stateBg
    val colorRes: Int = stateTxtColor
    val subtitle: String? = paymentDate
    val description: String? = paymentDueDate
    val amount: Money? = paymentType
    val repaymentAmount: Money? = amount
    val interestAmount: Money? = rate
    val commissionAmount: Money? = term
    val remainingDebtAmount: Money? = amountToPay

    val hasTitle: Boolean
    val hasSubtitle: Boolean
    val hasDescription: Boolean

    init {
        // Flags are computed once at construction; both null and "" count as absent.
        hasTitle = title != null && !title.isEmpty()
        hasSubtitle = subtitle != null && !subtitle.isEmpty()
        hasDescription = description != null && !description.isEmpty()
    }
}
