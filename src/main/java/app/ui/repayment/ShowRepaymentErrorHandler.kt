/*
 * Error callback that passes any error to the screen's onError.
 */
package app.ui.repayment

class ShowRepaymentErrorHandler(
    private val presenter: LoanRepaymentPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(
        it: Throwable
    ) {
        presenter.activityListener.onError(it)
    }
}
