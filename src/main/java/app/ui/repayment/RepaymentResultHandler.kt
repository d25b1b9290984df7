/*
 * Success callback that shows the received amount on the screen as the rate.
 */
package app.ui.repayment

import credit.repayment.MoneyAmount

class RepaymentResultHandler(
    private val presenter: LoanRepaymentPresenter
) : Function1<MoneyAmount, Unit> {

    override fun invoke(it: MoneyAmount) {
        presenter.activityListener.showRate(it.amount)
    }
}
