package app.minerel.ui

import money.Money

/**
 * @parma commissionAmount - сумма комиссии
 * */
class CommissionInfo(
    val label: String?,
    val commissionAmount: Money)
