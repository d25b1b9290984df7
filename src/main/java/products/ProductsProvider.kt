package products

import fb.q_2

/**
 * Products come back with untyped parameters; callers must not rely on the element type.
 */
interface ProductsProvider {

    fun getProducts(): q_2<*, *>

}
