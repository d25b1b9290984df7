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
) : Serializable
