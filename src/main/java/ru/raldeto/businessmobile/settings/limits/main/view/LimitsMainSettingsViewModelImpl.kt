/*
 * Holds the limits list state. loadItems sets Loading, subscribes to the repository, then replaces
 * that state with Loaded or Failed. Each subscription joins a composite that onCleared disposes,
 * and loading starts from the observed lifecycle's onCreate.
 */
package ru.raldeto.businessmobile.settings.limits.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import item.repository.ItemRepository
import limits2.LimitsMainViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy as f
import app.message.ServiceError

internal class LimitsMainSettingsViewModelImpl(
    private val interactor: ItemRepository,
) : ViewModel(),
    LimitsMainViewModel,
    DefaultLifecycleObserver {

    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    private val mutableState = MutableLiveData<ViewState>()

    override val state: LiveData<ViewState>
        get() = mutableState

    override fun onCreate(owner: LifecycleOwner) {
        loadItems()
    }

    override fun loadItems() {
        // Skips a new request while one is pending, and since Loading is a single object the
        // equality check matches it.
        if (mutableState.value == ViewState.Loading) {
            return
        }
        mutableState.setValue(ViewState.Loading)

        val disposable = interactor.loadItems().f(
            {
                // Only a ServiceError supplies a message, and other errors leave it null, so the
                // fragment shows its generic error text.
                mutableState.setValue(
                    ViewState.Failed(
                        message = when (it) {
                            is ServiceError -> it.getErrorMessage()
                            else -> null
                        },
                    ),
                )
            },
            {
                mutableState.setValue(
                    ViewState.Loaded(
                        data = it,
                    ),
                )
            },
        )
        compositeDisposable.add(disposable)
    }

    public override fun onCleared() {
        compositeDisposable.dispose()
    }
}
