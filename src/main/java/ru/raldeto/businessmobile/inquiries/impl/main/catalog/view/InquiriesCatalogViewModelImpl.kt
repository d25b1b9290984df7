/*
 * Loads the catalog for the given arguments and publishes progress through a LiveData state. The
 * fragment's lifecycle drives it: on each onStart, unless a load is already running, it sets
 * LoadingState and subscribes, and the result becomes LoadedState or ErrorState.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.catalog.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import catalog.CatalogSource
import app.catalog.inquiries.CatalogViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import app.token2.CatalogArgs

internal class InquiriesCatalogViewModelImpl(
    private val interactor: CatalogSource,
    private val args: CatalogArgs
) : ViewModel(), CatalogViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()
    private val state = MutableLiveData<CatalogState>()

    override fun getState(): LiveData<CatalogState> = state

    override fun onStart(owner: LifecycleOwner) {
        // Skips starting while a load is in flight; after a loaded or error state, every start
        // reloads.
        if (state.value != CatalogState.LoadingState) {
            state.value = CatalogState.LoadingState

            val d = interactor.getProductsByType(args.value).subscribeBy({
                // Errors other than ServiceError yield a null message.
                state.value = CatalogState.ErrorState((it as? ServiceError)?.errorMessage)
            }, {
                state.value = CatalogState.LoadedState(it)
            })
            // Kept so clearDisposables can drop the pending subscription.
            compositeDisposable.add(d)
        }
    }

    override fun clearDisposables() {
        compositeDisposable.clear()
    }
}
