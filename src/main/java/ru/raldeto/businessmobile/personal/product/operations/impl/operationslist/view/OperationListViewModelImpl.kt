/*
 * Pages the operation list. refresh loads from offset 0 and replaces the items, while showProgress
 * asks for the next page from itemCount as long as hasMore is true. loadDisposable holds the one
 * running request: showProgress and onRefresh start nothing while it is undisposed, and refresh
 * cancels it. uiState carries Command values, exposed as loadingState. isLoading, exposed as
 * toolbarTitle, is true only while a non-empty list is refreshed.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent
import interactors.OperationListInteractor
import io.reactivex.rxjava3.disposables.Disposable
import operationslist.ErrorStateConsumer
import operationslist.FilterOutErrorItems
import operationslist.ItemsAppender
import operationslist.OperationListView
import operations.OperationDetails

class OperationListViewModelImpl(

    private val operationListInteractor: OperationListInteractor

) : ViewModel(), OperationListView, DefaultLifecycleObserver {

    override val items = MutableLiveData<List<OperationItem>>(emptyList())

    override val loadingState: MutableLiveData<Command>
        get() = uiState

    val uiState = MutableLiveData<Command>()

    override val errorState: LiveData<OperationListEffect>
        get() = commands

    val commands = SingleLiveEvent<OperationListEffect>()

    override val toolbarTitle: MutableLiveData<Boolean>
        get() = isLoading

    val isLoading = MutableLiveData(false)

    var loadDisposable: Disposable? = null

    /**
     * The number of operations loaded so far, used as the offset for the next page. refresh sets
     * it to the size of the first page.
     */
    var itemCount = 0
    var hasMore = false

    override fun showProgress() {

        // Если есть активная подписка, игнорируем новые запросы
        if (loadDisposable?.isDisposed == false) {
            return
        }

        // With no further page nothing is requested. For example, a first page with last = true
        // leaves hasMore false.
        if (hasMore) {
            // The request passes through OperationListUpdater on subscribe and FilterOutErrorItems
            // on each outcome before ItemsAppender or ErrorStateConsumer get it. Each of them
            // receives this view model.
            loadDisposable?.dispose()
            //Инициируем загрузку операций
            loadDisposable = operationListInteractor.load(itemCount)
                .doOnSubscribe(OperationListUpdater(this))
                .let { loading ->
                    SingleDoOnEvent(loading, FilterOutErrorItems(this))
                }.let { loaded ->
                    loaded.subscribe(ItemsAppender(this), ErrorStateConsumer(this))
                }
        }
    }

    override fun cancelLoading() {
        // Setting the field to null as well lets both showProgress and onRefresh start a new load
        // afterwards.
        loadDisposable?.dispose()
        loadDisposable = null
    }

    fun refresh() {

        // Если нет данных
        if (items.value.isNullOrEmpty()) {
            // With no items yet, the Close command is posted. With items already shown, isLoading
            // goes true instead.
            uiState.value = Command.Close
        } else {
            isLoading.value = true
        }

        // Разрываем активный запрос операций
        loadDisposable?.dispose()
        // Запускаем новый запрос
        loadDisposable = operationListInteractor.load(0).subscribe(

            {

                val operations = it.items

                // Запоминаем количество операций
                itemCount = operations.size
                // last marks the final page, so hasMore is its opposite. A first page with last =
                // false lets showProgress request more from offset itemCount.
                hasMore = !it.last

                isLoading.value = false
                // An empty first page gives Dismiss; any other result gives Retry.
                uiState.value = if (operations.isEmpty()) Command.Dismiss else Command.Retry

                // Items are replaced, not appended, so a refresh drops all pages loaded before it.
                items.value = operations.map { operation -> OperationItem.Operation(operation) }
            }, {

                isLoading.value = false
                // isLoading is reset in both outcomes. A ServiceError gives ShowDialog(1) with its
                // message, and any other error gives ShowDialog(2) with null.
                uiState.value = if (it is ServiceError) Command.ShowDialog(
                    1,
                    it.errorMessage
                )
                else Command.ShowDialog(
                    2,
                    null
                )
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {

        // Only the first onCreate refreshes. Once uiState holds a command, a recreated screen
        // keeps the loaded list.
        if (uiState.value == null) {
            refresh()
        }
    }

    override fun openOperation(operation: OperationDetails) {
        // Sent through commands, which observers see as errorState.
        commands.value = OperationListEffect.OpenOperation(operation)
    }

    override fun onRefresh() {
        // Ignored while a request runs. A load that was never set or is already disposed lets the
        // refresh start.
        if (loadDisposable == null || loadDisposable?.isDisposed == true) {
            refresh()
        }
    }

    override fun onCleared() {
        loadDisposable?.dispose()
        super.onCleared()
    }
}
