/*
 * Holds the cashback screen's state and fetches the detail for the position in its arguments.
 * Loads start from the lifecycle's onCreate, from onCashbackClick and from onClose, and a load in
 * progress blocks another from starting. Each result sets state to Success or Error and resets
 * owner to false. Subscriptions are disposed when the view model is cleared.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.message.ServiceError
import app.details2.DetailGateway
import belbetia.PositionHolder
import cashback3.CashbackView
import io.reactivex.rxjava3.kotlin.subscribeBy

class CardCashbackMainViewModelImpl(
    private val interactor: DetailGateway,
    private val args: PositionHolder
) : ViewModel(), CashbackView, DefaultLifecycleObserver {

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val state = MutableLiveData<CardCashbackState>()
    override val owner = MutableLiveData<Boolean>().apply { value = false }

    override fun onCashbackClick() {
        // Raised before the reload. If a load is already running, onClose does nothing, and owner
        // stays true until that load finishes.
        owner.value = true
        onClose()
    }

    override fun onClose() {
        // Prevents duplicate concurrent requests: while state is Loading, calls are ignored.
        if (state.value != CardCashbackState.Loading) {
            state.value = CardCashbackState.Loading
            disposables.add(
                interactor.loadDetail(args.position).subscribeBy(
                    {
                        // Errors that are not ServiceError give a null message, so the screen
                        // shows its generic error text.
                        state.value = CardCashbackState.Error((it as? ServiceError)?.errorMessage)
                        owner.value = false
                    },
                    {
                        state.value = CardCashbackState.Success(it)
                        owner.value = false
                    }
                )
            )
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        onClose()
    }
}
