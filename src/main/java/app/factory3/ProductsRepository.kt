package app.factory3

import confirmation6.SourceConfirmable
import fb.q_2

interface ProductsRepository {

    /**
     * Each method returns a pair of a request and its mapped type.
     */
    fun fetchProducts(): q_2<*, ProductInfo>

    fun requestLimit(limit: Double, id: String): q_2<*, SourceConfirmable>
}
