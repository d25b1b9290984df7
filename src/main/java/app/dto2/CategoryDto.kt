/*
 * Gson model for one selectable category, with its id, checked flag, name and icon URL; id
 * defaults to 0 and the flag to false.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

class CategoryDto {
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("isChecked")
    var isChecked: Boolean = false
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("iconUrl")
    var iconUrl: String? = null
        private set

}
