package app.payment

import java.io.Serializable
import money.Money

/**
 * Serializable so it can be passed in bundles; params keep insertion order.
 */
class PaymentOperation(
    val operationId: String?,
    val operationStatus: Int,
    val params: LinkedHashMap<String, String>?,
    val amount: Money?,
    val currency: String?,
    val recipient: String?,
    val comment: String?
) : Serializable {

    /** The document's title message, which the confirmation mapper passes in the [currency] slot. */
    val titleMessage: String? get() = currency

    /**
     * The names the code screen's final step reads: the status code, the title message and the
     * additional message (which the confirmation mapper passes in the [recipient] slot).
     */
    val state: Int get() = operationStatus
    val title: String? get() = currency
    val description: String? get() = recipient

    /**
     * The [operationStatus] codes, as the confirmation mapper gives them (Rejected 1, Accepted 2,
     * Processing 3, Considered 4, Draft 5, anything else 6) under the names the C2B result screen
     * reads them by; the explicit-accept screen treats 2 as success, 3 to 5 as pending, 1 and 6
     * as failed.
     */
    companion object {
        const val ERROR = 1
        const val SUCCESS = 2
        const val TIME_OUT = 3
        const val INFO = 4
        const val CANCEL = 5
        const val NONE = 6
    }
}
