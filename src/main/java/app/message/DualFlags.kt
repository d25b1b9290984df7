package app.message

import java.io.Serializable

/**
 * The class is open, and any subclass must keep its own fields Serializable.
 */
open class DualFlags(
    val primary: Boolean,
    val secondary: Boolean
) : Serializable {
    /**
     * The flags under the names the deposit widget reads them by, as the card widget reads a card's:
     * [secondary] opens the details, [primary] allows the action (a guess from the card widget).
     */
    val hasClickOn: Boolean get() = secondary

    val hasTicker: Boolean get() = primary

    /** Whether the product can be paid from ([primary]: an account's "can debit"), as the product filters read it. */
    val isActive: Boolean get() = primary

    /** [isActive], as the payment form's product filter reads a card's flags. */
    val isAvailable: Boolean get() = primary
}
