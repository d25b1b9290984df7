/*
 * One confirmation row: a value string and its description.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class KeyValueField {

    @SerializedName("value")
    val value: String? = null

    @SerializedName("description")
    val description: String? = null
}
