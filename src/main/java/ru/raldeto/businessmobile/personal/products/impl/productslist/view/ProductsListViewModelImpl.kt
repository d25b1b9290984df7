/*
 * Loads products through the interactor when the lifecycle owner is created and publishes Loading,
 * Loaded or Error as LiveData. A row click arrives as an index, which is resolved against the
 * loaded list and emitted as an open-product command. Load subscriptions are disposed when the
 * view model is cleared.
 */
package ru.raldeto.businessmobile.personal.products.impl.productslist.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import interactor.ProductsListInteractor
import app.livedata.CommandSource
import app.livedata.SingleObserverLiveData
import app.products.navigation.OpenProductCommand
import app.products.navigation.ProductCommand
import app.products.navigation.ProductsListView
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProductsListViewModelImpl(
    private val interactor: ProductsListInteractor
) : ViewModel(), ProductsListView, CommandSource<ProductCommand>, DefaultLifecycleObserver {
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val productClicks = SingleObserverLiveData<ProductCommand>()

    private val mutableState = MutableLiveData<ProductsListState>()
    override val state: LiveData<ProductsListState>
        get() = mutableState
    override val commands: LiveData<ProductCommand>
        get() = productClicks

    /** The commands ([commands]) under the name the list's fragment hands to its navigator. */
    val routerCommandsBuffer: LiveData<ProductCommand>
        get() = commands

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    // Reloads the product list and publishes the outcome as the screen state
    override fun onCreate(owner: LifecycleOwner) {
        // The previous list is captured before the state switches to Loading, because afterwards
        // the shown list can no longer be read back.
        val previous = mutableState.value as? ProductsListState.Loaded
        mutableState.value = ProductsListState.Loading
        val subscription = interactor.getProducts().subscribeBy(
            { error ->
                // An error only replaces the state when no non-empty loaded list was held before
                // this load, so already shown products are not swapped for an error screen.
                if (previous?.products.isNullOrEmpty()) {
                    mutableState.value = ProductsListState.Error(
                        type = when (error) {
                            is ServiceError -> error.errorMessage?.let {
                                ProductsListState.ErrorType.Message(it)
                            } ?: ProductsListState.ErrorType.Generic
                            else -> ProductsListState.ErrorType.Generic
                        }
                    )
                } else {
                    // For example, with three products shown and a failed reload, the Loaded state
                    // holding those three products replaces Loading again.
                    previous?.let { mutableState.value = it }
                }
            }, { data ->
                if (data.isEmpty()) {
                    // An empty result becomes the Empty error, not an empty Loaded state. As a
                    // result, a later failed reload finds no previous list and shows an error.
                    mutableState.value = ProductsListState.Error(ProductsListState.ErrorType.Empty)
                } else {
                    mutableState.value = ProductsListState.Loaded(data)
                }
            })
        // Adding the subscription to the composite lets onCleared dispose it together with earlier
        // loads.
        compositeDisposable.add(subscription)
    }

    override fun onTabSelected(index: Int) {
        // Nothing happens unless the state is Loaded. The index goes straight into the loaded
        // product list, so it must follow that list's order.
        val product = (mutableState.value as? ProductsListState.Loaded)?.products?.get(index) ?: return
        productClicks.value = OpenProductCommand(product)
    }
}
