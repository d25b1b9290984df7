/*
 * Callback of type (ClientProfile) -> Unit that puts the step-zero view model into LoadingState
 * and then publishes the received profile as loanLimits.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import onboarding.ClientProfile

class CreditRequestStep0ResultHandler(private val viewModel: CreditRequestStep0ViewModelImpl) : (ClientProfile) -> Unit {

    override fun invoke(result: ClientProfile) {
            viewModel.state.value = CreditRequestStep0ViewModel.ViewState.LoadingState
            viewModel.loanLimits.value = result
    }

}
