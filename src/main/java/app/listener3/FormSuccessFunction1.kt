package app.listener3

import payment.model.PaymentOperator

/**
 * Function reference wrapper routing onSuccess to handleFormData; the signature string names the
 * DTO type.
 */
internal class FormSuccessFunction1(
    private val receiver: PaymentFormPresenter
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    PaymentFormPresenter::class.java,
    "onSuccess",
    "onSuccess(Lru/raldeto/businessmobile/common/core/api/data/dto/payment/PaymentOperatorFormDataDto;)V" ),
    Function1<PaymentOperator, Unit> {
    override fun invoke(paymentOperatorFormDataDto: PaymentOperator) = receiver.handleFormData(paymentOperatorFormDataDto)
}
