package app.product.source

import fb.q_2

interface ProductSource {

    /**
     * Returns a pair of the agreement preview request and its mapper.
     */
    fun loadProduct(agreementId: Int): q_2<*, *>
}
