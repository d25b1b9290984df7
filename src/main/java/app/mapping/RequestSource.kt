/*
 * Contract for loading items as a mapped Single.
 */
package app.mapping

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RequestSource {
    fun loadItems(): SingleMap<*, *>
}
