package attachment

import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.file.attachment.FileErrorType
import app.file.attachment.FileListItem
import app.livedata.SingleObserverLiveData
import app.questions.model.UploadRequest
import chat.model.ChatContent
import chat.model.UploadResult

/**
 * The chat screen's view model as ChatUIFragment uses it: the message list with date headers, the
 * result of the last file upload, where a file error leads, whether a shared file is downloading,
 * and the user's actions.
 */
interface ChatUIViewModel {
    val error: MutableLiveData<UploadResult>
    val router: SingleObserverLiveData<FileErrorType>
    val downloadState: MutableLiveData<Boolean>

    fun onRefresh()

    fun isLoading(): Boolean

    fun getItems(): LiveData<ObservableList<FileListItem>>

    fun showMessage(msg: String)

    fun openFile(fileRequest: UploadRequest)

    fun showState(content: ChatContent)

    fun onCancel()
}
