/*
 * Runs a money-transfer screen: the user picks a source product in a pager, enters an amount and
 * fills one of three payment forms chosen by radio tabs. onCreate builds the presenter from the
 * user component's services before super.onCreate, then finishes at once if there is no session;
 * otherwise it inflates the layout, builds the tabs and hands the intent extras to the presenter.
 * The presenter calls back through the view methods to fill the pager, swap form fragments, show
 * errors and launch the confirmation wizard. The toolbar title and the source label are recomputed
 * from the pager selection and the scroll offset.
 */
package ru.raldeto.businessmobile.sollarel.impl.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import app.binding5.AmountCardBinding
import app.callbacks2.CallbackDispatcher as ResultCallback
import app.card2.CardDetails
import api.confirm.ConfirmationWrapper as ConfirmationModule
import api.confirm.ConfirmationRepository
import api.confirm.ConfirmationWizardFactory
import app.transfer.api.TransferApiImpl
import app.support.activityUserComponent
import biometrics.ApplyClickListener
import di.provider2.ModuleProviderDispatcher as ConfirmationApiFactory
import app.confirm3.ConfirmationFlow
import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationInteractor
import app.callbacks2.CallbackDispatcher
import transfer.mapping.TransferMapperImpl
import app.message.MoneyValue as RepeatPaymentModel
import money.CurrencyCode
import app.promo.PromoOfferBase
import app.transfer.api2.TransferApi
import app.ui.WindowSecurityUtils
import app.factory2.SessionManager
import confirmation7.ConfirmationStage
import payment.forms.LockoAccountTransferForm
import payment.forms.OutgoingTransferForm
import payment.forms.PaymentForm as PaymentFormDto
import payment.forms.PaymentFormType
import payment.forms.TaxTransferForm
import app.dialog2.PayButtonSnackbarLambda
import app.dialog2.PaymentFormCheckedListener
import app.dialog2.ProfitCodeSource
import app.dialog2.TransferByAccountFragment
import app.dialog2.TransferError
import app.dialog2.TransferFormFragment
import app.dialog2.TransferOutView as TransferOutPresenter
import app.dialog2.TransferOutPresenter as TransferOutPresenterImpl
import app.dialog2.TransferOutRouter
import app.dialog2.SollaRelView
import app.ui2.DialogButtonListener
import app.ui2.showSnackbarInActivity
import app.livedata.FormValidator
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import app.livedata.KindValidator
import app.livedata.MoneySpannable
import androidx.lifecycle.Observer as SollaRelObserver
import app.livedata.observeWithCallback

import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.GibbdPenaltyProductPagerFragment as TransfersProductPagerFragment
import com.idamobile.android.RaldeTo.R

class SollaRelActivity : AppCompatActivity(), SollaRelView, TransferOutRouter {

  /**
   * Lazy, so it is created on first read; AccountStatusHolder reads it when the binding's
   * presenter is set in onCreate.
   */
  private val statusSource: KeyboardStatusLiveData by lazy {
    KeyboardStatusLiveData(this@SollaRelActivity)
  }

  /**
   * These lazy lookups only succeed after setContentView in onCreate; reading one earlier, or
   * after onCreate finished without a session, fails on the !! or the cast.
   */
  private val scrollView: NestedScrollView by lazy {
    findViewById<NestedScrollView>(R.id.scroll)!!
  }

  /**
   * The hard cast throws if the fragment at R.id.src_products is absent or of another type.
   */
  internal val productPager: TransfersProductPagerFragment by lazy {
    supportFragmentManager.findFragmentById(R.id.src_products) as TransfersProductPagerFragment
  }

  private val emptyView: View by lazy {
    findViewById<View>(R.id.src_products_empty)!!
  }

  private val sourceLabel: TextView by lazy {
    findViewById<TextView>(R.id.src_products_label)!!
  }

  private val tabsRadioGroup: RadioGroup by lazy {
    findViewById<RadioGroup>(R.id.tabs_radio_group)!!
  }

  internal val amountView: EditTextAmount by lazy {
    findViewById<EditTextAmount>(R.id.amount)!!
  }

  private val toolbar: Toolbar by lazy {
    findViewById<Toolbar>(R.id.toolbar)!!
  }

  /**
   * Registered as a field initializer, so registration happens before the activity starts, as the
   * result API requires; openStage launches through it.
   */
  private val confirmationLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(21, this))

  lateinit var repository: SessionManager

  /**
   * Assigned at the very top of onCreate, before super.onCreate, so fragments restored during
   * creation can already reach it.
   */
  lateinit var presenter: TransferOutPresenter

  /**
   * Form fragments are cached per tab: each is built on its first request and reused afterwards,
   * keeping the repeat-form arguments given when it was first created.
   */
  private var lockoTransferFragment: TransferByAccountFragment? = null

  private var outTransferFragment: TransferFormFragment? = null

  private var taxTransferFragment: TransferFormFragment? = null

  /**
   * Initialised only in the session branch of onCreate.
   */
  internal lateinit var amountBinder: FormValidator

  /**
   * Assigned only in the session branch of onCreate; showPaymentForm reads it, so calling that
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var supportedTypes: List<PaymentFormType>

  /**
   * Set only when the intent carries both repeat extras; onCreateOptionsMenu offers delete only
   * when it is present and its money is non-null.
   */
  private var repeatPaymentModel: RepeatPaymentModel? = null

  /**
   * A non-null message from the presenter wins and is shown unchanged; only a null message leads
   * to mapping the error to a string resource, with any unlisted error falling back to the
   * unknown-error text.
   */
  override fun showChooserError(error: TransferError, message: String?) {
    message?.apply(::showMessage) ?: error.apply {
      showMessage(
        getString(
          when (this) {
            TransferError.SrcAccountNotSelected -> R.string.transfer_err_no_src
            TransferError.NotEnoughMoney -> R.string.transfer_err_not_enough_money
            TransferError.Network -> R.string.err_server
            else -> R.string.unknown_error
          }
        )
      )
    }
  }

  override fun showAccount(currency: CurrencyCode) {
    amountView.setPostfix(currency.symbol)
  }

  /**
   * Empty data hides the pager with INVISIBLE, which keeps its space, and shows the placeholder
   * instead. Items are replaced in place and the adapter is notified before the selection is set,
   * and a new SelectedProductObserver is added to the pager's lifecycle on every call.
   */
  override fun showAccountList(data: List<PromoOfferBase>, selectedProduct: PromoOfferBase?) {
    productPager.view?.apply {
      visibility = if (data.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
    emptyView.visibility = (if (data.isEmpty()) View.VISIBLE else View.INVISIBLE)
    productPager.apply {
      this.viewModel.items.clear()
      this.viewModel.items.addAll(data)
      adapter?.notifyDataSetChanged()
      this.viewModel.selectedItem = selectedProduct
      lifecycle.addObserver(
        SelectedProductObserver(this, selectedProduct)
      )
    }
    updateSourceLabel()
  }

  /**
   * Writes the given value into the amount field through setAmount; a null value is passed on as
   * is.
   */
  override fun showCommission(value: Double?) = amountView.setAmount(value)

  /**
   * The wizard gets the dependency provider object and the starting stage as extras; its result
   * arrives at the callback registered in confirmationLauncher.
   */
  override fun openStage(stage: ConfirmationStage) {
    val confirmationWizard = Intent(this, ConfirmationWizardActivity::class.java)
      .putExtra("dependenciesProvider", ConfirmationWizardFactory)
      .putExtra("initialStage", stage)
    confirmationLauncher.launch(confirmationWizard)
  }

  /**
   * Recomputes the toolbar text from the pager selection and scroll offset.
   */
  override fun showTitle(title: String?) {
    updateToolbarTitle()
  }

  /**
   * Types outside supportedTypes throw IllegalArgumentException naming the type. A supported type
   * maps to its cached fragment, created on first use with the given form as repeat arguments;
   * then the matching tab is checked, the fragment is placed in the container, focus is requested
   * and the presenter is told the type.
   */
  override fun showPaymentForm(type: PaymentFormType, form: PaymentFormDto?) {

    if (!supportedTypes.contains(type)) {
      throw IllegalArgumentException("$type")
    }

    // Local helper: TRANSFER_OUT and TRANSFER_TAX share TransferFormFragment and differ only in
    // the mode argument.
    fun newTransferFormFragment(mode: TransferFormFragment.TransferFormMode, repeatedForm: PaymentFormDto?): TransferFormFragment =
      TransferFormFragment().apply {
        arguments = Bundle().apply {
          putSerializable("mode", mode)
          putSerializable("repeatPaymentForm", repeatedForm)
        }
      }

    val fragment: Fragment = when (type) {
      PaymentFormType.TRANSFER_LOCKO_BY_ACCOUNT -> {
        // The nullable cast accepts a null form, but a form of another class throws
        // ClassCastException.
        val repeatedForm = form as LockoAccountTransferForm?
        (lockoTransferFragment ?: TransferByAccountFragment().apply {
          arguments = Bundle().apply {
            putSerializable("repeatPaymentForm", repeatedForm)
          }
        }).also { lockoTransferFragment = it }
      }
      PaymentFormType.TRANSFER_OUT -> {
        val repeatedForm = form as OutgoingTransferForm?
        (outTransferFragment ?: newTransferFormFragment(
          TransferFormFragment.TransferFormMode.Normal,
          repeatedForm
        )).also { outTransferFragment = it }
      }
      PaymentFormType.TRANSFER_TAX -> {
        val repeatedForm = form as TaxTransferForm?
        (taxTransferFragment ?: newTransferFormFragment(
          TransferFormFragment.TransferFormMode.Tax,
          repeatedForm
        )).also { taxTransferFragment = it }
      }
      else -> null
    } ?: return

    // Relies on the tab buttons built in onCreate, whose tags hold their PaymentFormType, to find
    // the button for this type.
    tabsRadioGroup.check(tabsRadioGroup.findViewWithTag<View>(type).id)
    // replace removes whichever form is currently in the container, so only one form is shown at a
    // time.
    supportFragmentManager.beginTransaction()
      .replace(R.id.fragment_container, fragment)
      .commit()
    focusCurrentFragment()
    presenter.setPaymentType(type)
  }

  /**
   * Hands the URL back to the caller as the "message" extra with RESULT_OK and closes the screen.
   */
  override fun openUrl(url: String) {
    setResult(Activity.RESULT_OK, Intent().putExtra("message", url))
    finish()
  }

  /**
   * Back and the toolbar home button both delegate to presenter.onSuccess2; super.onBackPressed is
   * not called, so leaving the screen is up to the presenter.
   */
  override fun onBackPressed() = presenter.onSuccess2()

  /**
   * Without a session the activity finishes right away, and none of the views, amountBinder,
   * supportedTypes or the tabs are set up.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // One ConfirmationModule instance supplies both the confirmation API and the error mapper for
    // the same flow.
    val confirmationModule = ConfirmationModule(0)
    presenter = TransferOutPresenterImpl(
      this, this, TransferMapperImpl(
        TransferApiImpl(
          activityUserComponent(this).getServiceFactory()
            .createService(TransferApi::class.java)
        )
      ), ConfirmationFlow(
        ConfirmationInteractor(
          ConfirmationRepository(
            ConfirmationApiFactory.provideApi(
              confirmationModule,
              activityUserComponent(this).getServiceFactory()
            )
          ),
          activityUserComponent(this).getProductsSource()
        ), confirmationModule
          .provideErrorMapper(
            ConfirmationErrorMapper(activityUserComponent(this).getErrorClassifier())
          )
      ),
      activityUserComponent(this).paymentApi(), activityUserComponent(this).getProductsSource()
    )
    repository = activityUserComponent(this).getSessionManager()
    super.onCreate(savedInstanceState)
    if (activityUserComponent(this).getSessionManager().session != null) {
      // The binding gets an AccountStatusHolder as its presenter, and setting lifecycleOwner lets
      // its LiveData fields update the views.
      val binding: AmountCardBinding = DataBindingUtil.setContentView(this, R.layout.transfers_by_account_activity)
      binding.presenter = AccountStatusHolder()
      binding.lifecycleOwner = this

      setSupportActionBar(toolbar)
      amountBinder = FormValidator(this)
      amountBinder.addField(amountView, KindValidator(0))
      scrollView.setOnScrollChangeListener(
        CallbackDispatcher(18, this@SollaRelActivity)
      )
      tabsRadioGroup.setOnCheckedChangeListener(
        PaymentFormCheckedListener(
          this
        )
      )
      productPager.apply {
        // On each new selection the presenter is told first, then the label, the title and the
        // focus are refreshed to match.
        itemSelectedListener = { product ->
          // Handling product selection
          presenter.showSourceAccount(product)
          updateSourceLabel()
          updateToolbarTitle()
          focusCurrentFragment()
        }
      }
      // After every edit the pager's amount gets the negated entry (1500 typed gives -1500.0, an
      // empty field gives -0.0), any profit code in the current form is reset and
      // presenter.showCodeError is called.
      amountView.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
          productPager.viewModel.amount.set(
            -(amountView.getAmount() ?: 0.0).toDouble()
          )
          (supportFragmentManager.findFragmentById(R.id.fragment_container) as? ProfitCodeSource)?.reset()
          presenter.showCodeError()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
      })
      // WindowSecurityUtils.setEnabled gets false while the presenter reports loading and true
      // once loading ends.
      observeWithCallback(presenter.loadingState()) { isLoading ->
        WindowSecurityUtils.setEnabled(this, !isLoading)
      }

      // The order of this list is the order of the tabs.
      supportedTypes = listOf<PaymentFormType>(
        PaymentFormType.TRANSFER_LOCKO_BY_ACCOUNT,
        PaymentFormType.TRANSFER_OUT,
        PaymentFormType.TRANSFER_TAX
      )
      supportedTypes.apply {
        tabsRadioGroup.removeAllViews()
        // Button ids start at 1 and rise in list order (1, 2, 3 for the three types), and each tag
        // holds its type so showPaymentForm can find the button.
        var i = 1
        LayoutInflater.from(this@SollaRelActivity).apply {
          forEach { element ->
            val button = inflate(
              R.layout.transfer_type_radio,
              tabsRadioGroup, false
            ) as RadioButton
            button.apply {
              this.id = i++
              tag = element
              text = when (element) {
                PaymentFormType.TRANSFER_LOCKO_BY_ACCOUNT -> getString(R.string.transfer_locko_by_account)
                PaymentFormType.TRANSFER_OUT -> getString(R.string.transfer_out)
                PaymentFormType.TRANSFER_TAX -> getString(R.string.transfer_tax)
                else -> throw IllegalArgumentException("Unsupported type: $element")
              }
              (layoutParams as RadioGroup.LayoutParams).weight = 1f
              tabsRadioGroup.addView(button, layoutParams)
            }
          }
        }
      }
      when {
        // `and` evaluates both sides; only when both extras exist is the saved payment repeated.
        // Otherwise srcProductId defaults to 0 and a missing amount, read as 0.0, becomes null.
        intent.hasExtra("repeatPaymentForm") and intent.hasExtra("repeatPaymentModel") -> {
          repeatPaymentModel = intent.getSerializableExtra("repeatPaymentModel") as RepeatPaymentModel
          presenter.showModel(
            supportedTypes,
            repeatPaymentModel!!,
            (intent.getSerializableExtra("repeatPaymentForm") as PaymentFormDto)
          )
        }
        else -> presenter.showFromAccounts(
          supportedTypes, intent.getIntExtra("srcProductId", 0),
          intent.getDoubleExtra("amount", 0.0).takeUnless { it == 0.0 }
        )
      }
    } else {
      finish()
    }

  }

  /**
   * Returning true always shows the menu; only the delete icon depends on the repeat model.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    repeatPaymentModel?.let {
      if (it.money != null) {
        menuInflater.inflate(R.menu.menu_delete_icon, menu)
      }
    }
    return true
  }

  /**
   * The delete branch shows a cancelable confirmation dialog and then falls through to
   * super.onOptionsItemSelected.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when {
      item.itemId == android.R.id.home -> {
        presenter.onSuccess2()
        return true
      }
      item.itemId == R.id.menu_delete -> AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppTheme)).run {
        setTitle(getString(R.string.attention))
        setMessage(getString(R.string.confirm_delete_template))
        setCancelable(true)
        setPositiveButton(getString(R.string.payment_confirm_apply), ApplyClickListener(6, this@SollaRelActivity))
        setNegativeButton(getString(R.string.utils_cancel), DialogButtonListener(3))
        show()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Focus is requested again once creation has completed, when the form fragment's view is more
   * likely to exist.
   */
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    focusCurrentFragment()
  }

  /**
   * Label and title are refreshed each time the screen becomes visible.
   */
  override fun onStart() {
    super.onStart()
    updateSourceLabel()
    updateToolbarTitle()
  }

  /**
   * A null amount from the field counts as 0.0.
   */
  val amountValue: Double get() = amountView.getAmount()?.toDouble() ?: 0.0

  private fun focusCurrentFragment() {
    supportFragmentManager.findFragmentById(R.id.fragment_container)
      ?.view?.requestFocus()
  }

  internal fun showMessage(message: String) {
    showSnackbarInActivity(this, message, PayButtonSnackbarLambda)
  }

  /**
   * A selected card shows the card label; anything else, including no selection, shows the account
   * label.
   */
  private fun updateSourceLabel() {
    if (productPager.getSelectedItem() is CardDetails) {
      sourceLabel.setText(R.string.transfer_label_src_card)
    }
    else {
      sourceLabel.setText(R.string.transfer_label_src_account)
    }
  }

  /**
   * The default title stays while nothing is selected, the pager has no view, or the scroll offset
   * is at most half the pager's height below its top. With top 200 and height 300, offsets up to
   * 350 keep the default and 351 switches to the product's name with its balance as subtitle,
   * which needs a non-null amount.
   */
  fun updateToolbarTitle() {
    (scrollView.scrollY)
      .let { offset ->
        val pos = productPager.getSelectedItem()
        val tab = productPager.view
        if (pos == null || tab == null || offset <= tab.top + tab.height / 2) {
          toolbar.title = getString(R.string.transfer_out_title)
          toolbar.subtitle = null
        }
        else {
          toolbar.title = pos.name
          val amount = pos.amount!!
          val subtitle = MoneySpannable(amount.value, amount.currency.symbol, false, false)
          // integer part and kopecks are colored separately
          subtitle.applySpan(
            0, subtitle.integerEnd,
            ForegroundColorSpan(ContextCompat.getColor(this@SollaRelActivity, R.color.transfer_subtitle_amount))
          )
          subtitle.applySuffixStyle(
            ForegroundColorSpan(ContextCompat.getColor(this@SollaRelActivity, R.color.transfer_subtitle_amount_kop))
          )
          toolbar.subtitle = subtitle
        }
      }
  }

  /**
   * Bound as the layout's presenter; it exposes the keyboard state and the presenter's loading
   * flag to the layout.
   */
  inner class AccountStatusHolder {
    /** The activity this holder belongs to; the screen's binding reaches the form through it. */
    val activity: SollaRelActivity get() = this@SollaRelActivity

    /**
     * True unless the keyboard is reported OPEN, so a null status counts as closed; the initial
     * value is set from the current status so it is correct before the source emits.
     */
    val isClosed: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
      statusSource.let { src ->
        addSource(src, SollaRelObserver {
          value = it != KeyboardStatus.OPEN
        })
      }
      value = statusSource.value != KeyboardStatus.OPEN
    }
    /**
     * The same LiveData that onCreate observes to toggle the window.
     */
    val inProgress: LiveData<Boolean> = presenter.loadingState()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
