/*
 * Contract for a screen that shows file list items through LiveData. It exposes loading, error,
 * download and navigation outputs, plus cancel, refresh, open and message actions.
 */
package app.file.attachment

import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import app.questions.model.UploadRequest
import chat.model.ChatContent

interface FileListView {
    val downloadState: MutableLiveData<*>
    val error: MutableLiveData<*>
    /**
     * An observable list lets changes to single elements be seen without replacing the LiveData
     * value.
     */
    val items: LiveData<ObservableList<FileListItem>>
    val isLoading: Boolean
    val router: SingleObserverLiveData<*>
    fun onCancel()
    fun onRefresh()
    fun openFile(file: UploadRequest)
    fun showMessage(message: String)
    fun showState(state: ChatContent)
}
