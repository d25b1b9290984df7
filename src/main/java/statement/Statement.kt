package statement

import model.LimitType
import money.CurrencyCode
import money.Money

/**
 * One SBP limit for display: id 1 is the debit limit, id 2 the credit one; the maximums and the server's
 * balance and operation count under them, with the server's message.
 */
class Statement(
    val id: Int,
    val maxBalance: Double,
    val maxOperationsCount: Int,
    val balance: Double,
    val operationsCount: Int,
    val message: String?
) {
    // The limit under the account limits screen's names. A guess, read from the server's names: balance
    // and operationsCount are what is left of the limit (the screen shows what is left and works out
    // what is used from it). The amounts are in roubles, as the other limits are.

    val name: String?
        get() = message

    val operationsLimit: Int
        get() = maxOperationsCount

    val operationsLeft: Int
        get() = operationsCount

    val amountLimit: Money
        get() = Money(maxBalance, CurrencyCode.rubles())

    val amountLeft: Money
        get() = Money(balance, CurrencyCode.rubles())

    val amountUsed: Money
        get() = Money(maxBalance - balance, CurrencyCode.rubles())

    /** The debit limit (id 1) limits charges, the credit one replenishments. */
    val type: LimitType
        get() = if (id == 1) LimitType.CHARGE else LimitType.REPLENISH

    /** Nothing is left of a limit that is set: no operations, or no amount. */
    val isExhausted: Boolean
        get() = (maxOperationsCount != 0 && operationsCount <= 0) || (maxBalance > 0.0 && balance <= 0.0)
}
