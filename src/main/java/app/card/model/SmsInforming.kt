/*
 * Gson-mapped SMS setting: enabled defaults to false and hint to null when absent.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class SmsInforming {
    @SerializedName("enabled")
    var enabled = false
    @SerializedName("hint")
    var hint: String? = null
}
