package app.feature

import fb.j_2

/**
 * Builds a response from three string parts in the given order.
 */
interface ResponseFactory {
    fun createResponse(first: String, second: String, third: String): j_2
}
