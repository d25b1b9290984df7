/*
 * Request body that Gson serializes as an object with a single value field.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class ValueRequest(value: String) {
    @SerializedName(value = "value")
    private val value: String = value
}
