package data

import fb.q_2

/**
 * Both methods return q_2 with wildcard types, so callers cannot see the source or result types.
 */
interface DataGateway {
    fun fetchData(s: String?): q_2<*, *>
    fun fetchAllData(): q_2<*, *>
}
