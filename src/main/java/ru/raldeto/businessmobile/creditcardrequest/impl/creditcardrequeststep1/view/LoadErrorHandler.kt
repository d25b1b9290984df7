/*
 * Failure callback for onCreate's personal data load: marks the state Error and sends a
 * server-type error. The message comes from a ServiceError, or stays null for any other throwable.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import cylezo.ValueSourceType
import app.message.ServiceError

class LoadErrorHandler(private val viewModel: CreditCardRequestStep1ViewModelImpl) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.state.value = CreditCardRequestStep1ViewState.Error
        viewModel.events.value =
            CreditCardRequestStep1Event.ShowError(
                (throwable as? ServiceError)?.errorMessage,
                ValueSourceType.ServerType
            )
    }
}
