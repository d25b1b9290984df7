/*
 * Declares what a details screen observes: state for what to draw and commands for one-off
 * actions, plus two calls the screen can make. State is Loading, Updated or Loaded with an
 * operation, or Error with an optional message; the consumers in this package write Loading,
 * Updated and Error. OperationRequest says whether the details are already at hand or must be
 * fetched by id.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import androidx.lifecycle.LiveData
import operations.OperationDetails
import operations.OperationId
import payment.forms.PaymentForm
import java.io.File

interface OperationDetailsViewModel {
    val state: LiveData<State>
    val commands: LiveData<ViewCommand>

    fun openDetails()

    fun saveReceipt(file: File, operationId: String)

    sealed class OperationRequest {
        class Details(val operation: OperationDetails) : OperationRequest()
        class ById(val operationId: OperationId) : OperationRequest()
    }

    sealed class State {
        object Loading : State()
        class Updated(val operation: OperationDetails) : State() {
            /** The details dialog's name for [operation]. */
            val data: OperationDetails get() = operation
        }
        class Loaded(val operation: OperationDetails) : State() {
            /** The details dialog's name for [operation]. */
            val data: OperationDetails get() = operation
        }
        /**
         * The message may be null, for example when the failure carried no service text.
         */
        class Error(val message: String?) : State()
    }

    sealed class ViewCommand {
        class ShowMessage(val message: String?) : ViewCommand()

        class SaveFile(val file: File) : ViewCommand()

        class RepeatPayment(val repeatPaymentForm: PaymentForm, val paymentId: String) :
            ViewCommand()

    }
}
