package app.creditinfo

import money.Money

/**
 * Row model; only the text fields are nullable, and every amount must be present.
 */
class DebtDetails(val title: String?,
                  val index: Int,
                  val colorRes: Int,
                  val subtitle: String?,
                  val description: String?,
                  val amount: Money,
                  val repaymentAmount: Money,
                  val interestAmount: Money,
                  val commissionAmount: Money,
                  val remainingDebtAmount: Money) {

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
