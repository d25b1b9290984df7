/*
 * Services that UploadScreenPresenter passes to the cell view models it builds: reading and
 * storing field values, adding and removing attachments, uploading and submitting documents, and
 * reporting edits. The presenter keeps values in a shared map and forwards uploads, submits and
 * deletions to its bound ScreenCallbacks.
 */
package ui.drarotia

import app.binding8.FilePicker
import app.questions.model.DocumentInfo
import app.questions.model.FileUploadFormField
import app.questions.model.FormRule
import app.questions.model.IdentifiedItem
import app.questions.model.UploadRequest
import java.io.UnsupportedEncodingException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.questions.model.FormError

interface DocumentHost {

    fun setCellValue(cell: FileUploadFormField, value: Any?)

    fun getCellValue(cell: IdentifiedItem): Any?

    fun removeAttachment(id: String)

    @Throws(UnsupportedEncodingException::class)
    fun uploadDocument(request: UploadRequest): Single<FormError>

    fun submitDocument(doc: DocumentInfo): Completable

    fun onCellChanged(cell: IdentifiedItem)

    fun addAttachment(item: FilePicker, option: FormRule)

}
