/*
 * Gson model for a named section that holds a nullable list of categories.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

class SectionDto {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("categories")
    var categories: List<CategoryDto>? = null
        private set

}
