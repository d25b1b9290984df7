/*
 * Maps the add-to-wallet feature's state stream onto screen state and one-shot events.
 * observeState subscribes to the interactor and remembers each FeatureState. For each state it
 * either posts LoadingState and starts an RxJava chain, posts a fresh code-entry ContentState, or
 * emits Completion; every chain goes into one CompositeDisposable. stopObserving ends the
 * subscription and clears those chains so observeState can run again for a new view, while
 * onCleared disposes the container for good. The two public getters expose the last feature state
 * and the disposables to the confirmation sheet's binding.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.googlepay.addtowallet.AddToGooglePayStateHandler
import app.googlepay.addtowallet.IgnoreErrorAction
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModel.ViewState
import app.torsafen.ioMainCompletable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.providers6.AddToWalletFeature
import app.providers6.AddToWalletViewModel
import app.providers6.ConfirmCodeMapper
import app.providers6.ConfirmDeviceMapper
import app.providers6.DeviceIdMapper
import app.providers6.ErrorResetConsumer
import app.providers6.FetchOpcConsumer
import app.providers6.LoadingResetConsumer
import app.providers6.OpcStoreConsumer
import app.providers6.PaymentChainMapper
import app.providers6.SendCodeConsumer
import app.providers6.StringResetConsumer
import app.providers6.OpcDecodeConsumer as TokensMapper

class AddToGooglePayViewModelImpl(
    private val interactor: AddToWalletFeature
) : ViewModel(), LifecycleObserver, AddToGooglePayViewModel {
    /**
     * Updated before each state is handled, so interactorState returns the newest emission even
     * while that state's chain is still running.
     */
    private var lastState: AddToWalletFeature.FeatureState? = null
    override val state = MutableLiveData<ViewState?>()
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    @JvmField
    val events = SingleObserverLiveData<ViewEffect>()
    /**
     * Held so that stopObserving can dispose it; each call to observeState overwrites it.
     */
    private var stateSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    override fun observeState() {
        // LiveData.setValue must run on the main thread, so the interactor's state stream has to
        // emit there.
        stateSubscription = interactor.state
            .subscribe {
                lastState = it
                when (it) {
                    is AddToWalletFeature.FeatureState.IdleState -> {
                        // LoadingState is posted before the work starts, so the sheet shows
                        // progress until the chain's outcome arrives.
                        state.setValue(ViewState.LoadingState)
                        // Failures of the link chain become an ErrorState through
                        // ErrorStateHandler. The chain is kept in compositeDisposable so that
                        // stopObserving can cancel it.
                        compositeDisposable.add(
                                (it as AddToWalletViewModel.CodeInputState)
                                    .run {
                                        // With both code and challenge already present, emitResult
                                        // runs at once and Completable.complete() is subscribed,
                                        // so no request is made; otherwise the card is linked
                                        // using its kind's string.
                                        if (code != null && challenge != null) {
                                            emitResult()
                                            io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                                        } else {
                                            // Equivalent to
                                            // linkCard(...).flatMap(ConfirmCodeMapper).doOnSuccess(SendCodeConsumer).ignoreElement():
                                            // the mapper's success value goes to SendCodeConsumer
                                            // and is then discarded.
                                            io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(
                                                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                                                    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
                                                        owner.walletCardsConfirmationRepository
                                                            .linkCard(owner.cardModel.kind.toString()),
                                                        ConfirmCodeMapper(this, owner)
                                                    ),
                                                    SendCodeConsumer(this)
                                                )
                                            ).ioMainCompletable()
                                        }
                                    }
                                .subscribeBy(onError = ErrorStateHandler(this@AddToGooglePayViewModelImpl))
                        )
                    }
                    is AddToWalletFeature.FeatureState.PendingState -> {
                        // Shows progress here too. Unlike the idle branch, failures go to
                        // IgnoreErrorAction, so this branch posts no ErrorState itself; success is
                        // handled by AddToGooglePayStateHandler.
                        state.setValue(ViewState.LoadingState)
                        // Used through its AddToWalletViewModel.LoadingState view. A known
                        // paymentSource skips the token and device steps entirely.
                        compositeDisposable.add((it as AddToWalletViewModel.LoadingState)
                            .run {
                                val source = paymentSource
                                (
                                    if (source != null) {
                                        AddToWalletViewModel.LoadingState.createPaymentSource(owner, source)
                                    } else {
                                        // Not subscribed here: tokens is handed to
                                        // PaymentChainMapper below. TokensMapper's doOnSubscribe
                                        // runs only when isRetrying is false and that chain
                                        // subscribes to it.
                                        val tokens = if (isRetrying) {
                                            owner.tokensInteractor.getTokens()
                                        } else {
                                            io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(
                                                owner.tokensInteractor.getTokens(),
                                                TokensMapper(this, owner)
                                            )
                                        }
                                        val knownDeviceId = deviceId
                                        // flatMap from a device id to the payment chain. A
                                        // remembered deviceId is used as is; otherwise one is
                                        // derived from opc.
                                        io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
                                            if (knownDeviceId != null) {
                                                io.reactivex.rxjava3.core.Single.just(knownDeviceId)
                                            } else {
                                                // A known opc skips fetching and is not passed
                                                // through OpcStoreConsumer or LoadingResetConsumer,
                                                // which wrap only the fetched path.
                                                val knownAmount = opc
                                                // The derivation runs in this order: opc, then
                                                // DeviceIdMapper, then ConfirmDeviceMapper.
                                                // ErrorResetConsumer sees a failure in any of those
                                                // steps, and StringResetConsumer receives the final
                                                // result.
                                                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                                                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                                                        io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
                                                            io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
                                                                if (knownAmount != null) {
                                                                    io.reactivex.rxjava3.core.Single.just(knownAmount)
                                                                } else {
                                                                    val fetchOpc = owner.tokensInteractor
                                                                        .fetchOpc()
                                                                        .doOnSubscribe(
                                                                            FetchOpcConsumer(this, owner)
                                                                        )
                                                                    // Fetches then reads, running FetchOpcConsumer when
                                                                    // the fetch is subscribed; it is used only as the
                                                                    // fallback after a failed read.
                                                                    val fetchThenGet =
                                                                        fetchOpc.andThen(owner.tokensInteractor.getOpc())
                                                                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                                                                        io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                                                                            if (isLoading) {
                                                                                owner.tokensInteractor
                                                                                    .fetchOpc()
                                                                                    .andThen(owner.tokensInteractor.getOpc())
                                                                            } else {
                                                                                // a failed read falls back to fetching and reading again
                                                                                io.reactivex.rxjava3.internal.operators.single.SingleResumeNext(
                                                                                    owner.tokensInteractor.getOpc(),
                                                                                    io.reactivex.rxjava3.internal.functions.Functions.justFunction(fetchThenGet)
                                                                                )
                                                                            },
                                                                            LoadingResetConsumer(this)
                                                                        ),
                                                                        OpcStoreConsumer(this)
                                                                    )
                                                                },
                                                                DeviceIdMapper(this, owner)
                                                            ),
                                                            ConfirmDeviceMapper(this, owner)
                                                        ),
                                                        ErrorResetConsumer(this, owner)
                                                    ),
                                                    StringResetConsumer(this)
                                                )
                                            },
                                            PaymentChainMapper(tokens, this, owner)
                                        )
                                    }).subscribeBy(
                                    onError = IgnoreErrorAction,
                                    onSuccess = AddToGooglePayStateHandler(this@AddToGooglePayViewModelImpl)
                                )
                            })
                    }
                    is AddToWalletFeature.FeatureState.ErrorState -> {
                        // Each feature error produces a new code-entry state with no input yet, so
                        // the sheet rebinds to fresh input and loading LiveData.
                        state.setValue(InputContentState())
                    }
                    AddToWalletFeature.FeatureState.SuccessState -> {
                        // onAddClick also posts Completion, so the receiver gets the same event in
                        // both cases.
                        events.setValue(ViewEffect.Completion)
                    }
                }
            }
    }

    override fun stopObserving() {
        stateSubscription?.dispose()
        stateSubscription = null
        // clear, not dispose, keeps the container usable for the next observeState call; chains
        // still running are cancelled.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        // After dispose, any chain added later is disposed at once, so no work outlives the view
        // model.
        compositeDisposable.dispose()
    }

    override fun clearResult() {
        // A null state makes the confirmation sheet close if it is still observing.
        state.setValue(null)
    }

    override fun onCancel() {
        // A repeated cancel does nothing: the first call posts LoadingState and Dismissal, and the
        // second returns here. The LoadingState a running chain posts also blocks cancelling.
        if (state.value == ViewState.LoadingState) {
            return
        }
        state.setValue(ViewState.LoadingState)
        events.setValue(ViewEffect.Dismissal)
    }

    /**
     * The add button: the event handler (app.googlepay.addtowallet.AddToGooglePayEventHandler)
     * opens the confirmation sheet for the card on Completion.
     */
    override fun onAddClick() {
        events.setValue(ViewEffect.Completion)
    }

    /** The feature's current state, as the confirmation sheet's binding reads it to send the typed code. */
    val interactorState: AddToWalletFeature.FeatureState? get() = lastState

    /** The work of this view model, which the sheet's code confirmation is kept with. */
    val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable get() = compositeDisposable

    /**
     * Starts with loading false and no input value; a new instance is built for each feature
     * error.
     */
    private inner class InputContentState : ViewState.ContentState() {
        override val input: MutableLiveData<String> = MutableLiveData()
        override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    }
}
