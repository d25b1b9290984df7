/*
 * Gson model of a cell that lists documents by type, id, name and file extension; it extends
 * CellDto rather than InputCellDto.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class DocumentListFieldModel : CellDto() {

    @SerializedName("value")
    val value: List<DocumentType>? = null

    class DocumentType {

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
