/*
 * Sets step 4 to Loading and then seeds four view model mappers from the step 3 draft. The amount
 * goes to educationMapper, urgent to consent, title to phoneMapper and comment to tokenMapper.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import app.payment.model2.PaymentDraft

class Step4ViewModelStateConsumer(
    private val viewModel: CreditCardRequestStep4ViewModelImpl,
) : (PaymentDraft) -> Unit {

    override fun invoke(step3Data: PaymentDraft) {
        viewModel.state.setValue(Step4Intent.Step4Loading)
        viewModel.educationMapper.setInitialValue(step3Data.amount)
        viewModel.consent.setInitialValue(step3Data.urgent)
        viewModel.phoneMapper.setInitialValue(step3Data.title)
        viewModel.tokenMapper.setInitialValue(step3Data.comment)
    }
}
