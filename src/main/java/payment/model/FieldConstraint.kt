/*
 * Serializable rules for one payment field, filled from JSON by Gson. Only the length limits can
 * be read outside the class.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FieldConstraint : Serializable {

    @SerializedName("isRequired")
    private var required: Boolean = false

    @SerializedName("type")
    private var type: String? = null

    /**
     * Both limits stay null when the JSON omits them, so null means no limit was given.
     */
    @SerializedName("minLength")
    var minLength: Int? = null
        private set

    @SerializedName("maxLength")
    var maxLength: Int? = null
        private set

}
