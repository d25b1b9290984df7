package cards

import java.io.Serializable

/**
 * A card the user entered in the add-card dialog, as handed back to the screen that opened it;
 * reference and cts are the bank's and the payment system's logo addresses the server returned for the card number.
 */
class CardDetails(
    val pan: String,
    val expire: String?,
    val cvc: String?,
    val reference: String?,
    val cts: String?,
    val autosave: Boolean,
    val name: String
) : Serializable {
    // The two-party transfer screen reads the same card as addcard.CardData under these names.
    val number: String get() = pan
    val expiration: String? get() = expire
    val cvv: String? get() = cvc
    /** The holder's name that the transfer sends with the card (the name typed, or the default one). */
    val message: String? get() = name
    val ok: String? get() = cts
    val cancel: String get() = name
    val isIssuedByBank: Boolean get() = autosave
}
