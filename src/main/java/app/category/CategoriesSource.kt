package app.category

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Supplies frequent-payment requests as a SingleMap pair.
 */
interface CategoriesSource {
    fun getCategories(): SingleMap<*, *>
}
