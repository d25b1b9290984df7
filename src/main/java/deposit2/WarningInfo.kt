/*
 * A warning that has a title and a description text.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class WarningInfo {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("description")
    val description: String? = null
}
