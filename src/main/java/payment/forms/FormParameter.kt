/*
 * One code/value pair inside EvriRenPaymentForm.parameters. It is Serializable so that it can
 * travel inside a serialized form.
 */
package payment.forms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FormParameter : Serializable {

    @SerializedName("code")
    val code = 0

    @SerializedName("value")
    val value: String? = null
}
