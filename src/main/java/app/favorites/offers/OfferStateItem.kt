/*
 * Card data for an offer with a state, plus two flags computed once when built.
 */
package app.favorites.offers

class OfferStateItem(
    val title: String,
    val subtitle: String,
    val description: String,
    val footer: String,
    val imageUrl: String,
    val secondaryText: String?,
    val onClick: (() -> Unit)?
) {
    val hasSecondaryText = secondaryText.isNullOrEmpty().not()
    /**
     * Empty secondary text counts as absent.
     */
    val hasAction = onClick != null && hasSecondaryText.not()
}
