/*
 * File attachment cell: its constraints limit count, size and types, and its value lists files
 * already uploaded, each by name and id.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class FileAttachmentCellDto : BaseCellDto() {

    /**
     * lateinit, so reading it before Gson fills it throws UninitializedPropertyAccessException.
     */
    @SerializedName("constraints")
    lateinit var constraints: FileAttachmentConstraintsDto

    @SerializedName("value")
    val value: FileDocumentListDto? = null

    /**
     * This class and UploadedFileDto have no no-argument constructor, so Gson creates them without
     * running a constructor, and their non-null fields are not checked during parsing.
     */
    class FileDocumentListDto(
        @SerializedName("documents")
        val documents: List<UploadedFileDto>
    )

    class UploadedFileDto(
        @SerializedName("fileName")
        val fileName: String,
        @SerializedName("id")
        val id: String
    )

    class FileAttachmentConstraintsDto : CellConstraintsDto() {

        @SerializedName("minCount")
        val minCount: Int? = null

        @SerializedName("maxCount")
        val maxCount: Int? = null

        @SerializedName("maxSize")
        val maxSize: Long? = null

        @SerializedName("checkMetadata")
        val checkMetadata: Boolean = false

        @SerializedName("attachmentOptions")
        val attachmentOptions: List<String>? = null

        @SerializedName("allowedTypes")
        val allowedTypes: List<String>? = null
    }
}
