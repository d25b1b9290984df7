/*
 * Gson-mapped notification with integer id and templateId, both 0 when missing, and optional text
 * and button text.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

class NotificationInfo {
    @SerializedName("id")
    var id = 0
    @SerializedName("templateId")
    var templateId = 0
    @SerializedName("text")
    var text: String? = null
    @SerializedName("buttonText")
    var buttonText: String? = null
}
