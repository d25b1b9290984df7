/*
 * A Gson model of a transfer's details: payee data, the debit account, the amount, the commission
 * and confirmation flags. Each value is read from the JSON key named in its SerializedName.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName
import dto.Money
import transferdto.Account

class TransferDetails {

    /** ФИО получателя */
    @SerializedName("payeeName")
    val payeeName: String? = null

    /** Номер телефона получателя */
    @SerializedName("payeePhone")
    val payeePhone: String? = null

    /** Банк получателя */
    @SerializedName("payeeBank")
    val payeeBank: PayeeBank? = null

    /** Сообщение получателю */
    @SerializedName("payerMessage")
    val payerMessage: String? = null

    /**
     * The type is kept as the raw string, with no enum mapping.
     */
    @SerializedName("type")
    val type: String? = null

    @SerializedName("debitAccount")
    val debitAccount: Account? = null

    @SerializedName("amount")
    val amount: Money? = null

    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @SerializedName("createDate")
    val createDate: Long = 0

    @SerializedName("needShowConfirm")
    private val needShowConfirm = false

    /**
     * The commission and its message remain null when the server sends neither.
     */
    @SerializedName("commission")
    val commission: Money? = null;

    @SerializedName("commissionMessage")
    val commissionMessage: String? = null

    @SerializedName("needConfirm")
    private val needConfirm = false
}
