@file:JvmName("UploadInputCells")

package ui.binding

import app.cells.AttachmentCell

/**
 * The upload field's cell (its attach sources and whether new files may be attached), which
 * ImageButtonBinding's click reads from the new-upload row's parent.
 */
val UploadInputViewModel.cell: AttachmentCell get() = field
