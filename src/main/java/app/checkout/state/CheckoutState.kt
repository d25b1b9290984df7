package app.checkout.state

import app.message.CardBrand
import app.message.KeyValueEntry
import money.Money
import operations.OperationId
import java.io.Serializable
import org.threeten.bp.LocalDateTime

/**
 * Every state is Serializable so it can be written out and restored whole; every nested value
 * class it holds is declared Serializable too, and any new property type must be as well or
 * writing the state fails at runtime.
 */
sealed class CheckoutState : Serializable {
    // Only the states that carry a code override this.
    open val resultCode: Int?
        get() = null

    /**
     * The offer states (Verify, Review, Success, Retryable, Approved, Cancelled) take their
     * arguments under the names the push mapper (app.remote.dto.PushMessageMapper) passes them by:
     * the icon's URL, the offer's image, the push's title and message, the offer's text and the
     * push's keys, kept as title, subtitle, reference, message, footer and account.
     */
    sealed class OfferState(
        override val resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : CheckoutState() {
        val title: String? = imageUrl
        val subtitle: String? = keyValue
        val reference: String? = productName
        val message: String? = title
        val footer: String? = message
        val account: KeyValueEntry? = keys
    }

    class VerifyState(
        resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : OfferState(resultCode, imageUrl, keyValue, productName, title, message, keys)

    class ReviewState(
        resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : OfferState(resultCode, imageUrl, keyValue, productName, title, message, keys)

    class SuccessState(
        resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : OfferState(resultCode, imageUrl, keyValue, productName, title, message, keys)

    /**
     * This state and DeclinedState carry no resultCode, so reading resultCode on them always gives
     * null from the base getter.
     */
    class PendingState(
        val account: KeyValueEntry?,
        val title: String?,
        val reference: String?,
    ) : CheckoutState()

    class DeclinedState(
        val account: KeyValueEntry?,
        val title: String?,
        val reference: String?,
    ) : CheckoutState()

    class RetryableState(
        resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : OfferState(resultCode, imageUrl, keyValue, productName, title, message, keys)

    class ApprovedState(
        resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : OfferState(resultCode, imageUrl, keyValue, productName, title, message, keys)

    class CancelledState(
        resultCode: Int?,
        imageUrl: String?,
        keyValue: String?,
        productName: String?,
        title: String?,
        message: String?,
        keys: KeyValueEntry?,
    ) : OfferState(resultCode, imageUrl, keyValue, productName, title, message, keys)

    /**
     * Unlike the richer states, the account comes first here, so positional construction must not
     * assume the same order as VerifyState.
     */
    class TimeoutState(
        val account: KeyValueEntry?,
        override val resultCode: Int?,
        val title: String?,
        val message: String?,
    ) : CheckoutState()

    class ErrorState(
        val account: KeyValueEntry?,
        override val resultCode: Int?,
        val title: String?,
        val message: String?,
    ) : CheckoutState()

    class LimitState(
        val account: KeyValueEntry?,
        override val resultCode: Int?,
        val title: String?,
        val message: String?,
    ) : CheckoutState()

    class InfoState(
        val account: KeyValueEntry?,
        override val resultCode: Int?,
        val title: String?,
        val message: String?,
    ) : CheckoutState()

    class NoticeState(
        val account: KeyValueEntry?,
        override val resultCode: Int?,
        val title: String?,
        val message: String?,
    ) : CheckoutState()

    class WarningState(
        val account: KeyValueEntry?,
        override val resultCode: Int?,
        val title: String?,
        val message: String?,
    ) : CheckoutState()

    // The type is only required to be present; it is not kept.
    class TypedState(
        override val resultCode: Int?,
        val keys: KeyValueEntry?,
        type: String,
        val imageUrl: String?,
        val productName: String?,
        val title: String?,
        val message: String?,
    ) : CheckoutState() {
        // The names the deposit prolongation notification (DepositProlongationNotification) reads them by:
        // the push's keys, its message (which the mapper passes as title), the offer's HTML text and image.
        val type: KeyValueEntry? get() = keys
        val text: String? get() = title
        val htmlText: String? get() = message
        val imageTemplate: String? get() = imageUrl
    }

    /**
     * Subclasses can pass a code but not override resultCode again, because it is final here.
     */
    abstract class CodedState(
        final override val resultCode: Int?,
        val title: String?,
        val subtitle: String?,
        val account: KeyValueEntry?,
        val message: String?,
        val footer: String?,
    ) : CheckoutState() {
        // expandedText is non-null on input but is stored in the nullable message property of the
        // parent, so readers of message see it as String? even though it is never null for these
        // two classes.
        class ExpandedCodedState(
            resultCode: Int?,
            title: String?,
            subtitle: String?,
            val expandedText: String,
            footer: String?,
            val note: String?,
            account: KeyValueEntry?,
        ) : CodedState(resultCode, title, subtitle, account, expandedText, footer)

        // Same mapping as ExpandedCodedState, but with no note; the parameter order differs from it,
        // so check argument positions when calling either constructor.
        class ExpandedState(
            resultCode: Int?,
            title: String?,
            subtitle: String?,
            account: KeyValueEntry?,
            expandedText: String,
            footer: String?,
        ) : CodedState(resultCode, title, subtitle, account, expandedText, footer)
    }

    /**
     * Carries no result code; resultCode always reads as null.
     */
    class PromptState(
        val account: KeyValueEntry?,
        imageUrl: String?,
        actionDescription: String?,
        title: String?,
        message: String?,
        productUrl: String?,
    ) : CheckoutState() {
        // Under the push mapper's names: the icon's URL, the description, the push's title and
        // message, and the image's URL.
        val title: String? = imageUrl
        val subtitle: String? = actionDescription
        val message: String? = title
        val footer: String? = message
        val reference: String? = productUrl
    }

    class DetailsState(
        val account: KeyValueEntry?,
        imageUrl: String?,
        title: String?,
        val message: String?,
        description: String?,
    ) : CheckoutState() {
        // Under the push mapper's names: the image's URL, the push's title and the description.
        val title: String? = imageUrl
        val subtitle: String? = title
        val footer: String? = description
    }

    /**
     * The actions list is held as given; whether it is copied depends on the caller.
     */
    sealed class ActionState(
        val title: String?,
        val account: KeyValueEntry?,
        val actions: List<ActionEntry>,
    ) : CheckoutState() {
        /**
         * Each action is a key and value pair and is Serializable so the list can be written out
         * with the state.
         */
        class ActionEntry(val key: String, val value: String): Serializable
        // The action states take the push's keys, its actions and the code under the push
        // mapper's names (keys, actionSet, code).
        class LinkedAction(title: String?, keys: KeyValueEntry?, actionSet: List<ActionEntry>, code: String?): ActionState(title, keys, actionSet) {
            val link: String? = code
        }
        class PlainAction(title: String?, keys: KeyValueEntry?, actionSet: List<ActionEntry>): ActionState(title, keys, actionSet)
    }

    /**
     * No result code; the amount, name, bank name, pull id and icon URL must always be present,
     * while the rest may be null.
     */
    class ConnectState(
        val account: KeyValueEntry?,
        val date: LocalDateTime?,
        val amount: Money,
        val title: String?,
        val peerName: String,
        val bankName: String,
        val pullId: String,
        val comment: String?,
        val imageUrl: String,
    ) : CheckoutState() {
        // The names the accepted-pull notification (MineRelNotification) reads them by.
        val type: KeyValueEntry? get() = account
        val text: String? get() = title
        val bankId: String get() = imageUrl
        val requestId: String get() = pullId
    }

    /**
     * The type argument is required but not stored, as in TypedState.
     */
    class ProductPurchaseState(
        val title: String?,
        val text: String?,
        type: String,
        val account: KeyValueEntry?,
        val senderBankId: String?,
        val opid: OperationId,
        val date: LocalDateTime?,
        val accountHolderShortName: String?,
        val senderBankName: String?,
        val payerMessage: String?,
        val operationStatus: String?,
        val amount: Money?,
        val card: ProductRef?,
    ): CheckoutState() {
        // The push's keys, which the SBP transfer notification (SbpTransactionNotification) reads as its type.
        val type: KeyValueEntry? get() = account

        /**
         * The card number and its balance are required; the image may be null.
         */
        class ProductRef(val cardImage: String?, val cardNumber: String, val cardAmount: Money): Serializable
    }

    /**
     * The type argument is required but not stored; status is a plain Int with no range checks
     * here.
     */
    class ProductNumberSelectState(
        val id: String?,
        val name: String?,
        type: String,
        val account: KeyValueEntry?,
        val title: String?,
        val bank: OperationId?,
        val provider: LocalDateTime?,
        val subtitle: String?,
        val reference: String?,
        val message: String?,
        val bankLink: Money?,
        val productRef: SelectedProductRef?,
        val status: Int,
    ): CheckoutState() {
        class SelectedProductRef(val id: String?, val productNumber: String, val bankLink: Money?): Serializable
    }

    /**
     * Both details and status may be null, and resultCode always reads as null.
     */
    class BankLinkState(
        val id: String?,
        val name: String?,
        val account: KeyValueEntry?,
        val title: String?,
        val bank: OperationId?,
        val provider: LocalDateTime?,
        val subtitle: String?,
        val reference: String?,
        val bankLink: Money?,
        val details: LinkedNumber?,
        val status: LinkStatus?,
    ) : CheckoutState() {
        class LinkedNumber(val id: String?, val account: CardBrand?, val number: String, val bankLink: Money?): Serializable
        /**
         * Abstract and Serializable so every concrete status can be written out with the state.
         */
        abstract class LinkStatus: Serializable {
            class NamedStatus(val statusName: String, val detail: String?): LinkStatus()
        }
    }

    /**
     * Every field may be null except that a present ProductNumber always has a number and an amount.
     */
    class ProductState(
        val title: String?,
        val text: String?,
        val keys: KeyValueEntry?,
        val category: String?,
        val operation: OperationId?,
        val date: LocalDateTime?,
        val imageUrl: String?,
        val amount: Money?,
        val product: ProductNumber?,
    ) : CheckoutState() {
        // The names the deposit transaction notification (DepositTransactionNotification) reads them by.
        val type: KeyValueEntry? get() = keys
        val description: String? get() = category
        val opid: OperationId? get() = operation
        val logoTemplate: String? get() = imageUrl
        val deposit: ProductNumber? get() = product

        class ProductNumber(val image: String?, val number: String, val amount: Money): Serializable
    }

    /**
     * code is required; resultCode always reads as null.
     */
    class CodeEntryState(
        val account: KeyValueEntry,
        val code: String,
    ) : CheckoutState()

    /**
     * The id is required and the status is an unchecked Int.
     */
    class CreditApplicationState(
        val account: KeyValueEntry?,
        val title: String?,
        val subtitle: String?,
        val status: Int,
        val creditApplicationId: String,
    ) : CheckoutState()

    /**
     * Carries only the message kind and whether a reply is expected; no account, text or code.
     */
    class MessageState(val type: MessageType, val expectsReply: Boolean) : CheckoutState() {
        enum class MessageType {
            TextMessage,
            FileMessage,
            WidgetMessage,
            OperatorConnected,
            ContactsRequested
        }
    }

    /**
     * A single shared instance, so compare it with `is` or `==`, never by fields.
     */
    object EmptyState : CheckoutState() {
        private fun readResolve(): Any = EmptyState
    }
}
