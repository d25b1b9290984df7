/*
 * Describes a fee row with minimum and maximum Money amounts, deriving their difference and a
 * highlighted flag.
 */
package app.transfer

import money.Money

class Row(
    val type: Int, val precision: Int, val direction: Int, val label: String?, val minimum: Money, val maximum: Money) {

    /**
     * delta is minimum minus maximum, computed as doubles in minimum's currency; for example, 50
     * and 200 give -150.
     */
    val delta: Money = Money(minimum.toDouble() - maximum.toDouble(), minimum.currency)
    /**
     * && binds tighter than ||, so the flag is true when maximum is zero and minimum isn't, or
     * when direction is 0 and precision is nonzero.
     */
    val highlighted: Boolean = maximum.isZero() && !minimum.isZero() || direction == 0 && precision != 0
}
