package app.form.model

import com.google.gson.annotations.SerializedName

/**
 * A file attachment field with count and type limits.
 */
class FileAttachmentFieldModel : InputCellDto() {

    @SerializedName("constraints")
    val constraints: AttachmentConstraints = AttachmentConstraints()

    @SerializedName("value")
    val value: AttachmentValue? = null

    /**
     * The count bounds may be null; checkMetadata is private and not read by any shown code
     * (maxSize is the form-meta mapper's file size limit).
     */
    class AttachmentConstraints : Constraints() {

        @SerializedName("minCount")
        val minCount: Int? = null

        @SerializedName("maxCount")
        val maxCount: Int? = null

        @SerializedName("maxSize")
        val maxSize: Long? = null

        @SerializedName("checkMetadata")
        private val checkMetadata = false

        @SerializedName("attachmentOptions")
        val attachmentOptions: List<String>? = null

        @SerializedName("allowedTypes")
        val allowedTypes: List<String>? = null
    }

    /**
     * Takes an ArrayList but exposes it as a read-only List.
     */
    class AttachmentValue(documents: ArrayList<AttachmentFile>?) {

        @SerializedName("documents")
        val documents: List<AttachmentFile>? = documents
    }

    /**
     * Both fileName and id are non-null in Kotlin, yet Gson can still leave them null when the
     * keys are missing.
     */
    class AttachmentFile(@SerializedName("fileName") val fileName: String, @SerializedName("id") val id: String)
}
