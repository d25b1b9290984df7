package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import java.io.Serializable

/**
 * A document upload field (UploadInputViewModel): at most [maxCount] files, the states its
 * new-upload row shows, and the files attached so far; a required one counts as answered once it
 * has an attachment (SectionValidator).
 */
class AttachmentCell(
    val cellType: FullCreditRequestType,
    val cellId: String,
    val cellName: String?,
    val isRequired: Boolean,
    val maxCount: Int?,
    val states: List<CellState>?,
    var attachments: List<Attachment>?
) : CellModel() {
    override val id: String
        get() = cellId

    /** One file attached to the field. */
    class Attachment : Serializable

    /** The files already attached (their ids and names), as the server sends them. */
    var files: List<File>? = null
        private set

    /** Where a new file may come from (camera, gallery, other files of the allowed types). */
    @JvmField var sources: List<@JvmSuppressWildcards AttachSource>? = null

    /** New files may be attached: the field is editable and not locked (ui.binding.ImageButtonBinding's click). */
    @JvmField var attachable: Boolean = true

    /**
     * A document upload (app.meta.DraroTiaMapper, the server's "documentsinput" cell) from the
     * mapper's values: title, key, the attached files, required, locked, editable, rules, the count
     * and size limits, the sources and actions.
     */
    constructor(
        cellType: FullCreditRequestType,
        cellDesignType: Int,
        cellId: String,
        title: String?,
        fieldName: String?,
        files: List<File>?,
        isRequired: Boolean,
        isLocked: Boolean,
        isEditable: Boolean,
        rules: List<ValidationRule>?,
        maxCount: Int?,
        maxFileSize: Long?,
        sources: List<AttachSource>?,
        actions: List<ixdavio.ConfirmRequest>?
    ) : this(cellType, cellId, fieldName, isRequired, maxCount, null, null) {
        this.files = files
        this.sources = sources
        this.attachable = isEditable && !isLocked
    }

    /** An attached file: its id and name. */
    class File(val id: String?, val name: String?) : Serializable
}

/**
 * Where a document upload's new file comes from (app.meta.DraroTiaMapper makes them from the
 * server's "attachmentOptions"; ui.binding.ImageButtonBinding offers them): the camera, the gallery,
 * or any file of [fileTypes]. An attachment option, so a [CellState]: the option the user picks goes
 * to CreditRequestPresenter.submitStep as one (app.confirmation.ui.ConfirmDialogClickListener kind 1).
 */
sealed class AttachSource : CellState() {
    class Camera : AttachSource()
    class Gallery : AttachSource()
    class Other(val fileTypes: List<String>?) : AttachSource()
}
