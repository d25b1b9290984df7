/*
 * Gson model for a catalogue: a title, a description and a nullable list of sections, settable
 * only during deserialization.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

class CatalogDto {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("sections")
    var sections: List<SectionDto>? = null
        private set

}
