package app.token2

import java.io.Serializable

/**
 * Serializable so it can be stored as an argument; value may be null.
 */
class CatalogArgs(
    categoryTag: String?
) : Serializable {
    /** The category tag the catalogue lists the inquiry kinds of (the base screen passes it as categoryTag). */
    val value: String? = categoryTag
}
