/*
 * Saved payment template with an id, display name, two logo URLs, the showBadge and bks flags, and
 * a PaymentForm read through that class's adapter. equals, hashCode and toString are written by
 * hand over the same seven fields, so templates compare and print by content.
 */
package payment.forms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentTemplate : Serializable {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("logoUrl")
    val logoUrl: String? = null

    @SerializedName("logoUrlDefault")
    val logoUrlDefault: String? = null

    @SerializedName("form")
    val form: PaymentForm? = null

    @SerializedName("isShowBadge")
    val showBadge: Boolean? = null

    @SerializedName("isBks")
    val bks: Boolean? = null

    /**
     * Two templates are equal only when all seven fields match. The form is compared through the
     * form objects' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTemplate) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false
        if (logoUrlDefault != other.logoUrlDefault) return false
        if (form != other.form) return false
        if (showBadge != other.showBadge) return false
        if (bks != other.bks) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, using the multiply-by-31 scheme and counting
     * null as 0. name.hashCode() resolves to Kotlin's nullable hashCode, which also gives 0 for
     * null. For example, id=1 with every other field null gives 31^6 = 887503681. Larger values
     * wrap silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (logoUrlDefault?.hashCode() ?: 0)
        result = 31 * result + (form?.hashCode() ?: 0)
        result = 31 * result + (showBadge?.hashCode() ?: 0)
        result = 31 * result + (bks?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed labels differ from the Kotlin names: the class prints as TemplateDto, showBadge
     * as isShowBadge and bks as isBcsInvestment.
     */
    override fun toString(): String {
        return "TemplateDto(id=$id, name=$name, logoUrl=$logoUrl, logoUrlDefault=$logoUrlDefault, form=$form, isShowBadge=$showBadge, isBcsInvestment=$bks)"
    }


}
