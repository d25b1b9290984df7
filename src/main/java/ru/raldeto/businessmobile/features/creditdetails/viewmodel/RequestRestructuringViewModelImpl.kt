/*
 * Drives a restructuring request for one credit from an offer's data. The offer's texts, rate and
 * terms are copied into fields at construction. The rate's minValue and the terms' isRequired are
 * put into MutableLiveData so the view can change them. sendRequest sets Sending and sends the
 * credit id, the acceptance flag and the current minValue as the amount. The service's result
 * becomes a Success or Failure message, and a thrown error becomes an Error message.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import app.productlist.viewmodel.ListState
import app.credit2.CreditListService
import app.credit2.CreditProduct
import app.credit2.CreditResult
import io.reactivex.rxjava3.kotlin.subscribeBy

class RequestRestructuringViewModelImpl(
    restructuringInfo: CreditProduct.Offer,
    private val creditInfo: CreditProduct,
    private val requestRestructuringInteractor: CreditListService,
    private val creditProductInteractor: ListState
) : ViewModel(), RequestRestructuringViewModel, LifecycleObserver {

    override val state =
        MutableLiveData<RequestRestructuringViewModel.ViewState>(RequestRestructuringViewModel.ViewState.Idle)

    override val description = restructuringInfo.title

    override val title = restructuringInfo.note?.title

    override val subtitle = restructuringInfo.note?.text

    /**
     * Null when the offer has no rate; sendRequest then sends a null amount.
     */
    override val currentRequest = restructuringInfo.rate?.let {
        RequestRestructuringViewModel.RestructuringRequestData(
            it.label,
            it.value,
            it.unit,
            it.maxValue,
            it.step,
            MutableLiveData(it.minValue)
        )
    }

    /**
     * Null when the offer has no terms; sendEnabled then stays true and the acceptance flag sent
     * is null.
     */
    override val creditProduct = restructuringInfo.terms?.let {
        RequestRestructuringViewModel.CreditProductData(
            it.text,
            it.termsLink,
            it.termsUrl,
            MutableLiveData(it.isRequired)
        )
    }

    override val sendEnabled = MediatorLiveData<Boolean>().also {
        creditProduct?.isRequired?.apply {
            it.addSource(this) { isRequired ->
                it.value = isRequired != false
            }
        }
        // Seeds the value with the same rule before any observer attaches, so the send switch is
        // set even when there is no terms source to observe.
        it.value = creditProduct?.isRequired?.value != false
    }

    // Holds the subscriptions that are disposed in onCleared
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun sendRequest() {
        val id = creditInfo.id
        // Read at send time, so whatever the view last stored into minValue is what goes out as
        // the amount.
        val amount = currentRequest?.minValue?.value
        val isTermsAccepted = creditProduct?.isRequired?.value
        state.value = RequestRestructuringViewModel.ViewState.Sending
        compositeDisposable.add(
            requestRestructuringInteractor.getCreditList(id, isTermsAccepted, amount).subscribeBy(
                ::onSendError,
                ::onSendSuccess
            )
        )
    }

    private fun onSendSuccess(result: CreditResult) {
        state.value = when (result) {
            is CreditResult.Failure -> RequestRestructuringViewModel.ViewState.Message.Failure(
                result.title,
                result.message
            )
            is CreditResult.Success -> RequestRestructuringViewModel.ViewState.Message.Success(
                result.title,
                result.message
            )
        }
        // The outcome of this request is ignored
        creditProductInteractor.getEvents().subscribeBy({}, {})
    }

    private fun onSendError(throwable: Throwable) {
        state.value = RequestRestructuringViewModel.ViewState.Message.Error(
            (throwable as? ServiceError)?.errorMessage
        )
    }
}
