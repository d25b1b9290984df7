/*
 * Runs the credit repayment screen, in full or partial mode, and acts as the view that its
 * presenter drives. onCreate builds the presenter's dependencies, binds the widgets, reads the
 * repayment type and credit id from the intent, finds the credit in the products repository and
 * starts loading its info. onResume then reloads the account balance. Each request goes through
 * ioMainSingle, subscribes with handler objects that hold the presenter, and is added to the
 * presenter's compositeDisposable, which onDestroy clears. The view callbacks below switch
 * progress indicators, the send button and the full or partial layout, and start the confirmation
 * wizard or a transfer flow.
 */
package ru.raldeto.businessmobile.features.creditrepayment.view

import app.support.activityUserComponent as getAppComponent
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import calendar.CalendarDay
import coil.load
import com.idamobile.android.RaldeTo.R
import confirmation6.BaseConfirmable as OperationConfirmable
import api.confirm.ConfirmationWizardFactory
import confirmation7.ConfirmationStage
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dates.formatWith
import dates.toEpochMillis
import app.message.ServiceError
import injection.AccountsRepositoryProvider
import repaymentmodule.ActivityListenerHolder as ActivityModule
import injection.ApiClientProvider
import injection.ProductsRepositoryProvider
import interactors.InteractorFactory
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.ui.repayment.ProductCreditMatchHandler as BalanceSuccessHandler
import app.ui.repayment.ShowRepaymentRequestErrorHandler as CreditLoadErrorHandler
import app.ui.repayment.EarlyRepaymentDtoHandler as CreditLoadSuccessHandler
import app.ui.repayment.DateSliderGlobalLayoutListener
import app.ui.repayment.ShowRepaymentErrorHandler as DateSumErrorHandler
import app.ui.repayment.RepaymentResultHandler as DateSumSuccessHandler
import app.ui.repayment.IgnoreErrorAction
import app.ui.repayment.ItemSelectListener
import app.ui.repayment.LoanRepaymentPresenter
import app.ui.repayment.PaymentAmountWatcher
import app.ui.repayment.RepaymentView
import app.modules.ServiceProvider as ApiFactory
import app.di.factory.SwitchProvider as PresenterFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress
import pu.LoanRepaymentParams as LoanRepaymentModel
import pu.RepaymentType as LoanRepaymentParams
import pu.RepaymentDate
import app.torsafen.ioMainSingle
import tariffs.TariffItem
import app.payment.form.OperationType
import app.payment.form.PartyType
import app.payment.form.TransferForm
import app.payment.form.TransferMode
import app.utils.toBundle
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class LoanRepaymentActivity : AppCompatActivity(), RepaymentView, ItemSelectListener {
    /**
     * Registered as a field initializer, which is early enough for registerForActivityResult. Only
     * RESULT_OK finishes the screen. Any other result code leaves it open so the user can try
     * again. showStep launches it.
     */
    val confirmationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> finish()
            }
        }

    /**
     * Assigned in onCreate before any listener is attached or request started, because every click
     * listener and request handler reads it.
     */
    lateinit var loanRepaymentActivityPresenter: LoanRepaymentPresenter
    /**
     * Comes from the app component and is used only for the date patterns in showDetails.
     */
    lateinit var locale: Locale
    lateinit var textTitle: TextView
    lateinit var productAccountFrom: TextView
    lateinit var productTitleFrom: TextView
    lateinit var productSumFrom: AmountTextView
    lateinit var loanRepaymentAccountTitle: TextView
    lateinit var loanRepaymentAccountDataFrom: AmountTextView
    lateinit var productTitleTo: TextView
    lateinit var productSumTo: AmountTextView
    lateinit var loanRepaymentDate: TextView
    lateinit var loanRepaymentDateName: TextView
    lateinit var sumEdit: EditTextAmount
    lateinit var transferToAccountButton: View
    /**
     * Visible only in the full repayment layout (hideLoading) and hidden by showEmpty.
     */
    lateinit var dateSlider: LoanRepaymentDateSliderOnAdapter
    lateinit var paymentSendProgressButton: TwoLineButtonWithProgress
    lateinit var dateProgressView2: View
    lateinit var backgroundRepayment: ImageView
    lateinit var singleDateView: View
    lateinit var progressUpdateSum: View
    lateinit var creditProgress: View
    lateinit var creditView: View
    lateinit var accountSumProgress: View
    lateinit var warningPartial: TextView
    lateinit var earlyRepaymentHint: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loan_repayment_activity)
        // Builds the dependency graph of this screen
        val appComponent = getAppComponent(this)
        val module = ActivityModule(this)
        val apiClientProvider = ApiClientProvider(appComponent)
        // DoubleCheck.provider makes get() return one shared instance on repeated calls.
        val apiProvider = DoubleCheck.provider(ApiFactory(module, apiClientProvider, 17))
        val productsRepositoryProvider = ProductsRepositoryProvider(appComponent)
        val accountsRepositoryProvider = AccountsRepositoryProvider(appComponent)
        val interactorFactory =
            InteractorFactory(apiProvider, productsRepositoryProvider, accountsRepositoryProvider, 1)
        // get() returns a general type, so the cast would throw ClassCastException in onCreate if
        // the provider produced anything other than a LoanRepaymentPresenter.
        loanRepaymentActivityPresenter =
            DoubleCheck.provider(PresenterFactory(module, interactorFactory, 24)).get() as LoanRepaymentPresenter
        val componentLocale = appComponent.locale()
        // Throws if the component has no locale, so the failure surfaces here rather than later
        // when dates are formatted.
        Preconditions.checkNotNullFromComponent(componentLocale)
        locale = componentLocale
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        textTitle = findViewById<TextView>(R.id.text_title)!!
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        productAccountFrom = findViewById<TextView>(R.id.product_account_from)!!
        productTitleFrom = findViewById<TextView>(R.id.product_title_from)!!
        productSumFrom = findViewById<AmountTextView>(R.id.product_sum_from)!!
        loanRepaymentAccountTitle = findViewById<TextView>(R.id.loan_repayment_account_title)!!
        loanRepaymentAccountDataFrom = findViewById<AmountTextView>(R.id.loan_repayment_account_data_from)!!
        productTitleTo = findViewById<TextView>(R.id.product_title_to)!!
        productSumTo = findViewById<AmountTextView>(R.id.product_sum_to)!!
        loanRepaymentDate = findViewById<TextView>(R.id.loan_repayment_date)!!
        loanRepaymentDateName = findViewById<TextView>(R.id.loan_repayment_date_name)!!
        sumEdit = findViewById<EditTextAmount>(R.id.sum_edit)!!
        transferToAccountButton = findViewById<View>(R.id.transfer_to_account_button)!!
        dateSlider = findViewById<LoanRepaymentDateSliderOnAdapter>(R.id.date_slider)!!
        paymentSendProgressButton = findViewById<TwoLineButtonWithProgress>(R.id.payment_send_progress_button)!!
        dateProgressView2 = findViewById<View>(R.id.date_progress_view2)!!
        backgroundRepayment = findViewById<ImageView>(R.id.background_repayment)!!
        singleDateView = findViewById<View>(R.id.single_date_view)!!
        progressUpdateSum = findViewById<View>(R.id.progress_update_sum)!!
        creditProgress = findViewById<View>(R.id.credit_progress)!!
        creditView = findViewById<View>(R.id.credit_view)!!
        accountSumProgress = findViewById<View>(R.id.account_sum_progress)!!
        warningPartial = findViewById<TextView>(R.id.repayment_warning_partial)!!
        // The send button starts disabled and the credit spinner visible until data arrives.
        // showBalance with a non-negative value, showRate, showItems, showDetails, onError and
        // showStep are the methods here that enable it again.
        paymentSendProgressButton.isEnabled = false
        creditProgress.visibility = View.VISIBLE
        creditView.visibility = View.GONE
        earlyRepaymentHint = findViewById<TextView>(R.id.earlyRepaymentHint)!!
        transferToAccountButton.setOnClickListener {
            loanRepaymentActivityPresenter.performTransferToAccount()
        }
        paymentSendProgressButton.setOnClickListener {
            loanRepaymentActivityPresenter.confirmRepayment()
        }
        // Each edit of the amount field goes to PaymentAmountWatcher, which is given this
        // activity.
        sumEdit.addTextChangedListener(PaymentAmountWatcher(this))
        paymentSendProgressButton.isEnabled = false
        accountSumProgress.visibility = View.VISIBLE
        val presenter = loanRepaymentActivityPresenter
        // Precondition: the caller must put LOAN_REPAYMENT_PARAMS in the intent. Without it the
        // cast to a non-null type throws while the screen is being created.
        val params = intent.getSerializableExtra("LOAN_REPAYMENT_PARAMS") as LoanRepaymentParams
        // A missing CREDIT_ID yields -1. The lookup below then succeeds only if a product has that
        // id; otherwise it reaches the error branch.
        val creditId = intent.getIntExtra("CREDIT_ID", -1)
        presenter.loanRepaymentParams = params
        val interactor = presenter.interactor
        // Both a null item list and a list with no matching id give a null credit.
        val credit = interactor.productsRepository.getItems()?.firstOrNull { it.id == creditId }
        val repaymentView = presenter.view
        if (credit == null) {
            // IllegalArgumentException is not a ServiceError, so onError shows no dialog and only
            // re-enables the send button.
            repaymentView.onError(IllegalArgumentException())
        } else {
            presenter.productCreditModel = credit
            // A balance of 0.0 is not negative, so showBalance hides the debt row and transfer
            // button and enables sending until onResume delivers the real balance.
            repaymentView.showBalance(0.0, "")
            // FULL_REPAYMENT selects the slider layout with a locked amount. Every other value
            // selects the single-date layout with an editable amount and the partial warnings.
            if (params == LoanRepaymentParams.FULL_REPAYMENT) {
                repaymentView.hideLoading()
            } else {
                repaymentView.showEmpty()
            }
            val id = presenter.productCreditModel.id.toString()
            // The same string id keys the request and is handed to CreditLoadSuccessHandler.
            ioMainSingle(interactor.api.getCreditInfo(id))
                .subscribeBy(CreditLoadErrorHandler(presenter), CreditLoadSuccessHandler(id, presenter))
                .addTo(presenter.compositeDisposable)
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Makes the toolbar home arrow act like the back button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    public override fun onResume() {
        super.onResume()
        val presenter = loanRepaymentActivityPresenter
        // Runs on every resume, including the first one after onCreate and the return from the
        // transfer flow, so the balance is fetched again. Errors go to IgnoreErrorAction, so a
        // failed refresh leaves the previous balance on screen.
        ioMainSingle(presenter.interactor.accountsRepository.getAccountBalance())
            .subscribeBy(IgnoreErrorAction, BalanceSuccessHandler(presenter))
            .addTo(presenter.compositeDisposable)
    }

    public override fun onDestroy() {
        // Cleared before super.onDestroy so that pending subscriptions cannot call back into views
        // of a destroyed screen. clear() disposes the subscriptions but leaves the container
        // usable.
        loanRepaymentActivityPresenter.compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * run gives the model as receiver, so accountNumber, title, productName and logoUrl are model
     * properties. The trailing Unit gives the expression body a Unit result.
     */
    override fun showAccount(model: LoanRepaymentModel) = model.run {
        loanRepaymentDateName.setText(R.string.loan_repayment_date)
        productAccountFrom.text = getString(R.string.loan_repayment_account_short_number, accountNumber)
        productTitleFrom.text = title
        productTitleTo.text = getString(R.string.loan_repayment_product_title_to, productName, productNumber)
        remaining.apply {
            // The remaining amount is converted to Double for the widget, and its currency symbol
            // also becomes the postfix of the input field.
            productSumTo.amount = amount.toDouble()
            productSumTo.currencySymbol = currency.symbol
            productSumTo.refresh()
            sumEdit.setPostfix(currency.symbol)
        }
        backgroundRepayment.load(logoUrl)
        creditProgress.visibility = View.GONE
        // Swaps the credit spinner for the content once the account data is filled in.
        creditView.visibility = View.VISIBLE
        Unit
    }

    /**
     * A negative balance means a debt on the account. For example, -1500.0 is shown as 1500.0 with
     * the symbol, the transfer button appears, and sending is blocked until the debt is covered.
     * Zero or positive hides that row and enables sending.
     */
    override fun showBalance(balance: Double, symbol: String) = run {
        if (balance < 0) {
            loanRepaymentAccountTitle.visibility = View.VISIBLE
            loanRepaymentAccountDataFrom.visibility = View.VISIBLE
            loanRepaymentAccountDataFrom.amount = abs(balance)
            loanRepaymentAccountDataFrom.currencySymbol = symbol
            loanRepaymentAccountDataFrom.refresh()
            transferToAccountButton.visibility = View.VISIBLE
            paymentSendProgressButton.isEnabled = false
        } else {
            loanRepaymentAccountTitle.visibility = View.GONE
            loanRepaymentAccountDataFrom.visibility = View.GONE
            transferToAccountButton.visibility = View.GONE
            paymentSendProgressButton.isEnabled = true
        }
    }

    /**
     * Partial layout: one fixed date, an editable amount, the partial warning and the hint, titled
     * with the credit path string.
     */
    override fun showEmpty() = run {
        progressUpdateSum.visibility = View.GONE
        singleDateView.visibility = View.VISIBLE
        textTitle.setText(R.string.loan_repayment_credit_path)
        loanRepaymentDate.visibility = View.VISIBLE
        loanRepaymentDateName.visibility = View.VISIBLE
        dateSlider.visibility = View.GONE
        sumEdit.isEnabled = true
        warningPartial.visibility = View.VISIBLE
        earlyRepaymentHint.visibility = View.VISIBLE
    }

    /**
     * Full layout: the date slider, an amount the user cannot edit, and no date row, warning or
     * hint.
     */
    override fun hideLoading() = run {
        singleDateView.visibility = View.GONE
        textTitle.setText(R.string.loan_repayment_credit_full)
        loanRepaymentDate.visibility = View.GONE
        loanRepaymentDateName.visibility = View.GONE
        dateSlider.visibility = View.VISIBLE
        sumEdit.isEnabled = false
        warningPartial.visibility = View.GONE
        earlyRepaymentHint.visibility = View.GONE
    }

    override fun showAmount(amount: Double, symbol: String) {
        productSumFrom.amount = amount
        productSumFrom.currencySymbol = symbol
        productSumFrom.refresh()
        accountSumProgress.visibility = View.GONE
        // After the source amount is shown, the presenter recalculates the remaining sum from what
        // is currently in the amount field.
        loanRepaymentActivityPresenter.updateRemainingSum(sumEdit.amount)
    }

    /**
     * Ends the sum update that selectItem starts: the grey text returns to the default colour, the
     * spinner hides, and the fetched value fills the field.
     */
    override fun showRate(rate: Double) {
        paymentSendProgressButton.isEnabled = true
        progressUpdateSum.visibility = View.GONE
        sumEdit.setTextColor(ContextCompat.getColor(this, R.color.load_repayment_sum_default_color))
        sumEdit.amount = rate
    }

    /**
     * Enables sending and fills the slider with the dates from the presenter.
     */
    override fun showItems(allDates: ArrayList<RepaymentDate>) {
        paymentSendProgressButton.isEnabled = true
        dateSlider.run {
            // Inside run the receiver is the slider, so dateProgressView, viewPager and
            // findViewById all refer to the slider rather than the activity.
            dateProgressView.visibility = View.GONE
            viewPager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!
            // Keeps five pages on each side of the current one alive. Together with clipToPadding
            // = false, this lets neighbouring dates stay drawn within the padding.
            viewPager.offscreenPageLimit = 5
            viewPager.clipToPadding = false
            // The listener gets the slider and the full date list and runs on global layout passes
            // of the pager.
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(
                DateSliderGlobalLayoutListener(this, allDates)
            )
        }
    }

    /**
     * calendarDay is the receiver of formatWith. The label uses day plus full month name, while
     * the warning uses a two-digit day, two-digit month and four-digit year, both in the component
     * locale.
     */
    override fun showDetails(calendarDay: CalendarDay?) = calendarDay.run {
        paymentSendProgressButton.isEnabled = true
        loanRepaymentDate.text = formatWith(SimpleDateFormat("d MMMM", locale))
        dateProgressView2.visibility = View.GONE
        warningPartial.text = getString(
            R.string.loan_repayment_credit_partial_warning_template,
            formatWith(SimpleDateFormat("dd.MM.yyyy", locale))
        )
    }

    /**
     * Greys out the amount, shows the spinner and blocks sending while the sum for the chosen date
     * loads. The date is stored on the presenter before the request is made.
     */
    override fun selectItem(date: CalendarDay) {
        paymentSendProgressButton.isEnabled = false
        sumEdit.setTextColor(ContextCompat.getColor(this, R.color.colorGrey))
        progressUpdateSum.visibility = View.VISIBLE
        val presenter = loanRepaymentActivityPresenter
        presenter.selectedDate = date
        val creditId = presenter.loanRepaymentModel.creditId
        // The API takes the date as epoch milliseconds together with the credit id from the
        // presenter's loanRepaymentModel.
        val dateMillis = date.toEpochMillis()
        val interactor = presenter.interactor
        ioMainSingle(interactor.api.getRepaymentSum(creditId, dateMillis))
            .subscribeBy(DateSumErrorHandler(presenter), DateSumSuccessHandler(presenter))
            .addTo(presenter.compositeDisposable)
    }

    override fun onError(e: Throwable) {
        // Only ServiceError shows a dialog. A null errorMessage falls back to the unknown_error
        // string, and any other error type is shown without a message.
        if (e is ServiceError) {
            AlertDialog.Builder(this).run {
                setMessage(e.errorMessage ?: getString(R.string.unknown_error))
                setCancelable(true)
                setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
        // Runs for every error, so the user can always press send again.
        paymentSendProgressButton.run {
            isEnabled = true
            setMode(0)
        }
    }

    /**
     * Resets the send button before the wizard opens. The step is wrapped in a code-outcome stage,
     * and the result arrives in confirmationLauncher.
     */
    override fun showStep(step: Int) {
        paymentSendProgressButton.isEnabled = true
        paymentSendProgressButton.setMode(0)
        confirmationLauncher.launch(
            Intent(this, ConfirmationWizardActivity::class.java)
                .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                .putExtra("initialStage", ConfirmationStage.CodeOutcome(OperationConfirmable(step, true)))
        )
    }

    override fun showMessage(message: String) {
        // Reuses the early repayment hint field to show the presenter's text.
        earlyRepaymentHint.text = message
    }

    override fun showProgressValue(tariff: TariffItem, amount: Double) = run {
        // Builds a credit transfer between the user's own products for the given amount, targeting
        // the tariff's details number.
        val form = TransferForm(
            amount,
            OperationType.Credit,
            null,
            tariff.details.number,
            false,
            true,
            null,
            TransferMode.OwnProducts,
            listOf(PartyType.OwnProduct)
        )

        // Opens the personal transfers navigation graph with the form as arguments. startActivity
        // returns no result, so the balance is refreshed by onResume when the user comes back.
        startActivity(
            Intent(this, NavHostActivity::class.java)
                .putExtra("GRAPH_RES_ID_EXTRA", R.navigation.personal_transfers)
                .putExtra("NAV_ARGS_EXTRA", form.toBundle())
        )
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
