package app.ui.repayment

import app.repayment.RepaymentDependencies
import money.Money
import pu.LoanRepaymentParams
import pu.RepaymentType
import tariffs.TariffItem

class LoanRepaymentPresenter(
    loanRepaymentActivityListener: RepaymentView,
    loanRepaymentInteractor: RepaymentDependencies
) {
    /**
     * These lateinit fields must be set before any handler reads them; reading earlier throws.
     */
    lateinit var loanRepaymentParams: RepaymentType
    lateinit var params: LoanRepaymentParams
    lateinit var productCreditModel: TariffItem
    var selectedCredit: Money? = null
    var repaymentDate: org.threeten.bp.LocalDate? = null
    val activityListener: RepaymentView = loanRepaymentActivityListener
    @JvmField val interactor: RepaymentDependencies = loanRepaymentInteractor
    private val resultHandler = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /** The screen, under the name the repayment activity reads it by. */
    val view: RepaymentView
        get() = activityListener

    /** The subscriptions the activity adds its requests to. */
    val compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
        get() = resultHandler

    /**
     * Remaining is the selected credit minus the entered amount, with a null entry counted as 0.
     * For example, 1000.0 − 250.0 shows 750.0. Does nothing until selectedCredit is set.
     */
    fun updateRemainingSum(newValue: Double?) {
        selectedCredit?.apply {
            val remaining = this.toBigDecimal().toDouble() - (newValue ?: 0.0)
            activityListener.showBalance(remaining, currency.code)
        }
    }
}
