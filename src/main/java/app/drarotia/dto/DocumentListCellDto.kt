/*
 * Holds a list of document descriptors; it extends DraroTiaCellDto directly, so it has no required
 * flag and no constraints.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class DocumentListCellDto : DraroTiaCellDto() {

    /**
     * Read from the JSON key value; it is null when the key is absent, which differs from an empty
     * list.
     */
    @SerializedName("value")
    val documents: List<DocumentDto>? = null

    class DocumentDto {
        @SerializedName("documentType")
        val documentType: String? = null

        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("fileExtension")
        val fileExtension: String? = null
    }
}
