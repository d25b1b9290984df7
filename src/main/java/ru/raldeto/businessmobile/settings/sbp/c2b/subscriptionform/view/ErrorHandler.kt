/*
 * Turns a failed statement load into a Failure screen state and passes the message only when the
 * error is a ServiceError.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import app.message.ServiceError

class ErrorHandler(private val viewModel: C2bSubscriptionSettingsFormViewModelImpl): Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.screenState.value = ScreenState.Failure((p1 as? ServiceError)?.errorMessage)
    }
}
