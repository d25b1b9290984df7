/*
 * Serializable name and value pair read by Gson; PaymentField holds a list of these as its items.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NamedValue : Serializable {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

}
