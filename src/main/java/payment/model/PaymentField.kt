/*
 * Serializable description of one input in a payment operator's form, filled from JSON by Gson.
 * Each property stays null until the response supplies it, and its private setter means only Gson
 * or the class itself can change it.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentField : Serializable {

    @SerializedName("mask")
    var mask: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("comment")
    private var comment: String? = null

    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    /**
     * A field may carry several FieldConstraint entries, and the list is null when the JSON has
     * none.
     */
    @SerializedName("constraints")
    var constraints: List<FieldConstraint>? = null
        private set

    /**
     * The items list is read as NamedValue pairs, each with its own name and value, and may be
     * null.
     */
    @SerializedName("items")
    var items: List<NamedValue>? = null
        private set

}
