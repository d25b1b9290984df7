/*
 * Wraps a single integer index.
 */
package app.model.response

class Position(
    val index: Int
)
