/*
 * Serializable holder of integer bounds and optional money bounds.
 */
package amountrange

import java.io.Serializable
import money.Money

class AmountRange(
    val minValue: Int,
    val maxValue: Int,
    val minAmount: Money?,
    val maxAmount: Money?,
) : Serializable
