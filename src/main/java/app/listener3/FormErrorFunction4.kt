package app.listener3

/**
 * Function reference wrapper routing onError to handleError.
 */
internal class FormErrorFunction4(
    private val receiver: PaymentFormPresenter
) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    PaymentFormPresenter::class.java,
    "onError",
    "onError(Ljava/lang/Throwable;)V" ),
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = receiver.handleError(throwable)
}
