/*
 * Declares a products fetch that returns a SingleMap with untyped input and output.
 */
package products

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ProductsProvider {

    fun getProducts(): SingleMap<*, *>

}
