package app.card.details

import domain.models.DialogPayload

/**
 * Only number is required; date and secret may be null.
 */
data class OtherBankCard(
    val number: String,
    val date: String?,
    val secret: String?,
    val cardInfo: DialogPayload
) {
    /** The card's info under the name the two-party transfer's presenter reads it by. */
    val dialogPayload: DialogPayload get() = cardInfo
}
