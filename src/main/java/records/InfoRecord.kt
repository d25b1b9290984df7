/*
 * Gson-read response carrying a single nullable info string.
 */
package records

import com.google.gson.annotations.SerializedName

class InfoRecord {
    @SerializedName("info")
    val info: String? = null
}
