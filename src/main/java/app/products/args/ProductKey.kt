/*
 * Serializable wrapper around a single product id string.
 */
package app.products.args

import java.io.Serializable

class ProductKey(
    val id: String
) : Serializable
