package app.listener3

/**
 * The presenter's handleError as a function: the form load's errors go to it.
 */
internal class FormErrorFunction2(
    private val receiver: PaymentFormPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = receiver.handleError(throwable)
}
