package app.minerel.ui

import money.Money

/**
 * @parma commissionAmount - сумма комиссии
 * */
class CommissionInfo(
    val label: String?,
    val commissionAmount: Money?) {
    /** The amount and the text under the screen's names. */
    val amount: Money?
        get() = commissionAmount

    val description: String?
        get() = label
}
