/*
 * Loads branch offices through the interactor's repository and publishes the outcome as ViewState
 * LiveData. It is registered on a lifecycle, so each start of that owner can trigger a load.
 * Position is a separate LiveData that the fragment observes to focus a branch.
 */
package ru.raldeto.businessmobile.map.impl.main.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.torsafen.ioMainSingle
import app.factory2.LoadMoreRequest
import app.map.pager.MapDataStatus
import app.map.pager.MapMainSource
import dto.BranchOffice
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class MainMapViewModelImpl(
    private val moreInteractor: LoadMoreRequest,
) : ViewModel(), MapMainSource, DefaultLifecycleObserver {

    /**
     * Holds the load subscription so that onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    private val _state = MutableLiveData<ViewState>()

    override val state: LiveData<ViewState>
        get() = _state

    override val position = MutableLiveData<BranchOffice>()

    override fun onCleared() {
        disposables.clear()
    }

    // Loads the branches unless a load is already running
    override fun onStart(owner: LifecycleOwner) {

        // Only a load that is still running is skipped; after a Success or Failure, the next start
        // loads again.
        if (_state.value != ViewState.Loading) {

            _state.value = ViewState.Loading

            // A null error message falls back to MapDataStatus.LoadingFailed, and an empty list
            // becomes Failure(NoData) rather than Success.
            moreInteractor.repository.getLocations()
                .ioMainSingle()
                .subscribeBy(
                    onError = {
                        _state.value =
                            ViewState.Failure(it.message ?: MapDataStatus.LoadingFailed)
                    },
                    onSuccess = {
                        _state.value = if (it.isEmpty())
                            ViewState.Failure(MapDataStatus.NoData) else
                            ViewState.Success(it)
                    }
                )
                .addTo(disposables)
        }
    }
}
