/*
 * A file-upload form field that holds the list of uploaded files. It is validated against optional
 * minimum and maximum counts and written to JSON as a list of file name and id pairs.
 */
package app.questions.model

import app.drarotia.dto.FileAttachmentCellDto
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.Serializable
import ui.drarotia.CheckableCell

class FileUploadFormField(
    val owner: CheckableCell,
    override val id: String,
    val name: String?,
    val hint: String?,
    var files: List<UploadedFile>?,
    override val isRequired: Boolean,
    override val isEnabled: Boolean,
    val multiple: Boolean,
    val minFiles: Int?,
    val maxFiles: Int?,
    val rules: List<FormRule>
) : IdentifiedItem(), ValidatedFormField {

    override val key: String?
        get() = hint

    override val isValid: Boolean
        get() = files?.let {
            // Without minFiles, at least one file is needed. For example, minFiles 2 and maxFiles
            // 3 accept two or three files, and a null list is never valid.
            val minRequired = minFiles ?: 1
            val minValid = it.size >= minRequired
            val maxValid = maxFiles?.let { max -> it.size <= max } ?: true

            minValid && maxValid
        } ?: false

    override fun toJsonElement(): JsonElement? {
        // No list means no JSON value.
        val files = this.files ?: return null
        return Gson().toJsonTree(FileAttachmentCellDto.FileDocumentListDto(files.map {
            FileAttachmentCellDto.UploadedFileDto(
                it.fileName, it.id
            )
        }))
    }

    class UploadedFile(
        val id: String,
        val fileName: String
    ) : Serializable
}
