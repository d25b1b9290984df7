/*
 * A ChatRepository with no chat behind it. Its three subjects are seeded with an empty list, zero
 * and false, and this class never emits further values on them. Sending and subscribing do
 * nothing, isDocumentValid and isChatAvailable return false, deleteHistory completes at once, and
 * every upload yields OtherError. The only changing state is sessionOpened, which setOnline writes
 * and isChatBlocked returns.
 */
package app.chat

import androidx.lifecycle.DefaultLifecycleObserver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.questions.model.UploadRequest
import chat.model.ChatDocument
import chat.model.ChatMessage
import chat.model.ChatRepository
import chat.model.UploadResult

class EmptyChatController(): ChatRepository {
    private val available: Boolean
    private val messages: BehaviorSubject<List<ChatMessage>>
    private val pinnedMessages: BehaviorSubject<Int>
    private val history: BehaviorSubject<Boolean>
    /**
     * Starts false, so isChatBlocked reports false until setOnline(true) is called.
     */
    private var sessionOpened: Boolean = false
    init {
        // The defaults mean each new subscriber immediately receives an empty list, 0 pinned
        // messages and false history.
        messages = BehaviorSubject.createDefault(emptyList())
        pinnedMessages = BehaviorSubject.createDefault(0)
        history = BehaviorSubject.createDefault(false)
        // available is set only here, so isUploading returns true on every call.
        available = true
    }

    override fun getMessages(): BehaviorSubject<List<ChatMessage>> {
        return messages
    }

    override fun isDocumentValid(chatData: ChatDocument?): Boolean {
        return false
    }

    override fun subscribeState(owner: DefaultLifecycleObserver) {}
    override fun sendDocument(chatData: ChatDocument?, owner: DefaultLifecycleObserver) {}
    override fun sendText(text: String) {}
    override fun setOnline(enabled: Boolean) {
        sessionOpened = enabled
    }

    override fun isChatAvailable(): Boolean {
        return false
    }

    override fun deleteHistory(): Completable {
        return Completable.complete()
    }

    override fun uploadFile(request: UploadRequest): Single<UploadResult> {
        // The request is never read; each call emits OtherError and succeeds.
        return Single.just(UploadResult.OtherError)
    }

    override fun isUploading(): Boolean {
        return available
    }

    override fun getPinnedMessages(): BehaviorSubject<Int> {
        return pinnedMessages
    }

    override fun getHistory(): BehaviorSubject<Boolean> {
        return history
    }

    override fun isChatBlocked(): Boolean {
        return sessionOpened
    }

    override fun setChatRead() {}
}
