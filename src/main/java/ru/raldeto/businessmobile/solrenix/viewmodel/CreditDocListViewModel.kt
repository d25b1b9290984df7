/*
 * Declares what a document-list screen reads from its view model: ScreenItem rows, a DocListState
 * for the whole list, and DocItem effects. The effects are a code file, a message, a loaded
 * confirmation state or a request to confirm. The commands are performAction, retry and
 * clearDisposables.
 */
package ru.raldeto.businessmobile.solrenix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import confirm.DocumentRequest
import app.solrenix.viewmodel.ConfirmationState
import app.solrenix.model.SolreNixDocumentHolder
import java.io.File

interface CreditDocListViewModel {

    sealed class DocItem {
        class DocCodeEntry(val file: File) : DocItem()
        class DocMessage(val message: String?) : DocItem()
        /**
         * Takes only a text pending confirmation but exposes it as the wider ConfirmationState,
         * which may be null.
         */
        class DocLoaded(state: ConfirmationState.PendingConfirmation.TextPendingConfirmation?) : DocItem() {
            val state: ConfirmationState? = state
        }
        class DocConfirmation(val confirmable: DocumentRequest) : DocItem()
    }

    sealed class DocListState {
        class DocListError(val message: String?) : DocListState()

        object DocListLoading : DocListState()

        object DocListReady : DocListState()

        object DocListEmpty : DocListState()
    }

    fun performAction(holder: SolreNixDocumentHolder)

    val selection: MutableLiveData<*>

    val effects: LiveData<DocItem>

    val items: LiveData<List<ScreenItem>>

    val state: LiveData<DocListState>

    fun retry()

    /**
     * Each value is itself a LiveData, so the view must observe the inner one to read the flag.
     */
    val canSubmit: MediatorLiveData<LiveData<Boolean>>

    /** Disposes the screen's running requests (load, share, sign). */
    fun clearDisposables()
}
