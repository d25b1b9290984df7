package app.promo

import java.io.Serializable
import money.Money

/**
 * Serializable, so every field type, Money included, must be serializable too.
 */
class PromoDetails(
    val id: String?,
    backgroundUrlTemplate: String,
    val description: String?,
    val amount: Money?,
    displayState: Int,
    label: PromoDetailsLabel?,
    val caption: String?,
    val footer: String?,
    val tag: String?
) : Serializable {
    val backgroundUrlTemplate: String
    val displayState: Int
    val label: PromoDetailsLabel?
    val hasCaption: Boolean

    /**
     * hasCaption is fixed here; it is false for both null and empty caption.
     */
    init {
        this.backgroundUrlTemplate = backgroundUrlTemplate
        this.displayState = displayState
        this.label = label
        hasCaption = caption != null && !caption.isEmpty()
    }

    /**
     * Nested labels are serialized along with their parent details.
     */
    class PromoDetailsLabel(val text: String, state: String, val state2: Int) : Serializable
}
