/*
 * Maps one offer DTO through SelviVikRemoteSource.mapOffer, the same way OfferDtoMapper does.
 */
package selvivik.data

import io.reactivex.rxjava3.functions.Function
import specialoffers.OfferModel

class OfferMapper(
    private val source: SelviVikRemoteSource
) : Function<SelviVikApi.OfferDto, OfferModel> {

    override fun apply(dto: SelviVikApi.OfferDto): OfferModel {
        return source.mapOffer(dto)
    }
}
