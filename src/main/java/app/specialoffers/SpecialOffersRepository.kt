/*
 * Fetches advertisements from SpecialOffersApi and maps them into SpecialOffer models with the
 * shared OffersMapper instance.
 */
package app.specialoffers

import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SpecialOffersRepository(val api: SpecialOffersApi) : OffersSource {
    override fun fetchOffers(): SingleMap<*, List<specialoffers.SpecialOffer>> {
        return SingleMap(api.fetchAdvertisements(), OffersMapper.MAPPER)
    }
}
