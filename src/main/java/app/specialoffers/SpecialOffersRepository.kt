package app.specialoffers

import fb.q_2

class SpecialOffersRepository(val api: SpecialOffersApi) : OffersSource {
    override fun fetchOffers(): q_2<*, *> {
        // The API call is paired with the shared mapper.
        return q_2(api.fetchAdvertisements(), OffersMapper.MAPPER)
    }
}
