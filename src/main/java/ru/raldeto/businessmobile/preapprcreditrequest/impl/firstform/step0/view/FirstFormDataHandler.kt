package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view

import app.loans.model.LoanOffer

internal class FirstFormDataHandler(
    private val viewModel: JalriRexRequestFirstFormStep0ViewModelImpl
): (LoanOffer) -> Unit {

    override fun invoke(it: LoanOffer) {
        with(viewModel) {
            // The offer is stored before the inputs are set, so the input observers can check
            // against it. The amount starts at maxAmount and the term at maxTerm/12.
            stateLiveData.value = FirstFormState.FirstFormStateIdle
            dataLiveData.value = it
            amountInput.value = dataLiveData.value?.maxAmount?.toInt()
            monthsLimitState.value = it.maxTerm/12
        }
    }

}
