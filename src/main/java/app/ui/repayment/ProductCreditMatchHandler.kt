package app.ui.repayment

import accounts.AccountBankProduct

class ProductCreditMatchHandler(
    private val presenter: LoanRepaymentPresenter
) : Function1<List<AccountBankProduct>, Unit> {

    override fun invoke(credits: List<AccountBankProduct>) {

        // Takes the first product whose account number matches the selected credit's repayment account. Later
        // matches are ignored, and with no match nothing is shown.
        for (creditList in credits) {
            if (creditList.category?.number == presenter.productCreditModel.details.number) {
                presenter.selectedCredit = creditList.amount
                presenter.activityListener.showAmount(
                    creditList.amount!!.toBigDecimal().toDouble(),
                    creditList.currency.code
                )
                break
            }
        }
    }
}
