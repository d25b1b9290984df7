/*
 * Serializable list of ProductKey, accepted as an ArrayList and exposed as a read-only List.
 */
package app.products.args

import java.io.Serializable

class ProductKeyList(
    keys: ArrayList<ProductKey>
) : Serializable {
    val keys: List<ProductKey> = keys
}
