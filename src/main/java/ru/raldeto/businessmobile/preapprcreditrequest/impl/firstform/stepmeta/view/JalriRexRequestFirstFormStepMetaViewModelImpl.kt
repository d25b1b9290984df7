/*
 * Drives a multi-step pre-approved offer form from one view model. onCreate hands stepView to
 * draroTiaManager and loads the offer, either by id or by parameters built from args. Each
 * successful load passes the response state to draroTiaManager.showActions and stores the
 * preApprovedId, page number and page size in selectedPeriod, navigation and stepCount. The
 * stepView callbacks compare navigation with stepCount to choose between closing and reloading,
 * and they report through the events stream. showField stores a request id that the next
 * submitStep call uses once.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cells.CardCell
import app.cells.CellDesignType
import app.cells.CellModel
import app.cells.CellParams
import app.cells.CellState
import app.dto.StepRequest as CellValue
import app.cells.DocumentRef
import app.cells.FileCell
import app.cells.ListCell
import app.creditrequest.firstform.CreditRequestView
import app.creditrequest.firstform.PreApprovedStepView
import app.livedata.SingleLiveEvent
import app.livedata.map
import app.message.ServiceError
import app.offer.model.OfferParams
import app.offers.OfferInteractor
import app.preapproved.model.LoadMode
import app.preapproval.view.EmptyAction
import app.preapproval.view.IgnoreThrowable
import app.preapproval.view.StepMetaViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable
import ui.binding.AbstractItem
import ui.binding.BaseFieldViewModel
import ui.binding.SbpMenuItem

class JalriRexRequestFirstFormStepMetaViewModelImpl(
    val args: OfferParams,
    val draroTiaManager: PreApprovedStepView,
    val interactor: OfferInteractor,
) : ViewModel(), StepMetaViewModel, DefaultLifecycleObserver {
    /**
     * Set by showField and reset by submitStep; while it is null, submitStep forwards nothing.
     */
    private var pendingRequestId: String? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the pageSize from the last response. It starts at 0 like navigation, so the two
     * compare equal before the first load.
     */
    private val stepCount = MutableLiveData<Int>(0)
    /**
     * Starts as the offer id from args and is replaced by preApprovedId after each successful
     * load.
     */
    private val selectedPeriod = MutableLiveData<Int>(args.offerId.toInt())
    override val navigation = MutableLiveData<Int>(0)

    override val state = MutableLiveData<ViewState>()

    val events = SingleLiveEvent<ViewAction>()

    /**
     * Data is forwarded only when both the stored id and data are non-null, but the id is cleared
     * either way, so a repeated call forwards nothing.
     */
    override fun submitStep(data: Serializable?) {
        pendingRequestId?.let {
            if (data != null) draroTiaManager.showPayload(data, it)
        }
        pendingRequestId = null
    }

    /**
     * CompositeDisposable.clear disposes the running requests but leaves the container usable for
     * later adds.
     */
    fun clearDisposables() {
        compositeDisposable.clear()
    }
    /**
     * result and commands both return the same events instance.
     */
    override val result: LiveData<ViewAction>
        get() = events

    override val commands: LiveData<ViewAction>
        get() = events

    override val stepId: LiveData<Int>
        get() = navigation

    override val loanLiveData = MediatorLiveData<AbstractItem>()
    /**
     * The value is also assigned directly, so the current stepState is present even before an
     * observer makes the mediator active.
     */
    init {
        val data = draroTiaManager.stepState
        loanLiveData.addSource(data) {
            loanLiveData.value = it?.state
        }
        loanLiveData.value = data.value?.state
    }

    override val navigationEvents: MediatorLiveData<AbstractItem>
        get() = loanLiveData

    /**
     * Each stepState emission is mapped to its items list.
     */
    private val titleLiveData = map(draroTiaManager.stepState){it.items}
    override val steps: LiveData<List<BaseFieldViewModel>>
        get() = titleLiveData

    override val actions: LiveData<List<SbpMenuItem>> = draroTiaManager.actions

    val stepView = object : CreditRequestView {
        override fun showProgress() {
            // If navigation is 3 and stepCount is 3, this closes. If navigation is 2, it reloads
            // with LoadDataOnBack. If navigation is 1, it emits RetryAction instead.
            if (navigation.value == stepCount.value) {
                events.value = ViewAction.CloseAction
            } else {
                if (navigation.value != 1) {
                    requestData(LoadMode.LoadDataOnBack)
                } else {
                    events.value = ViewAction.RetryAction
                }
            }
        }

        override fun hideProgress() {
            requestData(LoadMode.ReloadData)
        }

        // Completes at once without showing anything.
        override fun createDialog(cellEvents: DocumentRef) = Completable.complete()
        override fun showMessage(appDispatcherLink: CellDesignType) {
            // Only Map and Chat lead to an action; every other design type is ignored.
            when(appDispatcherLink) {
                CellDesignType.Map -> events.value = ViewAction.ShowDataAction
                CellDesignType.Chat -> events.value = ViewAction.NavigateBackAction
                else -> {}
            }
        }

        override fun showResult(text: String, attachmentOption: CellState) {
        }

        override fun setTitle(id: String) {
        }

        // When enabled, the current page, period and formData are submitted with errors and
        // results discarded, and the subscription is not added to compositeDisposable. CloseAction
        // is emitted immediately in both cases, without waiting for the submit.
        override fun setEnabled(enabled: Boolean) {
            if (enabled) {
                interactor.submitOffer(CellValue(navigation.value, selectedPeriod.value, draroTiaManager.formData)).subscribeBy(IgnoreThrowable, EmptyAction)
            }
            events.value = ViewAction.CloseAction
        }

        override fun showField(cell: CellModel, requestId: String) {
            // The id is stored before dispatching, so a later submitStep can pair its data with
            // it. CellModel types not matched below still overwrite the id and emit nothing.
            pendingRequestId = requestId
            when(cell) {
                is CardCell -> events.value = ViewAction.CellAction(cell)
                is FileCell -> events.value = ViewAction.LinkCellAction(cell)
                is ListCell -> {
                    // A valid ListCell goes straight to SubmitAction; an invalid one is sent out
                    // as DocumentCellAction.
                    if (cell.valid) {
                        events.value = ViewAction.SubmitAction
                    } else {
                        events.value = ViewAction.DocumentCellAction(cell)
                    }
                }
            }
        }

        override fun showStep(action: CellParams) {
            // Uses the same last-step test as showProgress. Otherwise ReloadAction is emitted
            // before the LoadData request starts.
            if (navigation.value == stepCount.value) {
                events.value = ViewAction.CloseAction
            } else {
                events.value = ViewAction.ReloadAction
                requestData(LoadMode.LoadData)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The key is the selectedPeriod value as a string, which at this point is still the offer
        // id from args.
        draroTiaManager.showStepMeta((selectedPeriod.value).toString(), stepView)
        val offerId = args.offerId
        // Data already received loads by offer id; otherwise the first page is requested from the
        // amounts in args.
        if (args.isDataReceived) {
            // ReadyState marks a request in flight, so a second load is skipped until the first
            // succeeds or fails.
            if (state.value != ViewState.ReadyState) {
                state.value = ViewState.ReadyState
                compositeDisposable.add(
                    interactor.getOffer(offerId).subscribeBy(
                        {
                            state.value = ViewState.ErrorState
                            // Only a ServiceError yields a message; any other throwable gives
                            // ErrorAction a null message.
                            val message = (it as? ServiceError)?.getErrorMessage()
                            events.value = ViewAction.ErrorAction(message)
                        },
                        {
                            state.value = ViewState.LoadingState
                            draroTiaManager.showActions(it.state)
                            selectedPeriod.value = it.params.preApprovedId.toInt()
                            navigation.value = it.params.pageNumber
                            stepCount.value = it.params.pageSize
                        })
                )
            }
        } else {
            if (state.value != ViewState.ReadyState) {
                state.value = ViewState.ReadyState
                compositeDisposable.add(
                    interactor.getOfferByParams(
                        LoadMode.LoadData,
                        CellValue (
                            0,
                            offerId.toInt(),
                            JsonObject().apply {
                                add("amount", JsonPrimitive(args.argsAmount))
                                // A null argsPeriod becomes 0; for example, 3 is sent as 36.
                                add("period", JsonPrimitive((args.argsPeriod ?: 0) * 12))
                                add("monthlyPayment", JsonPrimitive(args.argsMonthlyPayment))
                            }
                        )
                    ).subscribeBy(
                        {
                            state.value = ViewState.ErrorState
                            val message = (it as? ServiceError)?.getErrorMessage()
                            events.value = ViewAction.ErrorAction(message)
                        },
                        {
                            state.value = ViewState.LoadingState
                            draroTiaManager.showActions(it.state)
                            selectedPeriod.value = it.params.preApprovedId.toInt()
                            navigation.value = it.params.pageNumber
                            stepCount.value = it.params.pageSize
                        })
                )
            }
        }
    }

    /**
     * Shared loader for the stepView callbacks. It sends the current page, period and formData
     * with the given mode, and on success it updates the same fields as onCreate. Calls made while
     * a request is pending are dropped by the ReadyState guard.
     */
    private fun requestData(loadMode: LoadMode) {
        if (state.value != ViewState.ReadyState) {
            state.value = ViewState.ReadyState
            compositeDisposable.add(
                interactor.getOfferByParams(
                    loadMode,
                    CellValue(navigation.value, selectedPeriod.value, draroTiaManager.formData)
                ).subscribeBy(
                    {
                        state.value = ViewState.ErrorState
                        val message = (it as? ServiceError)?.getErrorMessage()
                        events.value = ViewAction.ErrorAction(message)
                    },
                    {
                        state.value = ViewState.LoadingState
                        draroTiaManager.showActions(it.state)
                        selectedPeriod.value = it.params.preApprovedId.toInt()
                        navigation.value = it.params.pageNumber
                        stepCount.value = it.params.pageSize
                    })
            )
        }
    }
}
