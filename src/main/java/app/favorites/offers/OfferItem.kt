/*
 * Data for a basic offer card, plus its click callback.
 */
package app.favorites.offers

class OfferItem(
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val onClick: () -> Unit
)
