package data

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Both methods return SingleMap with wildcard types, so callers cannot see the source or result types.
 */
interface DataGateway {
    fun fetchData(s: String?): SingleMap<*, *>
    fun fetchAllData(): SingleMap<*, *>
}
