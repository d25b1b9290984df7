package lookup

import sa.w_2

/**
 * Looks up catalog items whose names match a query string.
 */
interface NameResolver {

    fun resolve(str: String): w_2<List<Item>>
}
