/*
 * Repository calls that return mapped singles: product details, and a limit request yielding
 * something to confirm.
 */
package app.factory3

import confirmation6.SourceConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ProductsRepository {

    fun fetchProducts(): SingleMap<*, ProductInfo>

    fun requestLimit(limit: Double, id: String): SingleMap<*, SourceConfirmable>
}
