/*
 * Gson pair of a key and a display name, either of which may be null.
 */
package address2

import com.google.gson.annotations.SerializedName

class NamedValue(
    @SerializedName("key")
    val key: String?,
    @SerializedName("name")
    val name: String?
) {

}
