package ru.raldeto.businessmobile.personal.payments.impl.product.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.model.response.ServiceResponse
import confirmation7.ConfirmationStage
import payment.model2.RequisitesDto

/**
 * Contract for the product payment screen. Its state and events are written by the step and error
 * handlers.
 */
interface ProductView {

    /**
     * One-shot events. A consumed event is not redelivered when the screen re-subscribes.
     */
    val events: SingleLiveEvent<ViewEvent>

    /**
     * At any time this holds one of three states: loading, error or the current step.
     */
    val state: LiveData<ViewState>
    val details: MutableLiveData<RequisitesDto>
    val title: MutableLiveData<String?>
    val subtitle: MutableLiveData<Boolean>
    val operations: MutableLiveData<List<Any>>
    val progress: MutableLiveData<Double>
    val message: MutableLiveData<String?>
    val isEnabled: MutableLiveData<Boolean>
    val selectedPosition: MutableLiveData<Int>

    val isSelectionAllowed: Boolean

    fun updateScreen()
    fun selectPage(pageSignatureId: String)
    fun selectPosition(position: Int)

    fun onRetry()
    fun onBack()

    /** The dialog's confirm (app.changepin.DialogClickListener kind 3): goes on from the shown step with its own amount. */
    fun onConfirm() = goToNextStep(null)

    // The names the screen (PelmeFenFragment) and its view model use besides the ones above.

    /** The product's requisites ([details]). */
    val product: MutableLiveData<RequisitesDto> get() = details

    /** Whether the inputs allow the next step ([isEnabled]). */
    val inputsValid: MutableLiveData<Boolean> get() = isEnabled

    /** Whether the final step's amount is accepted, which the next step waits for. */
    val isInProgress: MutableLiveData<Boolean>

    /** The pager's page, as the screen selects it: [selectPosition]. */
    fun selectPage(position: Int) = selectPosition(position)

    /** Loads the product and its first step. */
    fun loadDetails(lifecycleOwner: LifecycleOwner)

    /** Goes on from the shown step, with the amount typed on it (null: the step's own). */
    fun goToNextStep(amount: String?)

    /** Drops the running requests. */
    fun dispose()

    companion object {
        /** The pager's only item when no product can pay ([Marker]). */
        val Ready: Marker get() = Marker
    }

    sealed class ViewEvent {
        object Closed : ViewEvent()
        class StageChanged(val stage: ConfirmationStage) : ViewEvent()
        object Empty : ViewEvent()
    }

    object Marker

    sealed class ViewState {
        object LoadingState : ViewState()
        /**
         * A null message means the error was not a ServiceError. The view chooses its own fallback
         * text.
         */
        class ErrorState(val errorMessage: String?) : ViewState()
        class StepState(val step: ServiceResponse) : ViewState() {
            /** The step's response under the name the screen and its view model read it by. */
            val response: ServiceResponse get() = step
        }
    }
}
