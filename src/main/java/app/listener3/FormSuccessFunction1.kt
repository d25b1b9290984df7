package app.listener3

import payment.model.PaymentOperator

/**
 * The presenter's handleFormData as a function: the loaded form goes to it.
 */
internal class FormSuccessFunction1(
    private val receiver: PaymentFormPresenter
) : Function1<PaymentOperator, Unit> {
    override fun invoke(paymentOperatorFormDataDto: PaymentOperator) = receiver.handleFormData(paymentOperatorFormDataDto)
}
