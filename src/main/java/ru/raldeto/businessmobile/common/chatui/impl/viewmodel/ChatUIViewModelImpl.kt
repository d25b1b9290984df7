/*
 * Turns the repository's message stream into a newest-first list of message items and date
 * headers, and forwards user actions to the repository and the file-sharing interactor. Each
 * message emission rebuilds and republishes the whole list, while each boolean from the history
 * stream edits the current list in place by adding or removing EmptyFileItem. operatorIsTyping
 * carries that boolean into the next rebuild. Both streams, uploads and downloads share one
 * CompositeDisposable that is disposed in onCleared, and results reach the UI through LiveData
 * fields.
 */
package ru.raldeto.businessmobile.common.chatui.impl.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.file.attachment.BaseFileItem
import attachment.ChatUIViewModel
import app.file.attachment.EmptyFileItem
import app.file.attachment.FailedStatusItem
import app.file.attachment.FileErrorItem
import app.file.attachment.FileErrorType
import app.file.attachment.FileProgressItem
import app.file.attachment.FileReadyItem
import app.file.attachment.FileListItem as ListItem
import app.file.attachment.PendingStatusItem
import app.file.attachment.SucceededStatusItem
import chat.model.ChatContent
import chat.model.ChatMessage
import chat.model.ChatRepository
import chat.model.MessageSender
import chat.model.UploadResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.files.ShareFileInteractor
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import app.livedata.SingleObserverLiveData
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.questions.model.UploadRequest
import java.io.File
import java.util.Collections

/**
 * Both a ViewModel and a lifecycle observer: clearing ends all subscriptions, while onStart and
 * onStop report online status to the repository.
 */
class ChatUIViewModelImpl (private val chatInteractor: ChatRepository, private val shareFileInteractor: ShareFileInteractor) :
    ViewModel(), ChatUIViewModel, DefaultLifecycleObserver {
    override val error: MutableLiveData<UploadResult> = MutableLiveData()
    /**
     * Size of the previous message emission; a later emission that is smaller triggers onCancel.
     */
    private var lastMessageCount: Int = 0
    /**
     * Last value from the history stream, remembered so each rebuild re-adds EmptyFileItem when it
     * is true.
     */
    private var operatorIsTyping: Boolean = false
    private val itemsLiveData: MutableLiveData<ObservableList<ListItem>> = MutableLiveData()
    override val router: SingleObserverLiveData<FileErrorType> = SingleObserverLiveData()
    override val downloadState: MutableLiveData<Boolean> = MutableLiveData()
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        itemsLiveData.value = ObservableArrayList()
        downloadState.value = false
        // LiveData.setValue requires the main thread, so both streams must deliver their emissions
        // there.
        val messages = chatInteractor.getMessages().subscribe(
            Consumer<List<ChatMessage>> { messages: List<ChatMessage> ->
                if (messages.isEmpty() || messages.size < lastMessageCount) {
                    onCancel()
                }
                lastMessageCount = messages.size

                // Today and yesterday are fixed once per emission, so headers keep their labels
                // until the next emission.
                val today = LocalDate.now()
                val yesterday = today.plusDays(-1)
                val items = ObservableArrayList<ListItem>()
                var lastDateItem: LocalDate? = null

                // Oldest first, so a date header goes before the messages of its day
                for (chatMessage in messages.asReversed()) {
                    val messageTime = ZonedDateTime
                        .ofInstant(
                            Instant.ofEpochMilli(chatMessage.timestamp),
                            ZoneId.systemDefault()
                        )
                    val isFromMe = chatMessage.sender is MessageSender.SelfSender
                    // In every branch, any senderRole other than 1 takes the status variant, which
                    // receives sendStatus instead of isFromMe.
                    val messageItem: BaseFileItem = when (val content = chatMessage.body) {
                        // senderRole is 1 for the bank's messages and 2 for the client's own, which
                        // carry a send status.
                        is ChatContent.ChatTextContent -> when (chatMessage.senderRole) {
                            1 -> FileProgressItem(
                                chatMessage,
                                messageTime,
                                isFromMe,
                                content
                            )
                            else -> PendingStatusItem(
                                chatMessage,
                                messageTime,
                                chatMessage.sendStatus,
                                content
                            )
                        }
                        is ChatContent.ChatFileContent -> {
                            when (chatMessage.senderRole) {
                                1 -> FileReadyItem(
                                    chatMessage,
                                    messageTime,
                                    isFromMe,
                                    content
                                )
                                else -> SucceededStatusItem(
                                    chatMessage,
                                    messageTime,
                                    chatMessage.sendStatus,
                                    content
                                )
                            }
                        }
                        is ChatContent.ChatImageContent -> {
                            when (chatMessage.senderRole) {
                                1 -> FileErrorItem(
                                    chatMessage,
                                    messageTime,
                                    isFromMe,
                                    content
                                )
                                else -> FailedStatusItem(
                                    chatMessage,
                                    messageTime,
                                    chatMessage.sendStatus,
                                    content
                                )
                            }
                        }
                    }
                    // The day comes from the item's file value, which must be non-null or !!
                    // throws; consecutive messages on one day share a single header.
                    val messageDay = messageItem.file!!.toLocalDate()
                    if (messageDay != lastDateItem) {
                        // Checks run in order: today, yesterday, same calendar year as today, else
                        // OtherYearDate; so yesterday that falls in the previous year still gets
                        // YesterdayItem.
                        items.add(
                            when {
                                messageDay == today -> ChatDateItem.TodayItem
                                messageDay == yesterday -> ChatDateItem.YesterdayItem
                                (messageDay.year == today.year) -> ChatDateItem.ThisYearDate(
                                    messageDay
                                )
                                else -> ChatDateItem.OtherYearDate(messageDay)
                            }
                        )
                        lastDateItem = messageDay
                    }
                    items.add(messageItem)
                }
                if (operatorIsTyping) {
                    items.add(EmptyFileItem)
                }
                // Built oldest first as [Yesterday, m1, Today, m2, m3], the reversed list is [m3,
                // m2, Today, m1, Yesterday]: newest first, EmptyFileItem at index 0, and each
                // header after its day's messages, which the reversed layout draws above them.
                Collections.reverse(items)
                // A new list instance is published on every emission, so observers must rebind to
                // it.
                itemsLiveData.value = items
            }
        )


        val history = chatInteractor.getHistory().subscribe(
            Consumer<Boolean> { visible ->
                operatorIsTyping = visible
                // Edits the published list in place; ObservableArrayList notifies its list
                // callbacks, and removing first keeps EmptyFileItem from being added twice, with
                // index 0 as the newest slot.
                itemsLiveData.value?.let {
                    it.remove(EmptyFileItem)
                    if (visible) {
                        it.add(0, EmptyFileItem)
                    }
                }
            }
        )
        // Both stream subscriptions end together when onCleared disposes the composite.
        compositeDisposable.add(messages)
        compositeDisposable.add(history)
    }

    override fun onCleared() {
        // After dispose, any disposable added later, for example by openFile, is disposed as soon
        // as it is added.
        compositeDisposable.dispose()
        super.onCleared()
    }

    override fun onRefresh() {
        chatInteractor.setChatRead()
    }

    override fun isLoading(): Boolean = chatInteractor.isChatAvailable()

    override fun getItems(): LiveData<ObservableList<ListItem>> {
        return itemsLiveData
    }

    override fun showMessage(msg: String) {
        // Empty or whitespace-only text is not sent.
        if (!msg.isBlank()) {
            chatInteractor.sendText(msg)
        }
    }

    /**
     * Runs only while this object is registered as an observer on some lifecycle.
     */
    override fun onStart(owner: LifecycleOwner) {
        chatInteractor.setOnline(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        chatInteractor.setOnline(false)
    }

    override fun openFile(fileRequest: UploadRequest) {
        // Both do-callbacks are no-op consumers; a stream error goes to ON_ERROR_MISSING, which
        // passes it to the RxJavaPlugins global error handler.
        val observable = chatInteractor.uploadFile(fileRequest)
            .doOnSubscribe(DisposableIgnorer)
            .doOnSuccess(SendResultIgnorer)
            .subscribe(Consumer<UploadResult> { send: UploadResult ->
                error.value = send
                if (!send.successful) {
                    when (send) {
                        UploadResult.FileTypeNotSupported -> router.value = FileErrorType.UnsupportedFileType
                        else -> router.value = FileErrorType.FileSendError
                    }
                }
            }, Functions.ON_ERROR_MISSING)
        compositeDisposable.add(observable)
    }

    private fun openSharedFile(url: String, fileName: String?) {
        // downloadState is true only while the download runs; the success and error paths both
        // reset it before acting.
        downloadState.value = true
        // fileName may be null; showState passes the content caption here.
        val downloadObserver = shareFileInteractor.downloadFile(url, fileName)
            .subscribe(
                Consumer<File> { file ->
                    downloadState.value = false
                    // Shares the downloaded file; a download error routes to FileOpenError
                    // instead.
                    shareFileInteractor.shareFile(file)
                },
                Consumer<Throwable> {
                    downloadState.value = false
                    router.value = FileErrorType.FileOpenError
                }
            )
        compositeDisposable.add(downloadObserver)
    }

    override fun showState(content: ChatContent) {
        // Text content has nothing to open; file and image content download from their url, using
        // the caption as file name.
        when(content) {
            is ChatContent.ChatTextContent -> {}
            is ChatContent.ChatFileContent -> openSharedFile(content.url, content.caption)
            is ChatContent.ChatImageContent -> openSharedFile(content.url, content.caption)
        }
    }

    override fun onCancel() {
        // History is deleted only when no upload is in progress; otherwise the call does nothing.
        if (!chatInteractor.isUploading()) {
            chatInteractor.deleteHistory()
        }
    }
}
