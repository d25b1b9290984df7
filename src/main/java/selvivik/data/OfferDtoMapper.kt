/*
 * An Rx Function adapter that maps a single offer DTO by calling SelviVikRemoteSource.mapOffer.
 */
package selvivik.data

import io.reactivex.rxjava3.functions.Function
import specialoffers.OfferModel

class OfferDtoMapper(
    private val source: SelviVikRemoteSource
) : Function<SelviVikApi.OfferDto, OfferModel> {

    override fun apply(dto: SelviVikApi.OfferDto): OfferModel {
        return source.mapOffer(dto)
    }
}
