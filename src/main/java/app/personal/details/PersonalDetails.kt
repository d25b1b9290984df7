/*
 * Gson model of personal details: education, marital status, and an express contact's phone and
 * name. Each field stays null when absent, and only deserialization sets them.
 */
package app.personal.details

import address2.NamedValue
import com.google.gson.annotations.SerializedName

class PersonalDetails {
    @SerializedName("education")
    var education: NamedValue? = null
        private set

    @SerializedName("isMarried")
    var isMarried: Boolean? = null
        private set

    @SerializedName("expressContactPhone")
    var expressContactPhone: String? = null
        private set

    @SerializedName("expressContactName")
    var expressContactName: String? = null
        private set
}
