package app.category

import fb.q_2

/**
 * Exposes operator categories as a mapped q_2 request.
 */
interface CategoriesRepository {
    val categories: q_2<*, *>
}
