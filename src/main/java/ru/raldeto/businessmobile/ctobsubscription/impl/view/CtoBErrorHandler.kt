/*
 * Turns any load failure into an Error view state. The message comes from a ServiceError and is
 * null for every other throwable.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import app.message.ServiceError

class CtoBErrorHandler(private val viewModel: CtoBSubscriptionViewModelImpl) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {

        val message = (it as? ServiceError)?.errorMessage

        viewModel.state.value = CtoBSubscriptionViewState.Error(message)
    }

}
