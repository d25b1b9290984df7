package app.promo

import java.io.Serializable

/**
 * categoryType is a raw Int set by the caller.
 */
class PromoCategory(
    val id: String,
    val name: String,
    val logoUrlTemplate: String,
    val categoryType: Int
) : Serializable {
    val flagged: Boolean

    /**
     * flagged is always false; no constructor argument sets it.
     */
    init {
        flagged = false
    }
}
