/*
 * Contract for the chat backend that screens observe and drive. Messages, the pinned count and the
 * history flag come as BehaviorSubjects, which replay their latest value to each new subscriber.
 * Actions either return nothing, such as sendText, or return Rx types: a Completable for deleting
 * history and a Single of UploadResult for uploads.
 */
package chat.model

import app.questions.model.UploadRequest

interface ChatRepository {

    fun subscribeState(lifecycleOwner: androidx.lifecycle.DefaultLifecycleObserver)

    fun getMessages(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<ChatMessage>>

    fun getPinnedMessages(): io.reactivex.rxjava3.subjects.BehaviorSubject<Int>

    fun sendText(text: String)

    fun sendDocument(
            document: ChatDocument?,
            lifecycleOwner: androidx.lifecycle.DefaultLifecycleObserver
    )

    fun isDocumentValid(document: ChatDocument?): Boolean

    fun isUploading(): Boolean

    fun getHistory(): io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean>

    fun setOnline(online: Boolean)

    fun isChatAvailable(): Boolean

    fun isChatBlocked(): Boolean

    fun setChatRead()

    fun deleteHistory(): io.reactivex.rxjava3.core.Completable

    /**
     * The Single carries an UploadResult whose successful flag tells callers whether the upload
     * worked.
     */
    fun uploadFile(request: UploadRequest): io.reactivex.rxjava3.core.Single<UploadResult>

}
