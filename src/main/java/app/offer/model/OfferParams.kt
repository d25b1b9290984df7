package app.offer.model

import java.io.Serializable

/**
 * Serializable, so it can be passed in a bundle; the three limits may each be absent.
 */
class OfferParams(
    val offerId: String,
    val flag: Boolean,
    val limitFirst: Int?,
    val limitSecond: Int?,
    val limitThird: Int?
) : Serializable {

    /** The names the first form's step view model reads them by: the offer was loaded already, the amount, the term, the monthly payment. */
    val isDataReceived: Boolean get() = flag
    val argsAmount: Int? get() = limitFirst
    val argsPeriod: Int? get() = limitSecond
    val argsMonthlyPayment: Int? get() = limitThird
}
