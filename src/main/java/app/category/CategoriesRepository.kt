package app.category

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Exposes operator categories as a mapped SingleMap request.
 */
interface CategoriesRepository {
    val categories: SingleMap<*, *>
}
