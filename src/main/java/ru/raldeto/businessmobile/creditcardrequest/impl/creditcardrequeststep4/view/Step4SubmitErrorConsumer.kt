/*
 * Any submit error moves step 4 to Failed, and the throwable itself is ignored.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

class Step4SubmitErrorConsumer(
    private val viewModel: CreditCardRequestStep4ViewModelImpl
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.state.setValue(Step4Intent.Step4Failed)
    }

}
