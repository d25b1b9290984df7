package app.tariff

import java.io.Serializable

/**
 * Only the amount is kept, because currency is not a property.
 */
class Price(val amount: Double, currency: String) : Serializable
