/*
 * Loads notifications into state. refresh sets Loading, then sets Loaded with the result or Failed
 * with any ServiceError message. Its subscription goes into a container that is disposed when the
 * view model is cleared.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.list.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import app.notifications2.ClientNotificationListViewModel
import app.factory2.NotificationSource
import io.reactivex.rxjava3.kotlin.subscribeBy

class ClientNotificationListViewModelImpl(private val interactor: NotificationSource) :
    ViewModel(),
    ClientNotificationListViewModel,
    LifecycleObserver {
    override val state = MutableLiveData<ListState>()
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    override fun refresh() {
        // A refresh that arrives while a load is in progress is dropped, so only one request runs
        // at a time.
        if (state.value == ListState.Loading) return
        state.value = ListState.Loading
        interactor.loadNotifications().subscribeBy({ error ->
            state.value = ListState.Failed((error as? ServiceError)?.errorMessage)
        }) { result -> state.value = ListState.Loaded(result) }.let(disposables::add)
    }
}
