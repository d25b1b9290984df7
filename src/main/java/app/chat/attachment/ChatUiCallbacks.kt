/*
 * Receives the attachment outcome: a ready UploadRequest, or a bare error signal.
 */
package app.chat.attachment

import app.questions.model.UploadRequest

interface ChatUiCallbacks {
    fun onFileSelected(uploadRequest: UploadRequest)
    fun onFileError()
}
