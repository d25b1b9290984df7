/*
 * Loads one notification by id and exposes the result as a LiveData of ViewState. The state is
 * Loading while the request runs, then Content or Error from the handlers. Loading starts from the
 * lifecycle onCreate callback rather than from construction, and onCleared disposes the
 * subscription.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.notification.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.notifications4.NotificationViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import elnevia.NotificationLoader

internal class ClientNotificationViewModelImpl(
    private val interactor: NotificationLoader,
    private val notificationId: String
) : ViewModel(), NotificationViewModel, DefaultLifecycleObserver {

    /**
     * This state is written only by ErrorHandler, SuccessHandler and onCreate.
     */
    val mutableState = MutableLiveData<ViewState>()
    private val disposables = CompositeDisposable()

    override val state: LiveData<ViewState>
        get() = mutableState

    override fun onCleared() {
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Skips a second request while one is in flight, for example when a recreated fragment
        // registers this model again. From Content or Error, a new onCreate loads again.
        if (mutableState.value != ViewState.Loading) {
            mutableState.setValue(ViewState.Loading)

            disposables.add(
                interactor.loadNotification(notificationId).subscribeBy(
                    ErrorHandler(this),
                    SuccessHandler(this)
                )
            )
        }
    }
}
