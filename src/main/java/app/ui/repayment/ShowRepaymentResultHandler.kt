/*
 * Success callback of confirmRepayment, which passes the created operation's id to the screen's
 * showStep.
 */
package app.ui.repayment

import payment.model.CreateResult

class ShowRepaymentResultHandler(
    private val presenter: LoanRepaymentPresenter
) : Function1<CreateResult, Unit> {

    override fun invoke(result: CreateResult) {
        presenter.activityListener.showStep(result.createId)
    }
}
