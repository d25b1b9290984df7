package app.ui.repayment

import app.repayment.RepaymentDependencies
import app.torsafen.ioMainSingle
import calendar.CalendarDay
import credit.repayment.EarlyRepaymentRequest
import helpers.ActivityHelper
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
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
    var repaymentDate: CalendarDay? = null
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
        enteredAmount = newValue
        selectedCredit?.apply {
            val remaining = this.toBigDecimal().toDouble() - (newValue ?: 0.0)
            activityListener.showBalance(remaining, currency.code)
        }
    }

    /** The amount last typed in (updateRemainingSum gets each one). */
    var enteredAmount: Double? = null

    // The state under the names the repayment activity reads it by.

    var selectedDate: CalendarDay?
        get() = repaymentDate
        set(value) {
            repaymentDate = value
        }

    val loanRepaymentModel: LoanRepaymentParams get() = params

    /**
     * Opens the transfer to the repayment account for what it lacks: the amount typed in less the
     * account's balance (nothing when it suffices).
     */
    fun performTransferToAccount() {
        val balance = selectedCredit?.toBigDecimal()?.toDouble() ?: 0.0
        val shortfall = (enteredAmount ?: 0.0) - balance
        activityListener.showProgressValue(productCreditModel, if (shortfall > 0) shortfall else 0.0)
    }

    /**
     * Sends the early repayment (part or full, as the screen was opened for) of the amount typed in
     * on the chosen date from the repayment account; the created operation goes on to confirmation.
     */
    fun confirmRepayment() {
        val request = EarlyRepaymentRequest(
            params.accountNumber,
            enteredAmount ?: 0.0,
            loanRepaymentParams == RepaymentType.PART_REPAYMENT,
            repaymentDate?.let { ActivityHelper.toEpochMillis(it) } ?: 0L
        )
        ioMainSingle(interactor.apiLoanRepayments.postEarlyRepayment(productCreditModel.id.toString(), request))
            .subscribeBy(ShowRepaymentFailureHandler(this), ShowRepaymentResultHandler(this))
            .addTo(resultHandler)
    }
}
