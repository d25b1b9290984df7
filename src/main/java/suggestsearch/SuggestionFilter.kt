package suggestsearch

import java.io.Serializable

/**
 * Serializable filter; only region must be given, city and street default to null, and strict and
 * fuzzy default to false.
 */
class SuggestionFilter(
    val region: String?,
    val city: String? = null,
    val street: String? = null,
    val strict: Boolean = false,
    val fuzzy: Boolean = false
) : Serializable
