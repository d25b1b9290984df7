/*
 * Loads a loan offer when the screen starts, and lets the user pick an amount and a term while the
 * monthly annuity payment is shown. The fetch handlers store the offer and seed both inputs. Two
 * forever-observers then check each input change against the offer's limits, and either recompute
 * the payment or set it to zero. The Next click packs the offer id, amount, term and payment into
 * the next step's parameters, and the info click sends the offer's hint.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest.JalriRexRequestFirstFormStep0ViewModel
import app.livedata.DistinctLiveData
import app.livedata.SingleLiveEvent
import app.loans.model.LoanOffer
import app.offer.model.OfferParams
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.pow
import kotlin.math.roundToInt
import offer.service.OfferService

internal class JalriRexRequestFirstFormStep0ViewModelImpl(
    private val interactor: OfferService,
    private val args: OfferParams
): ViewModel(), JalriRexRequestFirstFormStep0ViewModel, DefaultLifecycleObserver {

    /**
     * Holds the fetch subscription; clearing it in onCleared disposes a fetch that is still
     * pending.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    val dataLiveData = MutableLiveData<LoanOffer?>()

    val stateLiveData: MutableLiveData<FirstFormState?> = MutableLiveData<FirstFormState?>()
    override val state: LiveData<FirstFormState?>
        get() = stateLiveData

    val navigationLiveData: SingleLiveEvent<FirstFormEvent> = SingleLiveEvent<FirstFormEvent>()
    override val navigation: LiveData<FirstFormEvent>
        get() = navigationLiveData

    val amountInput = DistinctLiveData<Int?>()
    override val data: MutableLiveData<LoanOffer?>
        get() = dataLiveData
    override val amount: MutableLiveData<Int?>
        get() = amountInput
    override val paymentResult = MutableLiveData<Int?>()
    override val monthsLimitState = DistinctLiveData<Int?>()

    /**
     * The values are sent as they stand, so any of them may be null if the offer has not loaded.
     */
    override fun onNextClick() {
        navigationLiveData.value = FirstFormEvent.FirstFormEventOpenNext(
            OfferParams(
            args.offerId,
            false,
            amountInput.value,
            monthsLimitState.value,
            paymentResult.value))
    }

    override fun onInfoClick() {
        navigationLiveData.value = FirstFormEvent.FirstFormEventShowError(dataLiveData.value?.amountPerMonthHint)
    }

    // Annuity payment with the monthly rate over the term in months
    private fun recalculatePayment() {
        val amount = amountInput.value
        val months = monthsLimitState.value
        val offer = dataLiveData.value
        val ratio = offer?.ratio

        // If any input is missing, the previous payment is kept.
        if (amount != null && months != null && ratio != null) {
            val r = ratio/12/100

            // The term input holds years, so the exponent is years*12 months. For example, 120000
            // at ratio 12 over 1 year gives r = 0.01 and about 10662 per month.
            paymentResult.value = (r * (r+1).pow(months*12) * amount / ((r+1).pow(months*12) - 1)).roundToInt()
        }
    }

    init {
        // A null amount counts as 0. An amount outside minAmount..maxAmount sets the payment to 0.
        amountInput.observeForever {
            val a = it ?: 0
            val offer = dataLiveData.value
            // The amount is compared as a float against the offer's limits. Before the offer
            // arrives, every change sets the payment to 0.
            val v = a.toFloat()
            if (offer != null && v >= offer.minAmount && v <= offer.maxAmount) {
                recalculatePayment()
            } else {
                paymentResult.value = 0
            }
        }
        monthsLimitState.observeForever {
            val a = it ?: 0
            val offer = dataLiveData.value
            // minTerm and maxTerm are divided by 12 before comparison. An out-of-range value is reset
            // to 0, and that reset re-enters this observer.
            if (offer != null && a >= (offer.minTerm/12) && a <= (offer.maxTerm/12)) {
                recalculatePayment()
            } else {
                monthsLimitState.value = 0
                paymentResult.value = 0
            }
        }
    }

    /**
     * Fetches again on every start unless a fetch is running, so each reload resets the inputs to
     * the offer's maximum amount and term.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (stateLiveData.value != FirstFormState.FirstFormStateLoading) {
            with(stateLiveData) {
                // Set before subscribing, so a second start during the fetch is ignored.
                value = FirstFormState.FirstFormStateLoading
                with(compositeDisposable) {
                    add(
                        interactor.fetchOffer(args.offerId).subscribeBy(
                            onError = FirstFormErrorHandler(this@JalriRexRequestFirstFormStep0ViewModelImpl),
                            onSuccess = FirstFormDataHandler(this@JalriRexRequestFirstFormStep0ViewModelImpl)
                        )
                    )
                }
            }
        }
    }

}
