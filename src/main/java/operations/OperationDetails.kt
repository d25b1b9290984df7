/*
 * Holds one operation's details as a Serializable value: its ids, dates, amount, status texts,
 * type codes, the nested Turnover and CashbackInfo records, and the flags that gate showing
 * details, creating a template and requesting a receipt. The alias properties are getters, so each
 * read returns the current value of its source field and can never drift from it. equals, hashCode
 * and toString are written out by hand over the same 22 constructor properties, so adding or
 * removing a property means changing all three. The aliases and hasKnownOperationType take no part
 * in any of them.
 */
package operations

import org.threeten.bp.LocalDateTime
import money.Money
import payment.forms.PaymentForm
import java.io.Serializable

data class OperationDetails(
    val paymentId: String,
    val additionalDocId: String?,
    val direction: Int,
    val description: String?,
    val creationDateTime: LocalDateTime,
    val executionDate: LocalDateTime?,
    val amount: Money,
    val cashbackInfo: CashbackInfo?,
    val logoUrlTemplate: String?,
    val payerMessage: String?,
    val status: Int,
    val statusName: String?,
    val statusDescription: String?,
    val category: String?,
    val docType: Int,
    val operationType: Int,
    val turnover: Turnover?,
    val canShowDetails: Boolean,
    val canCreateTemplate: Boolean,
    val canRequestReceipt: Boolean,
    val repeatPaymentForm: PaymentForm?,
    val mccCode: String?
) : Serializable {

    // The operation under the names the operation details dialog reads it by.
    /** The logo's URL template ([logoUrlTemplate]). */
    val imageUrl: String? get() = logoUrlTemplate
    /** When the operation was made ([creationDateTime]). */
    val date: LocalDateTime get() = creationDateTime
    /** The merchant as the operation names it ([description]; a guess from the dialog's merchant line). */
    val merchantName: String? get() = description
    /** The merchant category code ([mccCode]). */
    val mcc: String? get() = mccCode
    /** The status's explanation ([statusDescription]), which the dialog shows for rejected operations. */
    val statusComment: String? get() = statusDescription
    /** The operation's comment ([description]), which the dialog shows under its details. */
    val comment: String? get() = description
    /** The turnover coefficient ([turnover]), which the dialog reads its kind from. */
    val turnoverInfo: Turnover? get() = turnover
    /**
     * The id the SBP details sheet loads the operation by ([paymentId]), as the product list's
     * pre-details dialog hands it over.
     */
    val operationId: String get() = paymentId

    /**
     * The operation's second id ([additionalDocId]), which the SBP pre-details dialog hands the
     * details sheet as its card id (the sheet's load sends it as additionalPayId).
     */
    val accountId: String? get() = additionalDocId

    /**
     * Computed once at construction, because this is an initialised property rather than a getter.
     * Codes 1 through 8 give true; any other code, such as 0, 9 or a negative one, gives false.
     * operationType is a val, so the stored answer cannot go stale.
     */
    val hasKnownOperationType = when (operationType) {
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8 -> true
        else -> false
    }

    /**
     * Folds every constructor property into one Int with the step result = 31 * result + h,
     * counting a null as 0 and a Boolean as 1 or 0. For example, if result is r before
     * canShowDetails, true gives 31 * r + 1 and false gives 31 * r. It must cover exactly the
     * properties that equals compares, so that equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = paymentId.hashCode()
        result = 31 * result + (additionalDocId?.hashCode() ?: 0)
        result = 31 * result + direction.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + creationDateTime.hashCode()
        result = 31 * result + (executionDate?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + (cashbackInfo?.hashCode() ?: 0)
        result = 31 * result + (logoUrlTemplate?.hashCode() ?: 0)
        result = 31 * result + (payerMessage?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (statusDescription?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + docType.hashCode()
        result = 31 * result + operationType.hashCode()
        result = 31 * result + (turnover?.hashCode() ?: 0)
        result = 31 * result + (if (canShowDetails) 1 else 0)
        result = 31 * result + (if (canCreateTemplate) 1 else 0)
        result = 31 * result + (if (canRequestReceipt) 1 else 0)
        result = 31 * result + (repeatPaymentForm?.hashCode() ?: 0)
        return 31 * result + (mccCode?.hashCode() ?: 0)
    }

    /**
     * Checks identity first, then type. A data class cannot be subclassed, so the is check here
     * means the exact class. Each property is then compared with ==, which is null-safe: two null
     * executionDate values count as equal, while null and a value do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OperationDetails) {
            return false
        }

        return (
                paymentId == other.paymentId &&
                        additionalDocId == other.additionalDocId &&
                        direction == other.direction &&
                        description == other.description &&
                        creationDateTime == other.creationDateTime &&
                        executionDate == other.executionDate &&
                        amount == other.amount &&
                        cashbackInfo == other.cashbackInfo &&
                        logoUrlTemplate == other.logoUrlTemplate &&
                        payerMessage == other.payerMessage &&
                        status == other.status &&
                        statusName == other.statusName &&
                        statusDescription == other.statusDescription &&
                        category == other.category &&
                        docType == other.docType &&
                        operationType == other.operationType &&
                        turnover == other.turnover &&
                        canShowDetails == other.canShowDetails &&
                        canCreateTemplate == other.canCreateTemplate &&
                        canRequestReceipt == other.canRequestReceipt &&
                        repeatPaymentForm == other.repeatPaymentForm &&
                        mccCode == other.mccCode
                )
    }

    /**
     * Prints the properties in declaration order under the label Operation, not OperationDetails,
     * so searches in logs must use that label.
     */
    override fun toString(): String = "Operation(" +
            "paymentId=$paymentId, " +
            "additionalDocId=$additionalDocId, " +
            "direction=$direction, " +
            "description=$description, " +
            "creationDateTime=$creationDateTime, " +
            "executionDate=$executionDate, " +
            "amount=$amount, " +
            "cashbackInfo=$cashbackInfo, " +
            "logoUrlTemplate=$logoUrlTemplate, " +
            "payerMessage=$payerMessage, " +
            "status=$status, " +
            "statusName=$statusName, " +
            "statusDescription=$statusDescription, " +
            "category=$category, " +
            "docType=$docType, " +
            "operationType=$operationType, " +
            "turnover=$turnover, " +
            "canShowDetails=$canShowDetails, " +
            "canCreateTemplate=$canCreateTemplate, " +
            "canRequestReceipt=$canRequestReceipt, " +
            "repeatPaymentForm=$repeatPaymentForm, " +
            "mccCode=$mccCode)"

    /**
     * Pairs a coefficient and its kind code with the amount the coefficient applies to. Like the
     * outer class, it spells out equals, hashCode and toString over its three constructor
     * properties and leaves out the turnover alias.
     */
    data class Turnover(
        val coefficient: Double,
        val coefficientType: Int,
        val amount: Money
    ) : Serializable {

        /** The coefficient's kind, a code as [ROUBLES] and [CURRENCY] give it ([coefficientType]). */
        val turnover: Int get() = coefficientType

        companion object {
            // The kinds' codes (position + 1): operationslist.OperationItemMapper shows x1 for the first, x2 for the second.
            const val ROUBLES = 2
            const val CURRENCY = 3
        }

        /**
         * Double's own hashCode works from the value's bits, which keeps it in step with the
         * compareTo test in equals.
         */
        override fun hashCode(): Int {
            var result = coefficient.hashCode()
            result = 31 * result + coefficientType.hashCode()
            return 31 * result + amount.hashCode()
        }

        /**
         * Compares coefficient with compareTo, a total order, instead of ==. Under it NaN equals
         * NaN and 0.0 differs from -0.0, which is also how the bit-based hash treats them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Turnover) {
                return false
            }

            return (coefficient.compareTo(other.coefficient) == 0 &&
                    coefficientType == other.coefficientType &&
                    amount == other.amount)
        }

        override fun toString(): String = "Turnover(" +
                "coefficient=$coefficient, " +
                "coefficientType=$coefficientType, " +
                "amount=$amount)"
    }

    /**
     * Carries cashback data for an operation. Every property is nullable, so isBoostedCashback has
     * three states: true, false and null.
     */
    data class CashbackInfo(
        val ballCashbackAmount: Money?,
        val isBoostedCashback: Boolean?,
        val title: String?,
        val hint: String?
    ) : Serializable {
        /**
         * Starts from ballCashbackAmount's hash, or 0 when it is null, then folds in the other
         * three properties with the 31 multiplier, again counting nulls as 0.
         */
        override fun hashCode(): Int {
            var result = ballCashbackAmount?.hashCode() ?: 0
            result = 31 * result + (isBoostedCashback?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            return 31 * result + (hint?.hashCode() ?: 0)
        }

        /**
         * Compares all four properties with null-safe ==, so two CashbackInfo values whose
         * properties are all null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CashbackInfo) {
                return false
            }

            return ballCashbackAmount == other.ballCashbackAmount &&
                    isBoostedCashback == other.isBoostedCashback &&
                    title == other.title &&
                    hint == other.hint
        }

        /**
         * Lists all four properties under the class's own name.
         */
        override fun toString(): String {
            return "CashbackInfo(" +
                    "ballCashbackAmount=$ballCashbackAmount, " +
                    "isBoostedCashback=$isBoostedCashback, " +
                    "title=$title, " +
                    "hint=$hint)"
        }
    }
}
