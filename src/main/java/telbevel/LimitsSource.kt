/*
 * Contract fetching, by id, a SingleMap with unspecified types.
 */
package telbevel

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface LimitsSource {
    fun fetchLimit(id: Int): SingleMap<*, *>
}
