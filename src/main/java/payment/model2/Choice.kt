/*
 * Gson-mapped value and definition pair; setters are private, so Gson fills the fields.
 */
package payment.model2

import com.google.gson.annotations.SerializedName

class Choice {
    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("definition")
    var definition: String? = null
        private set
}
