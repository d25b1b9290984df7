package app.minerel.ui

import money.Money

/**
 * @parma maxAmount - максимально возможная сумма
 * @parma minAmount - минимальная сумма
 * */
class AmountRange(val maxAmount: Money,
                  val minAmount: Money
) {
    /** The bounds under the screen's names. */
    val min: Money
        get() = minAmount

    val max: Money
        get() = maxAmount
}
