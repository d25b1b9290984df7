/*
 * Sets the view model's state to MessageEffect after a failed product load. The message is the
 * ServiceError's errorMessage, or null for any other error.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

import app.message.ServiceError

class ErrorHandler(
        val viewModel: CreditCardRequestStep0ViewModelImpl
) : ((Throwable) -> Unit) {

    override fun invoke(it: Throwable) {
        viewModel.mutableState.value = Step0Effect2.MessageEffect((it as? ServiceError)?.errorMessage)
    }

}
