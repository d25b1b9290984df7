package transferdto

import com.google.gson.annotations.SerializedName

/**
 * The private constructor limits subclasses to the nested ones; Gson writes their private fields
 * under the serialized names.
 */
abstract class TransferRequest private constructor() {
    class SbpTransferRequest(
        phone: String,
        userMessage: String?,
        bankId: String,
        bankName: String,
        amount: Double,
        creditAccountNumber: String,
    ) :
        TransferRequest() {
        /**
         * Fixed discriminator the server uses to tell the request kind apart; it is always sent.
         */
        @SerializedName("type")
        private val type = "XDocPullRequestSBP"

        @SerializedName("phone")
        private val phone = phone

        /**
         * Gson leaves out null fields by default, so a missing message is omitted from the JSON.
         */
        @SerializedName("userMessage")
        private val userMessage = userMessage

        @SerializedName("bankId")
        private val bankId = bankId

        @SerializedName("bankName")
        private val bankName = bankName

        @SerializedName("amount")
        private val amount = amount

        @SerializedName("creditAccountNumber")
        private val creditAccountNumber = creditAccountNumber
    }

    /**
     * Unlike the SBP request, this one names payer and payee fields and a debit account rather
     * than a credit account.
     */
    class PhonePayRequest(
        phone: String,
        payerMessage: String?,
        payeeBankId: String,
        payeeBankName: String,
        amount: Double,
        debitAccountNumber: String,
    ) :
        TransferRequest() {
        /**
         * Fixed discriminator for this request kind; it must not match the SBP value.
         */
        @SerializedName("type")
        private val type = "XDocSbpPhonePay"

        @SerializedName("phone")
        private val phone = phone

        @SerializedName("payerMessage")
        private val payerMessage = payerMessage

        @SerializedName("payeeBankId")
        private val payeeBankId = payeeBankId

        @SerializedName("payeeBankName")
        private val payeeBankName = payeeBankName

        @SerializedName("amount")
        private val amount = amount

        @SerializedName("debitAccountNumber")
        private val debitAccountNumber = debitAccountNumber
    }
    /**
     * A currency conversion (the conversion screen's request): the two accounts, the two sides'
     * amounts, the rate, the rate's time and the document type, filled in by the conversion's
     * repository.
     */
    class ConversionRequest : TransferRequest() {
        /** The target account's number. */
        @SerializedName("title")
        var title: String? = null

        /** What is taken from the source side. */
        @SerializedName("amount")
        var amount: Double = 0.0

        /** What the target side receives. */
        @SerializedName("bidRate")
        var bidRate: Double = 0.0

        /** The rate the calculator used. */
        @SerializedName("askRate")
        var askRate: Double = 0.0

        /** The rate's time, epoch seconds as text. */
        @SerializedName("note")
        var note: String? = null

        /** The document type's wire name. */
        @SerializedName("type")
        var type: String? = null

        /** The source account's number. */
        @SerializedName("code")
        var code: String? = null
    }
}
