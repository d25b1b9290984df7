/*
 * Loads the driver's documents from an ItemsSource, publishes them as a State, and turns user
 * actions into one-shot commands for the coordinator. A load runs when the observed lifecycle
 * reaches onCreate and again on onFirstShown. Each load first sets Loading and then one of Empty,
 * Data, ErrorMessage or UnknownError. Subscriptions are kept in one CompositeDisposable, which
 * release disposes.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import documents.BackCommand
import documents.DocumentsCommand
import documents.DocumentsLifecycle
import documents.DocumentsViewModel
import documents.OpenDocumentCommand
import documents.OpenTypeCommand
import entities.Document
import app.message.ServiceError
import listing.ItemsSource
import app.livedata.CommandSource
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.Data
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.Empty
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.ErrorMessage
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.Loading
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State.UnknownError

internal class LanmenoDocumentsViewModelImpl(
    private val interactor: ItemsSource<Document>
) : ViewModel(), DocumentsViewModel, CommandSource<DocumentsCommand>,
    DefaultLifecycleObserver, DocumentsLifecycle {

    override val commands: LiveData<DocumentsCommand> get() = _commands
    override val state: LiveData<State> get() = _state

    private val disposables = CompositeDisposable()

    private val _commands = SingleObserverLiveData<DocumentsCommand>()
    private val _state = MutableLiveData<State>()
    /**
     * Becomes true once onFirstShown has run a load, and BackCommand carries the current value.
     */
    private var refreshed = false

    override fun onFirstShown() {
        loadDocuments()
        refreshed = true
    }

    override fun onBackClicked() {
        _commands.setValue(BackCommand(refreshed))
    }

    override fun openDocument(type: Document.Type) {
        _commands.setValue(OpenTypeCommand(type))
    }

    override fun onDocumentClick(position: Int) {
        // The cast succeeds only in the Data state, and position must index that state's
        // documents.
        val data = _state.value as Data
        val document = data.documents[position]
        _commands.setValue(OpenDocumentCommand(document))
    }

    override fun onCreate(owner: LifecycleOwner) {
        loadDocuments()
    }

    override fun release() {
        // After this, any later load is disposed as soon as it is added, because a disposed
        // CompositeDisposable disposes new members.
        disposables.dispose()
    }

    private fun loadDocuments() {
        _state.setValue(Loading)
        // subscribeBy takes the error handler first and the success handler second.
        // LiveData.setValue must run on the main thread, so load() has to deliver its result
        // there.
        val disposable = interactor.load().subscribeBy(
            {
                _state.setValue(
                    (it as? ServiceError)?.errorMessage
                        ?.let { error -> ErrorMessage(error) }
                        ?: UnknownError
                )
            }, {
                _state.setValue(
                    if (it.isEmpty()) {
                        Empty
                    } else {
                        // canAddMore is true below five documents, so 4 documents allow adding and
                        // 5 do not.
                        Data(it, it.size < 5)
                    }
                )
            })

        disposables.add(disposable)
    }
}
