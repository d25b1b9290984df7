/*
 * Turns scanned QR text into a screen state by fetching data for it through the interactor. The
 * observer registered in init strips quotes from each text, sets Loading and subscribes to
 * fetchMimeNex. The error and success callbacks each replace Loading with one final state, which
 * the fragment reads through state. actions holds the latest screen action, written by onStart and
 * by the fragment, and subscriptions stay in compositeDisposable until onCleared.
 */
package ru.raldeto.businessmobile.elrezo.impl.payment.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import payment.forms.PaymentFormType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.observeForeverNonNull
import app.payment.MimeNexSource
import app.qrpayment.ElreZoViewModel

class ElreZoViewModelImpl(
        private val interactor: MimeNexSource
) : ViewModel(), DefaultLifecycleObserver, ElreZoViewModel {

    private val _state = MutableLiveData<QrCodeState>()
    private val actions = MutableLiveData<QrCodeAction>()

    private val compositeDisposable = CompositeDisposable()
    override val qrCodeText = MutableLiveData<String>()

    init {
        // observeForever needs no owner, so scans are handled for the whole life of the view
        // model; for example the text "abc" with quotes becomes abc before the lookup.
        qrCodeText.observeForeverNonNull { text ->
            val s1 = text.replace("\"", "")
            // While a lookup is in flight, further scans are ignored; once any result state
            // replaces Loading, the next scan starts a new lookup.
            if (_state.value != QrCodeState.Loading) {
                _state.value = QrCodeState.Loading
                compositeDisposable += interactor.fetchMimeNex(s1).subscribeBy(
                    { error ->
                        when {
                            (error as? ServiceError)?.errorCode == 7 -> {
                                _state.value = QrCodeState.Error(null)
                            }
                            else -> {
                                _state.value = QrCodeState.Error((error as? ServiceError)?.errorMessage)
                            }
                        }
                    },
                    {
                        // With no limit, the enabled flag chooses Redirect with the scanned text
                        // or a plain error; with a limit, the form status decides between a
                        // transfer with that form, a subscription redirect with the whole result,
                        // or an error.
                        when (val limit = it.limit) {
                            null -> {
                                if (it.enabled) {
                                    _state.value = QrCodeState.Redirect(s1)
                                } else {
                                    _state.value = QrCodeState.Error(null)
                                }
                            }
                            else -> {
                                when (it.status) {
                                    PaymentFormType.TRANSFER_OUT, PaymentFormType.TRANSFER_TAX -> {
                                        _state.value = QrCodeState.TransferOpen(limit)
                                    }
                                    PaymentFormType.SBP_SUBSCRIPTION, PaymentFormType.SBP_C2B_PAY -> {
                                        _state.value = QrCodeState.SubscriptionRedirect(it)
                                    }
                                    else -> {
                                        _state.value = QrCodeState.Error(null)
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        actions.value = QrCodeAction.Shown
    }

    override fun onCleared() {
        // Disposes pending lookups so that no callback writes state after the view model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    override val state: LiveData<QrCodeState>
        get() = _state

    /**
     * Returns the mutable LiveData itself, so callers such as the fragment can write actions into
     * it.
     */
    override fun observeEffects(): MutableLiveData<QrCodeAction> {
        return actions
    }
}
