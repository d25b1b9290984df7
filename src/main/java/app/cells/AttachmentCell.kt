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
}
