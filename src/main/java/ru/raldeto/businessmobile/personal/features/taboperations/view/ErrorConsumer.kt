package ru.raldeto.businessmobile.personal.features.taboperations.view

import app.message.ServiceError
import io.reactivex.rxjava3.functions.Consumer

/**
 * Turns any failure into an ErrorEvent for the view model's event stream, so errors reach the
 * screen as a snackbar.
 */
class ErrorConsumer<T>(val viewModel: TabOperationsViewModelImpl) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Service errors keep their own message; any other failure gets the generic error text
        viewModel.operationEvents.value =
            if (throwable is ServiceError)
                OperationsEvent.ErrorEvent(1, throwable.errorMessage)
            else
                OperationsEvent.ErrorEvent(2, null)

    }
}
