/*
 * Contract for loading a mapped Single from an optional string id.
 */
package app.lookup

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface DetailsSource {

    fun load(id: String?): SingleMap<*, *>
}
