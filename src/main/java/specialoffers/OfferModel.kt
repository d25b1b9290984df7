package specialoffers

import java.io.Serializable

/**
 * One personal offer of the offers widgets, as SelviVikRemoteSource.mapOffer builds it from the
 * server's offer.
 */
class OfferModel(
    val offerId: String,
    val creditId: String,
    val iconUrl: String,
    val title: String,
    val secondTitle: String,
    val text: String,
    val secondText: String,
    val backgroundUrl: String,
    val status: OfferStatus,
    val type: OfferType,
) : Serializable
