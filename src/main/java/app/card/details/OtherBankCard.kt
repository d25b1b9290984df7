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

    /** The card's info (its value is the holder's name), as the transfer repository reads it. */
    val holder: DialogPayload get() = cardInfo

    /** The CVV ([secret]), which the transfer repository reads under this name for the request's debitCardCvv. */
    val cardNumber: String? get() = secret

    /** The expiry ([date]), which the transfer repository reads under this name for the request's debitCardExpiryDate. */
    val cardHolderName: String? get() = date
}
