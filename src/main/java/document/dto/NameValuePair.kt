/*
 * Gson-mapped name and value strings, both nullable and not settable by callers.
 */
package document.dto

import com.google.gson.annotations.SerializedName

class NameValuePair {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
