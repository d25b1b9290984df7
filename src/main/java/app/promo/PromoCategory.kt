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

    /**
     * Whether back on the category's operator list returns to its cities ([flagged]: the categories whose
     * operators are listed by city); the utility payment list reads it so.
     */
    val isCancellable: Boolean
        get() = flagged

    /** The category's type code ([categoryType]: 1 A3, 2 Evriren, 3 ElreZo, 4 penalties, 5 other), as the Pay tab's click logger reads it. */
    val type: Int get() = categoryType
}
