package app.specialoffers

import fb.q_2

interface OffersSource {
    /**
     * Returns the advertisement request paired with its mapper.
     */
    fun fetchOffers(): q_2<*, *>
    
}
