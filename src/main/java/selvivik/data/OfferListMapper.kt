/*
 * Maps a list of offer DTOs one by one through SelviVikRemoteSource.mapOffer, keeping their order;
 * the offers widget uses it.
 */
package selvivik.data

import io.reactivex.rxjava3.functions.Function
import specialoffers.OfferModel

class OfferListMapper(
    private val source: SelviVikRemoteSource
) : Function<List<SelviVikApi.OfferDto>, List<OfferModel>> {

    override fun apply(dto: List<SelviVikApi.OfferDto>): List<OfferModel> {
        return dto.map { source.mapOffer(it) }
    }
}
