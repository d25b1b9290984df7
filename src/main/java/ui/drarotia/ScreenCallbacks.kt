/*
 * Screen-side hooks that UploadScreenPresenter calls once bindCallbacks has run: visibility
 * events, attachment deletion and requests, document upload and submission, and button clicks
 * routed through onCellChanged. Without a binding, the presenter uses fallback results or does
 * nothing.
 */
package ui.drarotia

import app.questions.model.FormError
import app.questions.model.FormRule
import app.questions.model.FormSection
import app.questions.model.DocumentInfo
import app.questions.model.UploadRequest
import java.io.UnsupportedEncodingException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ScreenCallbacks {

    fun onShow()

    fun onHide()

    fun deleteAttachment(id: String)

    @Throws(UnsupportedEncodingException::class)
    fun uploadDocument(request: UploadRequest?): Single<FormError>

    fun submitDocument(doc: DocumentInfo): Completable

    fun onCellChanged(cell: FormSection)

    fun onAttachmentAdded(id: String?, option: FormRule)

}
