package app.category

import fb.q_2

/**
 * Supplies frequent-payment requests as a q_2 pair.
 */
internal interface CategoriesSource {
    fun getCategories(): q_2<*, *>
}
