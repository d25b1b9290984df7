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

    /*
     * The offer card's names for the same parts (OfferCardModelFactoryImpl reads them so; the
     * mappers fill the constructor in this order): the title is held as id, the subtitle as
     * description, the rate label as label, the action's title and tooltip as caption and footer,
     * and the action's type as tag.
     */
    val title: String? get() = id
    val subtitle: String? get() = description
    val ratePoolInfo: PromoDetailsLabel? get() = label
    val actionTitle: String? get() = caption
    val actionTitleTooltip: String? get() = footer
    val actionType: String? get() = tag

    /**
     * Nested labels are serialized along with their parent details.
     */
    class PromoDetailsLabel(val text: String, state: String, val state2: Int) : Serializable {
        /** The rate text and its state, as the offer card reads them. */
        val value: String get() = text
        val offerRateState: Int get() = state2
    }
}
