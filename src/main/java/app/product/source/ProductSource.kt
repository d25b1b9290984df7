package app.product.source

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ProductSource {

    /**
     * Returns a pair of the agreement preview request and its mapper.
     */
    fun loadProduct(agreementId: Int): SingleMap<*, *>
}
