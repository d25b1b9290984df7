package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import confirmation6.Confirmation
import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo
import confirmationflow.TdsConfirmationInteractor
import confirmationflow.TdsConfirmationListener
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TdsConfirmationViewModel.TdsViewState
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TdsConfirmationViewModel.ViewEvent
import java.util.concurrent.TimeUnit

class TDSConfirmationViewModelImpl(
    val interactor: TdsConfirmationInteractor,
    val confirmationInfo: SourceConfirmationInfo,
    val confirmed: ConfirmedWithIndex,
    val listener: TdsConfirmationListener
) : ViewModel(), TdsConfirmationViewModel, androidx.lifecycle.DefaultLifecycleObserver {

    val mutableState = androidx.lifecycle.MutableLiveData<TdsViewState>()

    override val state: LiveData<TdsViewState>
        get() = mutableState

    val mutableEvents = SingleLiveEvent<ViewEvent>()

    override val events: LiveData<ViewEvent>
        get() = mutableEvents

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val urlSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<String>()

    init {
        listener.onStart()
    }

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        // The state is already set after the first start, so a later lifecycle start does not
        // request redirect data or post the form again.
        if (mutableState.value != null) {
            return
        }

        mutableState.setValue(TdsViewState.LoadingState)

        // A failure to get redirect data finishes the flow with an Errored outcome and never shows
        // the form.
        val subscription = interactor.getRedirectData(confirmed)
            .subscribe({ tdsData ->
                // Emits once the redirect reaches the term URL; shared by both chains below
                val redirectObservable = urlSubject.filter { it.startsWith(tdsData.termUrl) }.map { Unit }.firstElement()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .cache()

                // The status check runs only after the redirect or the 60-second timer. A failed
                // check counts as false, and only a true result finishes as Accepted.
                // R8 had inlined the operators here (cb.i_2, db.h_2): the first of the redirect and
                // the timer, as the comment above says.
                val timerSubscription = io.reactivex.rxjava3.core.Maybe.ambArray(
                    redirectObservable,
                    io.reactivex.rxjava3.core.Maybe.timer(60L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation()).map { Unit }
                ).onErrorComplete().toObservable()
                    .flatMapSingle { interactor.checkStatus(confirmed) }
                    .onErrorReturn { false }
                    .filter { it }
                    .firstOrError()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            mutableState.setValue(TdsViewState.FinishedState)
                            listener.onResult(
                                Confirmation.Outcome.Accepted(confirmationInfo, confirmed)
                            )
                        },
                        {
                            mutableState.setValue(TdsViewState.FinishedState)
                            listener.onResult(
                                Confirmation.Outcome.Errored(confirmationInfo, confirmed, it)
                            )
                        }
                    )
                // Every subscription goes into disposables, so clearing the view model or a
                // timeout in SentState stops all of them at once.
                disposables.add(timerSubscription)

                val emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                // When the redirect arrives, the state moves to SentState, which TimeoutHandler
                // then checks before accepting.
                // R8 had inlined the operator between the redirect and the observer (cb.d_2, an
                // ignoreElement or hide): taken as ignoreElement, since TimeoutHandler reads a
                // number and the redirect carries none.
                val subscription = redirectObservable.doOnSuccess(ConfirmedHandler(this)).ignoreElement().toMaybe<Unit>()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        TimeoutHandler(this),
                        {
                            mutableState.setValue(TdsViewState.FinishedState)
                            listener.onResult(
                                Confirmation.Outcome.Errored(confirmationInfo, confirmed, it)
                            )
                        },
                        emptyAction
                    )
                disposables.add(subscription)

                // The state is set to SendingState before the form event is posted, so the
                // redirect that follows always finds the chains already subscribed.
                mutableState.setValue(TdsViewState.SendingState)
                // Hidden form that posts the 3-D Secure request to the issuer as soon as it is loaded
                mutableEvents.setValue(
                    ViewEvent.ShowRedirectForm(
                        """
            <html>
                <body style="display: none">
                    <form id="redirectToIssuerForm" method="post" action="${TextUtils.htmlEncode(tdsData.acsUrl)}">
                        <input type="hidden" name="PaReq" value="${TextUtils.htmlEncode(tdsData.paReq)}" />
                        <input type="hidden" name="TermUrl" value="${TextUtils.htmlEncode(tdsData.termUrl)}" />
                        <input type="hidden" name="MD" value="${TextUtils.htmlEncode(tdsData.md)}" />
                    </form>
                    <script>
                        document.forms.redirectToIssuerForm.submit()
                    </script>
                </body>
            </html>
            """.trimIndent()
                    )
                )
            }, { throwable ->
                mutableState.setValue(TdsViewState.FinishedState)
                this.listener.onResult(
                    Confirmation.Outcome.Errored(confirmationInfo, confirmed, throwable)
                )
            })
        disposables.add(subscription)
    }

    override fun onRedirectUrl(url: String) {
        // Every URL the page loads is pushed here. Only one starting with the term URL counts as
        // the redirect.
        urlSubject.onNext(url)
    }

    /**
     * Disposes all pending chains so no outcome reaches the listener after the view model is gone.
     */
    public override fun onCleared() {
        disposables.dispose()
    }
}
