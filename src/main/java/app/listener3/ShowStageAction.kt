/*
 * Success handler for autoPayment. It calls showProgress and onSecondary, then hands the
 * confirmation stage to showFailure.
 */
package app.listener3

import confirmation7.ConfirmationStage

internal class ShowStageAction (
    val presenter: PaymentFormPresenter
) : Function1<ConfirmationStage, Unit> {
    override fun invoke(p1: ConfirmationStage) {
        presenter.viewContract.showProgress()
        presenter.switchModeView.onSecondary()
        presenter.viewContract.showFailure(p1)
    }
}
