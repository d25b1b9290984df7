/*
 * Error handler for autoPayment. It calls showProgress and onSecondary, then shows a
 * ServiceError's message or calls hideMessage for any other error.
 */
package app.listener3

import app.message.ServiceError

internal class ShowFormErrorAction (
    val presenter: PaymentFormPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        presenter.viewContract.showProgress()
        presenter.switchModeView.onSecondary()
        if (p1 is ServiceError) {
             presenter.viewContract.showTitle(p1.errorMessage)
        } else {
             presenter.viewContract.hideMessage()
        }
    }
}
