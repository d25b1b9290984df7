package chat.model

import upload.UploadRequest

interface ChatRepository {

    /**
     * The lifecycle owner limits how long state updates are observed.
     */
    fun subscribeState(lifecycleOwner: androidx.lifecycle.d_2)

    fun getMessages(): rb.a_2

    fun getPinnedMessages(): rb.a_2

    fun sendText(text: String)

    /**
     * Upload is tied to the given lifecycle owner; check isDocumentValid first.
     */
    fun sendDocument(
            document: ChatDocument,
            lifecycleOwner: androidx.lifecycle.d_2
    )

    fun isDocumentValid(document: ChatDocument): Boolean

    fun isUploading(): Boolean

    fun getHistory(): rb.a_2

    fun setOnline(online: Boolean)

    fun isChatAvailable(): Boolean

    fun isChatBlocked(): Boolean

    fun setChatRead()

    fun deleteHistory(): sa.b

    /**
     * Emits a single UploadResult; failures are reported as non-successful values.
     */
    fun uploadFile(request: UploadRequest): sa.w_2<UploadResult>

}
