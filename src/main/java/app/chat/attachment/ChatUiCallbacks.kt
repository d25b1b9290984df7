package app.chat.attachment

import upload.UploadRequest

/**
 * Outcome of an attachment pick, reported once per attempt.
 */
interface ChatUiCallbacks {
    fun onFileSelected(uploadRequest: UploadRequest)
    fun onFileError()
}
