/*
 * Puts the form into its error state, with the service's message for a ServiceError and null for
 * any other throwable.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view

import app.message.ServiceError

internal class FirstFormErrorHandler(
    private val viewModel: JalriRexRequestFirstFormStep0ViewModelImpl
): (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.stateLiveData.value = FirstFormState.FirstFormStateError((t as? ServiceError)?.errorMessage)
    }
}
