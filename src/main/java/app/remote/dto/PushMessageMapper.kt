/*
 * Turns the string map of an incoming push into an OfferResponse holding a CheckoutState. A push
 * with a "type" entry is read as a Webim chat event and becomes a MessageState. Any other push has
 * its "payload" JSON parsed by Gson into a PushPayload subclass. A when over that subclass then
 * builds the matching state from the payload fields and the push's title, message and badge.
 * Pushes that fit no branch still get a response, with EmptyState as the state.
 */
package app.remote.dto

import android.content.Context
import com.google.gson.Gson
import com.idamobile.android.RaldeTo.R
import extensions.normalize
import dates.toDateTime as toDateValue
import app.payment.toChannel as toCardBrand
import app.message.KeyValueEntry
import app.checkout.state.CheckoutState
import operations.OperationId
import app.request.OfferRequest
import response.OfferResponse
import ru.raldeto.businessmobile.personal.features.inappnotification.impl.NoticePushPayload
import java.util.Locale

/**
 * Holds no state but the Context, which is read only for one string resource; execute creates a
 * fresh Gson on every call.
 */
internal class PushMessageMapper(private val context: Context) : ResponseApi {

    /**
     * Never returns null: every path ends in an OfferResponse, with EmptyState when the push
     * cannot be mapped. Exceptions thrown while parsing or converting fields are not caught here
     * and reach the caller.
     */
    override fun execute(request: OfferRequest): OfferResponse {
        // The raw data is cast to a string map, so the lookups below treat every value as a
        // nullable String. Whether "type" is present picks the branch.
        val data = request.data as Map<String, String?>
        // Pushes that carry a "type" field come from the Webim chat
        return if (data["type"] != null) {
            // Only these five codes are recognised, and matching is exact and case-sensitive. Any
            // other value, such as "p.om", leaves entryType null and sends the push to the
            // EmptyState response with a null aggregateId.
            val entryType = when (data["type"]) {
                "P.CR" -> CheckoutState.MessageState.MessageType.ContactsRequested
                "P.OA" -> CheckoutState.MessageState.MessageType.OperatorConnected
                "P.OF" -> CheckoutState.MessageState.MessageType.FileMessage
                "P.OM" -> CheckoutState.MessageState.MessageType.TextMessage
                "P.WM" -> CheckoutState.MessageState.MessageType.WidgetMessage
                else -> null
            }
            // True only when "event" is exactly "add". A missing or different event gives false;
            // it does not drop the push.
            val hasPendingOperator = (data["event"] == "add")
            // takeIf keeps the flag only when entryType was recognised, so a MessageState is built
            // only for known codes. Otherwise the chain yields null and the elvis returns
            // OfferResponse(null, EmptyState). Example: type "P.OF" with event "add" gives
            // MessageState(FileMessage, true) and aggregateId "Webim:" followed by FileMessage's
            // string form.
            hasPendingOperator.takeIf { entryType != null }?.run {
                // checkNotNull cannot fail here, because takeIf already returned null for a null
                // entryType; it only narrows the type. Here `this` is the flag.
                CheckoutState.MessageState(checkNotNull(entryType), this)
            }?.let { checkoutState ->
                OfferResponse(
                        aggregateId = "Webim:$entryType",
                        state = checkoutState
                )
            } ?: OfferResponse(aggregateId = null, CheckoutState.EmptyState)
        } else {
            // Each field is looked up under its lower-case key first, with the capitalized key
            // only as a fallback, so a push carrying both "badge" and "Badge" uses "badge". The
            // badge stays a string until a branch calls toInt(), which throws
            // NumberFormatException on a non-numeric value.
            val badge = (data["badge"] ?: data["Badge"])
            // Normalized once and shared by every branch; when both keys are missing, null is what
            // reaches normalize.
            val message = (data["message"] ?: data["Message"]).normalize()
            // Branches put title and message in different slots. The offer-style states take title
            // as productName, message as title and the DTO's own description as message.
            // TransactionPushPayload uses only message. The Partner, Device, Token, User, Session
            // and Account credential states get orEmpty() copies, so they never receive null.
            val title = (data["title"] ?: data["Title"]).normalize()
            // PushPayload carries @JsonAdapter, so this call goes through PushPayloadDeserializer.
            // The runtime class of the object it returns drives the when below.
            val payload = Gson().fromJson(data["payload"], PushPayload::class.java)
            // type becomes messageId, which is the response's aggregateId and is also passed into
            // ProductPurchaseState and ProductNumberSelectState. Nested product and card
            // references are built only when both number and balance are present.
            // ProductPaymentDto status is lower-cased with Locale.ROOT: "ACCEPTED" gives 1,
            // "rejected" 2, and null or anything else 3. CreditApplicationStatusDto status is
            // matched case-sensitively: "Pending" 1, "DocumentRequest" 2, "Approved" 3, otherwise
            // 4. A card transaction gets a linked number and no status; a payment gets a
            // NamedStatus and no card.
            payload.type.let { messageId ->
                val checkoutState: CheckoutState? = when (payload) {
                    is EmptyDto -> CheckoutState.EmptyState
                    is PeerTransferDto -> CheckoutState.ProductPurchaseState(
                            title,
                            message,
                            messageId,
                            KeyValueEntry(payload.id, payload.secret),
                            payload.iconImageUrl,
                            OperationId.ClaimOperationId(payload.transactionId),
                            payload.transactionDate?.toDateValue(),
                            payload.peerName,
                            payload.bankName,
                            payload.payerMessage,
                            payload.status,
                            payload.transactionAmount?.toMoney(),
                            payload.productNumber?.let { number ->
                                payload.productBalance?.let { balance ->
                                    CheckoutState.ProductPurchaseState.ProductRef(
                                            payload.productImageUrl,
                                            number,
                                            balance.toMoney()
                                    )
                                }
                            }
                    )
                    is AccountTransactionDto -> CheckoutState.ProductState(
                            title,
                            message,
                            keys = KeyValueEntry(payload.id, payload.secret),
                            category = payload.transactionCategory,
                            imageUrl = payload.iconImageUrl,
                            operation = OperationId.ExternalOperationId(payload.transactionId, payload.transactionDirection),
                            amount = payload.transactionAmount?.toMoney(),
                            date = payload.transactionDate?.toDateValue(),
                            product = payload.accountNumber?.let { number ->
                                payload.productBalance?.let { balance ->
                                    CheckoutState.ProductState.ProductNumber(
                                            payload.productImageUrl,
                                            number,
                                            balance.toMoney()
                                    )
                                }
                            }
                    )
                    is CardTransactionDto -> CheckoutState.BankLinkState(
                            title,
                            message,
                            KeyValueEntry(payload.id, payload.secret),
                            payload.iconImageUrl,
                            OperationId.TransferOperationId(payload.transactionId),
                            payload.transactionDate?.toDateValue(),
                            payload.transactionCategory,
                            payload.transactionType,
                            payload.transactionAmount?.toMoney(),
                            payload.cardNumber?.let { number ->
                                payload.cardBalance?.let { balance ->
                                    CheckoutState.BankLinkState.LinkedNumber(
                                            payload.cardImageUrl,
                                            payload.cardPaymentSystem.toCardBrand(),
                                            number,
                                            balance.toMoney()
                                    )
                                }
                            },
                            null
                    )
                    is PaymentDto -> CheckoutState.BankLinkState(
                            title,
                            message,
                            KeyValueEntry(payload.id, payload.secret),
                            payload.iconImageUrl,
                            OperationId.PaymentOperationId(payload.transactionId),
                            payload.transactionDate?.toDateValue(),
                            payload.transactionCategory,
                            payload.transactionType,
                            payload.transactionAmount?.toMoney(),
                            null,
                            CheckoutState.BankLinkState.LinkStatus.NamedStatus(
                                    payload.paymentStatus,
                                    payload.statusDescription
                            )
                    )
                    is ProductPaymentDto -> CheckoutState.ProductNumberSelectState(
                            title,
                            message,
                            messageId,
                            KeyValueEntry(payload.id, payload.secret),
                            payload.iconImageUrl,
                            OperationId.CardOperationId(payload.transactionId),
                            payload.transactionDate?.toDateValue(),
                            payload.payerName,
                            payload.payerMessage,
                            payload.transactionCategory,
                            payload.transactionAmount?.toMoney(),
                            payload.productNumber?.let { number ->
                                payload.productBalance?.let { balance ->
                                    CheckoutState.ProductNumberSelectState.SelectedProductRef(
                                            payload.productImageUrl,
                                            number,
                                            balance.toMoney()
                                    )
                                }
                            },
                            when (payload.status?.lowercase(Locale.ROOT)) {
                                "accepted" -> 1
                                "rejected" -> 2
                                else -> 3
                            }
                    )
                    is KeyValueListDto -> {
                        // Every entry, including the one holding the code, becomes an ActionEntry
                        // in its original order, so the action set is the same whether or not a
                        // code is found.
                        val actions = payload.data.map { item -> CheckoutState.ActionState.ActionEntry(item.key, item.value) }
                        // The key that marks the code entry is resolved from a string resource
                        // through the Context, not from a literal in this class.
                        val codeKey = context.getString(R.string.push_message_code_key)
                        // find returns the first entry with that key, so later duplicates are
                        // ignored. LinkedAction is built only when that entry exists and its value
                        // is non-null; otherwise the elvis yields PlainAction. Example: entries
                        // (k1, v1) and (codeKey, "4821") give a LinkedAction with code "4821" and
                        // both entries as actions.
                        payload.data.find { input -> input.key == codeKey }?.value?.let { code ->
                            CheckoutState.ActionState.LinkedAction(message, keys = KeyValueEntry(payload.id, payload.secret), actionSet = actions, code = code)
                        } ?: CheckoutState.ActionState.PlainAction(message, keys = KeyValueEntry(payload.id, payload.secret), actionSet = actions)
                    }
                    is CodeDto -> CheckoutState.CodeEntryState(KeyValueEntry(payload.id, payload.secret), payload.code)
                    is NoticePushPayload -> {
                        // Converted once for both notice variants, before the inner when. A
                        // missing badge gives null; a non-numeric badge throws even for
                        // EmptyNoticePayload.
                        val badgeCount = badge?.toInt()
                        // Both notice states are keyed by propsSecret, not a secret field, and the
                        // coded variant also carries accountNumber. EmptyNoticePayload and any
                        // other notice subclass map to null.
                        when (payload) {
                            is EmptyNoticePayload -> null
                            is ExpandedCodedNoticePayload -> CheckoutState.CodedState.ExpandedCodedState(
                                    badgeCount,
                                    title,
                                    message,
                                    payload.accountNumber,
                                    payload.title,
                                    payload.description,
                                    KeyValueEntry(payload.id, payload.propsSecret)
                            )
                            is ExpandedNoticePayload -> CheckoutState.CodedState.ExpandedState(
                                    badgeCount,
                                    title,
                                    message,
                                    KeyValueEntry(payload.id, payload.propsSecret),
                                    payload.title,
                                    payload.description
                            )
                            else -> null
                        }
                    }
                    is PartnerCredentials -> CheckoutState.InfoState(KeyValueEntry(payload.id, payload.secret), badge?.toInt(), title.orEmpty(), message.orEmpty())
                    is DeviceCredentials -> CheckoutState.ErrorState(KeyValueEntry(payload.id, payload.secret), badge?.toInt(), title.orEmpty(), message.orEmpty())
                    is AppCredentials -> CheckoutState.PendingState(KeyValueEntry(payload.id, payload.secret), title, message)
                    is CreditApplicationStatusDto -> CheckoutState.CreditApplicationState(KeyValueEntry(payload.id, payload.secret), title, message, when(payload.status) {
                        "DocumentRequest" -> 2
                        "Pending" -> 1
                        "Approved" -> 3
                        else -> 4
                    }, payload.creditApplicationId)
                    is ClientCredentials -> CheckoutState.DeclinedState(KeyValueEntry(payload.id, payload.secret), title, message)
                    is LoanOfferDto -> CheckoutState.CancelledState(
                            badge?.toInt(),
                            imageUrl = payload.iconImageUrl,
                            keyValue = payload.offerImageUrl,
                            productName = title,
                            title = message,
                            message = payload.offerDescription,
                            keys = KeyValueEntry(payload.id, payload.secret)
                    )
                    is OfferDto -> CheckoutState.RetryableState(
                            badge?.toInt(),
                            imageUrl = payload.iconImageUrl,
                            keyValue = payload.offerImageUrl,
                            productName = title,
                            title = message,
                            message = payload.offerDescription,
                            keys = KeyValueEntry(payload.id, payload.secret)
                    )
                    is OfferPushPayload -> CheckoutState.ApprovedState(
                            badge?.toInt(),
                            imageUrl = payload.iconImageUrl,
                            keyValue = payload.offerImageUrl,
                            productName = title,
                            title = message,
                            message = payload.offerDescription,
                            keys = KeyValueEntry(payload.offerId, payload.secret)
                    )
                    is CashbackOfferDto -> CheckoutState.SuccessState(
                            badge?.toInt(),
                            imageUrl = payload.iconImageUrl,
                            keyValue = payload.offerImageUrl,
                            productName = title,
                            title = message,
                            message = payload.offerDescription,
                            keys = KeyValueEntry(payload.id, payload.secret)
                    )
                    is PromoOfferDto -> CheckoutState.VerifyState(
                            badge?.toInt(),
                            imageUrl = payload.iconImageUrl,
                            keyValue = payload.offerImageUrl,
                            productName = title,
                            title = message,
                            message = payload.offerDescription,
                            keys = KeyValueEntry(payload.id, payload.secret)
                    )
                    is CreditOfferDto -> CheckoutState.ReviewState(
                            badge?.toInt(),
                            imageUrl = payload.iconImageUrl,
                            keyValue = payload.creditOfferImageUrl,
                            productName = title,
                            title = message,
                            message = payload.creditOfferDescription,
                            keys = KeyValueEntry(payload.id, payload.secret)
                    )
                    is DepositOfferDto -> CheckoutState.TypedState(
                            badge?.toInt(),
                            keys = KeyValueEntry(payload.id, payload.secret),
                            type = payload.type,
                            imageUrl = payload.offerImageUrl,
                            productName = title,
                            title = message,
                            message = payload.offerDescription
                    )
                    is TransactionPushPayload -> CheckoutState.ConnectState(
                            KeyValueEntry(payload.transactionId, payload.secret),
                            amount = payload.transactionAmount!!.toMoney(),
                            date = payload.transactionDate?.toDateValue(),
                            peerName = payload.peerName,
                            title = message,
                            bankName = payload.bankName,
                            pullId = payload.pullId,
                            comment = payload.comment,
                            imageUrl = payload.iconImageUrl
                    )
                    is TokenCredentials -> CheckoutState.NoticeState(
                            KeyValueEntry(payload.id, payload.secret),
                            badge?.toInt(),
                            title.orEmpty(),
                            message.orEmpty()
                    )
                    is UserCredentials -> CheckoutState.LimitState(
                            KeyValueEntry(payload.id, payload.secret),
                            badge?.toInt(),
                            title.orEmpty(),
                            message.orEmpty()
                    )
                    is SessionCredentials -> CheckoutState.TimeoutState(KeyValueEntry(payload.id, payload.secret), badge?.toInt(), title.orEmpty(), message.orEmpty())
                    is AccountCredentials -> CheckoutState.WarningState(KeyValueEntry(payload.id, payload.secret), badge?.toInt(), title.orEmpty(), message.orEmpty())
                    is ImageDescriptionDto -> CheckoutState.DetailsState(KeyValueEntry(payload.id, payload.secret), imageUrl = payload.imageUrl, title = title, message = message, description = payload.description)
                    is IconDescriptionDto -> CheckoutState.PromptState(
                            KeyValueEntry(payload.id, payload.secret),
                            imageUrl = payload.iconUrl,
                            actionDescription = payload.description,
                            title = title,
                            message = message,
                            productUrl = payload.imageUrl
                    )
                    else -> null
                }
                // A null state, whether from a branch or from a payload type no branch matches, is
                // replaced by EmptyState. aggregateId still carries the payload type here, unlike
                // the unrecognised Webim path, which sends null. The TransactionPushPayload branch
                // applies !! to transactionAmount, so such a payload without an amount throws
                // NullPointerException.
                OfferResponse(aggregateId = messageId, state = checkoutState ?: CheckoutState.EmptyState)
            }
        }
    }
}
