package app.chat

import androidx.lifecycle.DefaultLifecycleObserver
import app.callbacks2.CallbackDispatcher
import io.reactivex.rxjava3.core.Completable
import app.scheduler.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import app.questions.model.UploadRequest
import java.io.File
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import chat.model.ChatDocument
import chat.model.ChatMessage
import chat.model.ChatRepository
import chat.model.UploadResult
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker
import ru.webim.android.sdk.WebimError
import transliteration.transliterateForWebim

/**
 * Repository backed by one chat session at a time; observers are tracked, and the session pauses
 * when none remain.
 */
class ChatController(
    private val sessionFactory: ChatSessionFactory,
    private val messageConverter: MessageConverter,
    private val timer: Scheduler,
    private val mainThreadScheduler: io.reactivex.rxjava3.core.Scheduler
): ChatRepository {
    override fun getMessages(): BehaviorSubject<List<ChatMessage>> = messagesSubject
    private val messagesSubject: BehaviorSubject<List<ChatMessage>>
    private val unreadCountSubject: BehaviorSubject<Int>
    private val operatorTypingSubject: BehaviorSubject<Boolean>
    private var messages: List<ChatMessage>
    @JvmField
    internal val clients: MutableSet<DefaultLifecycleObserver>
    @JvmField
    internal var messageTracker: MessageTracker?
    private val disposables: CompositeDisposable
    private var historyCompletable: Completable?
    private val messageListener: MessageListener
    @JvmField
    internal var session: ChatSession? = null
    @JvmField
    internal var sessionClosed: Boolean
    private val sessionCallback: CallbackDispatcher
    private var connected: Boolean

    /**
     * Replaces the cached list and emits it sorted newest-first; equal times keep their input
     * order, since the sort is stable.
     */
    fun publishMessages(messages: List<ChatMessage>) {
        // Newest messages first
        val sortedMessages = messages.sortedByDescending { it.timestamp }
        this.messages = sortedMessages
        messagesSubject.onNext(sortedMessages)
    }

    override fun isDocumentValid(chatData: ChatDocument?): Boolean {
        return chatData is ChatDocument.ChatDocumentRemote
    }

    /**
     * Unregisters an observer; the session is paused, not destroyed, when the last one leaves.
     */
    override fun subscribeState(owner: DefaultLifecycleObserver) {
        clients.remove(owner)
        if (clients.isEmpty()) {
            session?.session?.pause()
        }
    }

    /**
     * The same document resumes the existing session and adds the observer; a different one drops
     * every observer and tears the old session down before a new one starts.
     */
    override fun sendDocument(chatData: ChatDocument?, owner: DefaultLifecycleObserver) {
        session?.let {
            if (chatData == it.chatData) {
                clients.add(owner)
                it.session.resume()
                return
            }
            clients.clear()
            stopUpdates()
        }
        // Non-remote documents end here after any old session is stopped, leaving no session.
        if (chatData !is ChatDocument.ChatDocumentRemote) return
        session = sessionFactory.create(chatData, sessionCallback)
        session?.stream?.setUnreadByVisitorMessageCountChangeListener { count -> unreadCountSubject.onNext(count) }
        session?.stream?.setOperatorTypingListener { value -> operatorTypingSubject.onNext(value) }
        // The tracker must exist before resume so that added messages reach messageListener.
        messageTracker = session?.stream?.newMessageTracker(messageListener)
        if (session != null) {
            sessionClosed = false
            clients.add(owner)
            session?.session?.resume()
        }
    }

    /**
     * Destroys tracker and session, clears the published list and marks the session closed;
     * isUploading then reports true.
     */
    private fun stopUpdates() {
        messageTracker?.destroy()
        messageTracker = null
        session?.session?.destroy()
        session = null
        publishMessages(emptyList())
        sessionClosed = true
    }

    override fun sendText(text: String) {
        // startChat precedes the send so the message goes into an active chat.
        session?.stream?.startChat()
        session?.stream?.sendMessage(text)
    }

    override fun deleteHistory(): Completable {
        // Concurrent calls share one in-flight operation until it finishes.
        historyCompletable?.let { return it }
        val tracker: MessageTracker = messageTracker ?: return Completable.complete()
        val subject = CompletableSubject.create()
        // cache() replays the single result to late subscribers, and the internal subscription
        // clears the shared reference on either outcome.
        val completable = subject.observeOn(mainThreadScheduler).cache()
        disposables.add(completable.subscribeBy(
            onError = { historyCompletable = null },
            onComplete = { historyCompletable = null }
        ))
        historyCompletable = completable
        // Runs on the timer; success only fails on error here, so completion must come from
        // elsewhere.
        timer.postDelayed({
            if (tracker.destroyed()) {
                subject.onError(RuntimeException("Tracker already destroyed"))
            } else if (!tracker.deleteHistory()) {
                subject.onError(RuntimeException("Tracker can't deleteHistory, some error"))
            }
        }, 0L)
        return completable
    }

    override fun isUploading(): Boolean {
        return sessionClosed
    }

    override fun uploadFile(request: UploadRequest): Single<UploadResult> {
        session?.stream?.startChat()
        val subject = SingleSubject.create<UploadResult>()
        session?.let {
            it.stream.sendFile(
                request.file as File,
                transliterateForWebim(request.fileName as String),
                request.contentType as String,
                FileUploadCallback(subject)
            )
        }
        // Upload callbacks may arrive on any thread; results are delivered on the main scheduler.
        return subject.subscribeOn(mainThreadScheduler).observeOn(mainThreadScheduler)
    }

    override fun getPinnedMessages(): BehaviorSubject<Int> = unreadCountSubject

    override fun getHistory(): BehaviorSubject<Boolean> = operatorTypingSubject

    override fun isChatAvailable(): Boolean = session?.stream?.chatState in setOf(
        MessageStream.ChatState.CHATTING,
        MessageStream.ChatState.CHATTING_WITH_ROBOT
    )

    override fun isChatBlocked(): Boolean {
        return connected
    }

    /**
     * Skips the SDK call when the unread count is already zero.
     */
    override fun setChatRead() {
        unreadCountSubject.value?.let {
            if (it == 0) return
            session?.stream?.setChatRead()
        }
    }

    override fun setOnline(enabled: Boolean) {
        connected = enabled
    }

    // Greeting messages (kind 2) are not shown
    fun accept(message: ChatMessage): Boolean {
        return message.kind != 2
    }

    /**
     * Maps SDK upload outcomes to results; failures are emitted as success values, never as
     * errors.
     */
    class FileUploadCallback(private val subject: SingleSubject<UploadResult>) : MessageStream.SendFileCallback {
        override fun onFailure(id: Message.Id, error: WebimError<MessageStream.SendFileCallback.SendFileError>) {
            val result = when (error.errorType) {
                MessageStream.SendFileCallback.SendFileError.FILE_NOT_FOUND -> UploadResult.FileNotFound
                MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED -> UploadResult.FileTypeNotSupported
                else -> UploadResult.OtherError
            }
            subject.onSuccess(result)
        }

        override fun onProgress(id: Message.Id, progress: Long) {}

        override fun onSuccess(id: Message.Id) {
            subject.onSuccess(UploadResult.Success)
        }
    }

    init {
        messageTracker = null
        disposables = CompositeDisposable()
        sessionClosed = false
        connected = false
        messages = emptyList()
        messagesSubject = BehaviorSubject.createDefault(messages)
        unreadCountSubject = BehaviorSubject.createDefault(0)
        operatorTypingSubject = BehaviorSubject.createDefault(false)
        clients = HashSet<DefaultLifecycleObserver>()
        // The session's fatal-error handler is the merged callback class, whose onError drops this
        // controller's clients, tracker and session (its type only picks branches of its other
        // callbacks).
        sessionCallback = CallbackDispatcher(1, this)
        historyCompletable = null
        messageListener = object : MessageListener {
            override fun messageAdded(
                previousMessage: Message?,
                message: Message
            ) {
                // These reads have no effect; only the conversion and filter below change state.
                message.getServerSideId()
                message.getTime()
                LocalDateTime.ofInstant(Instant.ofEpochMilli(message.getTime()), ZoneId.systemDefault()).toString()
                val chatMessage = messageConverter.convert(message)
                if (accept(chatMessage)) {
                    // Appended, then re-sorted by publishMessages.
                    messages = messages + listOf(chatMessage)
                    publishMessages(messages)
                }
            }

            override fun messageRemoved(message: Message) {
                message.getServerSideId()
                message.getTime()
                LocalDateTime.ofInstant(Instant.ofEpochMilli(message.getTime()), ZoneId.systemDefault()).toString()
                val messageId = message.getServerSideId()
                val filteredMessages = messages.filter { it.content != messageId }
                publishMessages(filteredMessages)
            }

            override fun allMessagesRemoved() {
                val messages = listOf<ChatMessage>()
                publishMessages(messages)
            }

            override fun messageChanged(
                from: Message,
                to: Message
            ) {
                from.getServerSideId()
                to.getServerSideId()
                to.getTime()
                LocalDateTime.ofInstant(Instant.ofEpochMilli(to.getTime()), ZoneId.systemDefault()).toString()
                val chatMessage = messageConverter.convert(to)
                if (!accept(chatMessage)) {
                    // A message that becomes a greeting is removed, as if deleted.
                    messageRemoved(from)
                } else {
                    val targetId = from.getServerSideId()
                    val filteredMessages = messages.filter { it.content != targetId }
                    // Replaces by old id; if the old id was absent the message is simply added.
                    publishMessages(filteredMessages + chatMessage)
                }
            }
        }
    }
}
