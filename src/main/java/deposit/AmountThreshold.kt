package deposit

import java.io.Serializable

/**
 * The amount at which a deposit product's rates switch table: an amount equal to or above [value]
 * takes the rates marked aboveThreshold, a smaller one the others.
 */
data class AmountThreshold(val value: Double) : Serializable
