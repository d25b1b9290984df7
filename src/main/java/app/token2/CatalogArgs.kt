package app.token2

import java.io.Serializable

/**
 * Serializable so it can be stored as an argument; value may be null.
 */
class CatalogArgs(
    val value: String?
) : Serializable
