/*
 * Error callback that forwards any Throwable unchanged to the screen's onError.
 */
package app.ui.repayment

class ShowRepaymentRequestErrorHandler(
    private val presenter: LoanRepaymentPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(
        e: Throwable
    ) {
        presenter.activityListener.onError(e)
    }
}
