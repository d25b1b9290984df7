/*
 * Sealed root of every payment form, carrying the debit account, amount and VAT fields. Each
 * concrete subclass answers getType() with a fixed PaymentFormType.
 */
package payment.forms

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.common.core.api.data.mapper.PaymentFormDtoDeserializer
import java.io.Serializable

/**
 * Gson hands every PaymentForm value, including PaymentTemplate.form, to this adapter. A sealed
 * abstract class cannot be instantiated through reflection on its own.
 */
@JsonAdapter(PaymentFormDtoDeserializer::class)
sealed class PaymentForm : Serializable {
    /**
     * Raw type string taken from JSON. It is private, and getType() does not read it, because each
     * subclass hard-codes its answer.
     */
    @SerializedName("type")
    private val type: String? = null

    /**
     * This is the only var across these form classes, so the debit account can be reassigned after
     * the form is built.
     */
    @SerializedName("debitAccountNumber")
    var debitAccountNumber: String? = null

    @SerializedName("amount")
    val amount: Double = 0.0

    @SerializedName("vatText")
    val vatText: String? = null

    /**
     * Unlike the other nullable fields, this one starts at 0 instead of null.
     */
    @SerializedName("vat")
    val vat: Int? = 0

    abstract fun getType(): PaymentFormType
}
