package app.tariff

import java.io.Serializable

/**
 * Only the amount is kept, because currency is not a property.
 */
class Price(val amount: Double, currency: String) : Serializable {

    /** The rate as the accumulation account's info shows it before its percent sign: "5.5". */
    val value: String get() = amount.toString()
}
