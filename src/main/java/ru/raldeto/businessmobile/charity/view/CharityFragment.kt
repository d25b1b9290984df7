/*
 * Runs a charity payment screen. onCreate injects dependencies through a Dagger component, then
 * reacts to one-shot effects from CharityViewModel: keyboard focus, snackbar errors, opening a
 * receipt URI, finishing the activity and launching the confirmation wizard. onCreateView inflates
 * the data binding and gives it a CharityViewState, which turns view-model LiveData into display
 * values, keeps a two-way amount field in step with the view model, and builds the amount-variant
 * and product-pager adapters. A successful confirmation result goes back to the view model through
 * the activity result launcher, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.raldeto.businessmobile.charity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver as UrlTemplateProcessor
import app.livedata.observeNonNull
import app.livedata.observeLifecycle
import app.ui2.Amount
import app.ui2.BindingPagerAdapter
import app.ui2.makeStatusBarTransparent
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.util3.AppUtils
import app.windowinsets.WindowInsetsHelper
import app.tariff2.TariffValue
import app.promo.PromoOfferBase
import app.card2.CardDetails
import app.taltavia.TaltaViaFactory
import app.pair.model.NamePair
import app.ui4.PageSelectedListener
import app.charity.databinding.CharityFragmentBaseBinding as CharityFragmentBinding
import api.confirm.ConfirmationWizardFactory
import app.confirmation.ui.CharityModule
import app.confirmation.ui.DaggerCharityComponent
import app.support.findDependencies
import money.CurrencyCode
import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModel
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.behavior.BottomAwareSnackbarBehavior
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.abs

class CharityFragment : Fragment(), ActivityAttachable {
    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; only RESULT_OK reaches the view model, and any other result
     * code is ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onConfirmationSuccess()
            }
        }

    /**
     * Set by inject(this) in onCreate; reading any of these injected properties before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: CharityViewModel

    @Inject
    lateinit var pagerItemMapper: TaltaViaFactory

    @Inject
    lateinit var configArgs: NamePair

    @Inject
    lateinit var urlTemplateProcessor: UrlTemplateProcessor

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView while the fragment
     * itself can live on, so every later use goes through a safe call.
     */
    private var binding: CharityFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected properties are ready before the
        // effect observer below reads viewModel.events.
        DaggerCharityComponent.factory()
            .create(CharityModule(this), findDependencies(this))
            .inject(this)
        super.onCreate(savedInstanceState)
        // Needed so the toolbar's up arrow is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
        // The observer is bound to the fragment, not its view, so effects can arrive when no view
        // exists; each branch checks binding, view, context or activity and does nothing when it
        // is missing.
        observeNonNull(viewModel.events) { effect ->
            when (effect) {
                CharityViewModel.CharityEffect.ClearSelection -> {
                    // Focuses the amount field and opens the keyboard for it; skipped entirely
                    // when the view has been destroyed.
                    binding?.amountInput?.let { input ->
                        input.requestFocus()
                        activity?.let { AppUtils.showKeyboard(it, input) }
                    }
                }
                CharityViewModel.CharityEffect.ResetAmount -> {
                    binding?.amountInput?.clearFocus()
                    activity?.let { AppUtils.hideKeyboard(it) }
                }
                is CharityViewModel.CharityEffect.ShowError -> {
                    view?.let {
                        // Text carried by the effect takes precedence over the type-based resource
                        // message; see getErrorMessage.
                        val msg = getErrorMessage(effect.code, effect.text)
                        Snackbar.make(it, msg, Snackbar.LENGTH_LONG).apply {
                            setBehavior(BottomAwareSnackbarBehavior())
                        }.show()
                    }
                }
                is CharityViewModel.CharityEffect.OpenReceipt -> {
                    context?.let {
                        it.startActivity(
                            Intent(Intent.ACTION_VIEW, effect.uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
                is CharityViewModel.CharityEffect.ShowProgress -> {
                    if (effect.show) {
                        activity?.finish()
                    } else {
                        activity?.let { ActivityCompat.finishAffinity(it) }
                    }
                }
                is CharityViewModel.CharityEffect.ShowStage -> {
                    context?.let {
                        // The wizard gets the factory object and the starting stage as extras; its
                        // result comes back through activityLauncher, where RESULT_OK calls
                        // onConfirmationSuccess.
                        val provider = ConfirmationWizardFactory
                        val intent = Intent(it, ConfirmationWizardActivity::class.java).apply {
                            putExtra("dependenciesProvider", provider)
                            putExtra("initialStage", effect.stage)
                        }
                        activityLauncher.launch(intent)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself. The
        // binding's viewModel variable receives a new CharityViewState on each onCreateView, not
        // the injected CharityViewModel, and viewLifecycleOwner stops bound LiveData updates once
        // the view is destroyed.
        binding = CharityFragmentBinding.inflate(inflater, container, false).apply {
            appBar.addOnOffsetChangedListener(ToolbarOffsetListener(collapsingToolbar, toolbar))
            viewModel = CharityViewState()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment stays in
        // the back stack.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is handed to the view model rather than default navigation; returning
            // true marks the item as handled.
            android.R.id.home -> { viewModel.onDismiss(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Below Android 11 the light status bar uses the deprecated view flag, OR-ed in so
        // existing flags stay set; from Android 11 on it goes through the insets controller, which
        // may be null, in which case nothing is changed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            view.systemUiVisibility = view.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            view.windowInsetsController?.let {
                WindowInsetsHelper.setLightStatusBars(it)
            }
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // Makes the fragment's toolbar the activity's action bar, so the up arrow enabled below
        // arrives in onOptionsItemSelected as android.R.id.home.
        activity.setSupportActionBar(binding?.toolbar)
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        activity.makeStatusBarTransparent()
    }

    /**
     * Every property is built once when the state is created. Each MediatorLiveData takes the
     * source's current value immediately and then follows later changes, so the first bind shows
     * current data instead of waiting for the next emission.
     */
    inner class CharityViewState {
        /** The screen, for the binding's about/help clicks (its view model, analytics). */
        @JvmField val fragment: CharityFragment = this@CharityFragment

        /**
         * Resolved once at creation; later changes to configArgs are not reflected.
         */
        val firstUrl = urlTemplateProcessor.resolveTemplate(configArgs.first)
        val secondUrl = urlTemplateProcessor.resolveTemplate(configArgs.second)

        val isFirstState = MediatorLiveData<Boolean>().apply {
            val source = viewModel.state
            addSource(source) { value = it == CharityViewModel.Loading.Loaded }
            value = source.value == CharityViewModel.Loading.Loaded
        }
        val isBusy = MediatorLiveData<Boolean>().apply {
            val source = viewModel.state
            addSource(source) {
                // True for both InProgress and Submitting, so one flag covers the initial load and
                // the submit.
                value = it == CharityViewModel.Loading.InProgress || it == CharityViewModel.Loading.Submitting
            }
            val state = source.value
            value = state == CharityViewModel.Loading.InProgress || state == CharityViewModel.Loading.Submitting
        }
        val hasAmount = MediatorLiveData<Boolean>().apply {
            val source = viewModel.state
            // True exactly when the state is an Error instance; every other state, and null, gives
            // false.
            addSource(source) { value = it is CharityViewModel.Loading.Error }
            value = source.value is CharityViewModel.Loading.Error
        }
        val errorText = MediatorLiveData<String?>().apply {
            val source = viewModel.state
            addSource(source) { state ->
                value = (state as? CharityViewModel.Loading.Error)?.let { getErrorMessage(it.type, it.message) }
            }
            value = (source.value as? CharityViewModel.Loading.Error)?.let { getErrorMessage(it.type, it.message) }
        }
        val title = viewModel.title
        val hasUri = MediatorLiveData<Boolean>().apply {
            val source = viewModel.uri
            addSource(source) { value = it != null }
            value = source.value != null
        }
        /**
         * Seeded from the view model, with 0.0 when it has no value yet; the init block below
         * keeps the two in step.
         */
        val amount = MutableLiveData(viewModel.amount.value ?: 0.0)
        val canSubmit = MediatorLiveData<Boolean>().apply {
            val amountSource = viewModel.amount
            val productSource = viewModel.selectedProduct
            // Both sources apply one rule: a positive amount and a non-null product. Example:
            // amount 150.0 with no product gives false; selecting a product then reruns the check
            // with the stored 150.0 and gives true; an amount of 0.0 gives false whatever the
            // product.
            addSource(amountSource) { newAmount ->
                value = newAmount != null && newAmount > 0.0 && productSource.value != null
            }
            addSource(productSource) { product ->
                val currentAmount = amountSource.value
                value = currentAmount != null && currentAmount > 0.0 && product != null
            }
            val currentAmount = amountSource.value
            value = currentAmount != null && currentAmount > 0.0 && productSource.value != null
        }
        val isDone = MediatorLiveData<Boolean?>().apply {
            val source = viewModel.state
            // Stays null until the state has a value, so a binding can tell an unknown state apart
            // from false.
            addSource(source) { state -> value = state?.let { it == CharityViewModel.Loading.Submitting } }
            source.value?.let { value = it == CharityViewModel.Loading.Submitting }
        }

        /**
         * Each emission of the variants list builds a fresh Amount with its own item layout; a
         * null list sets the value to null.
         */
        val amountVariants = MediatorLiveData<Amount<AmountVariantItem>?>().apply {
            val source = viewModel.amountVariants
            addSource(source) { list ->
                value = list?.let { variants ->
                    Amount(11, this@CharityFragment, variants.map { AmountVariantItem(it) }).apply {
                        addItemLayout(AmountVariantItem::class.java, R.layout.charity_amount_variant, null)
                    }
                }
            }
            source.value?.let { variants ->
                value = Amount(11, this@CharityFragment, variants.map { AmountVariantItem(it) }).apply {
                    addItemLayout(AmountVariantItem::class.java, R.layout.charity_amount_variant, null)
                }
            }
        }

        /**
         * Init blocks run in declaration order, so amount is already set here while products and
         * later properties are not. Edits flow to the view model through setAmount, with null sent
         * as 0.0; values from the view model are copied back only when they differ. Example: the
         * user enters 500.0, setAmount(500.0) runs, and if the view model then emits 500.0 the
         * values match and nothing is written.
         */
        init {
            observeLifecycle(amount) { viewModel.setAmount(it ?: 0.0) }
            observeLifecycle(viewModel.amount) { newAmount ->
                if ((amount.value ?: 0.0) != newAmount) {
                    amount.value = newAmount
                }
            }
        }

        val products = MediatorLiveData<ProductPagerAdapter?>().apply {
            val source = viewModel.products
            // Each product list gets a new adapter sharing viewModel.amount, so every page
            // recomputes its tariff whenever the amount changes.
            addSource(source) { list -> value = list?.let { ProductPagerAdapter(it, viewModel.amount) } }
            source.value?.let { value = ProductPagerAdapter(it, viewModel.amount) }
        }

        val pageChangeListener = object : PageSelectedListener() {
            override fun onPageChanged(position: Int) {
                // A null list, or a position outside the current list, is ignored, which covers a
                // page event that arrives after the list has shrunk.
                val list = viewModel.products.value ?: return
                if (position in 0 until list.size) {
                    viewModel.selectProduct(list[position])
                }
            }
        }

        val isProductsEmpty = MediatorLiveData<Boolean>().apply {
            val source = viewModel.products
            // A null list counts as empty.
            addSource(source) { value = it.isNullOrEmpty() }
            value = source.value.isNullOrEmpty()
        }

        val sourceLabel = MediatorLiveData<String>().apply {
            val source = viewModel.selectedProduct
            addSource(source) { product ->
                value = getString(
                    if (product == null || product is CardDetails) R.string.business_transfer_own_label_src_card
                    else R.string.business_transfer_own_label_src_account
                )
            }
            val product = source.value
            value = getString(
                if (product == null || product is CardDetails) R.string.business_transfer_own_label_src_card
                else R.string.business_transfer_own_label_src_account
            )
        }
    }

    /**
     * Each page is built from a PromoOfferBase item and gets its own tariff LiveData, driven by
     * the shared transfer amount.
     */
    inner class ProductPagerAdapter(list: List<PromoOfferBase>, val transferAmount: LiveData<Double>)
        : BindingPagerAdapter<PromoOfferBase>(18, this@CharityFragment, list) {
        init {
            registerItemLayout(PromoOfferBase::class.java, R.layout.product_pager_item, null)
        }

        override fun prepareItem(context: Context, item: PromoOfferBase): Any {
            val p = pagerItemMapper
            // Throws NullPointerException if the item's amount is null.
            val balance = item.amount!!
            val tariff = MediatorLiveData<TariffValue?>().apply {
                addSource(transferAmount) { amount ->
                    value = amount?.let {
                        // An amount of 0.0 gives null, an amount above the balance gives the
                        // not-enough-money label, and anything else gives the remainder. Example:
                        // balance 1000 and amount 250.0 give Percentage(750.0), while amount
                        // 1200.0 gives the label.
                        when {
                            it == 0.0 -> null
                            it > balance.toDouble() -> TariffValue.TariffName(getString(R.string.business_transfer_own_not_enough_money))
                            else -> TariffValue.Percentage(balance.toDouble() - it)
                        }
                    }
                }
                transferAmount.value?.let {
                    value = when {
                        it == 0.0 -> null
                        it > balance.toDouble() -> TariffValue.TariffName(getString(R.string.business_transfer_own_not_enough_money))
                        else -> TariffValue.Percentage(balance.toDouble() - it)
                    }
                }
            }
            // The balance is wrapped in a LiveData that nothing here updates; the object returned
            // by pagerItemMapper is what the pager binds for this item.
            return p.create(item, tariff, MutableLiveData(balance))
        }
    }

    inner class AmountVariantItem(amountVariant: CharityViewModel.Variant) {
        /** The screen, whose view model takes the picked variant. */
        @JvmField val fragment: CharityFragment = this@CharityFragment

        val amountVariant: CharityViewModel.Variant = amountVariant

        val label: String

        /**
         * The same LiveData instance as the variant's selected, so a change made through either
         * reference shows in the bound item.
         */
        val selected: MutableLiveData<Boolean> = amountVariant.selected

        init {
            // A null amount shows the charity_amount_other string; any other amount is formatted
            // with amountFormat and followed by the ruble symbol, so 100.0 becomes "100" and 99.5
            // becomes "99.5" before the symbol.
            label = when (val amount = amountVariant.amount) {
                null -> getString(R.string.charity_amount_other)
                else -> "${amountFormat.format(amount)} ${CurrencyCode.rubles().symbol()}"
            }
        }
    }

    inner class ToolbarOffsetListener(
        private val collapsingToolbar: CollapsingToolbarLayout,
        private val toolbar: Toolbar
    ) : AppBarLayout.OnOffsetChangedListener {
        /**
         * verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
         * The title turns black once the visible height falls below the scrim trigger. Example:
         * height 400 and trigger 200 with offset -250 leave 150, giving black; offset -100 leaves
         * 300, giving transparent.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val color = when {
                collapsingToolbar.height - abs(verticalOffset) < collapsingToolbar.scrimVisibleHeightTrigger -> Color.BLACK
                else -> Color.TRANSPARENT
            }
            toolbar.setTitleTextColor(color)
        }
    }

    /**
     * Non-null text is returned unchanged; otherwise the message resource is chosen by type.
     * Because the when is used as an expression it must cover every ErrorType, so adding a
     * constant requires a new branch here.
     */
    private fun getErrorMessage(type: CharityViewModel.ErrorType, text: String?): String {
        return text ?: getString(
            when (type) {
                CharityViewModel.ErrorType.AMOUNT_NOT_ENTERED -> R.string.charity_err_amount_not_entered
                CharityViewModel.ErrorType.PRODUCT_NOT_SELECTED ->
                    R.string.charity_err_product_not_selected
                CharityViewModel.ErrorType.LOAD_DATA -> R.string.charity_err_load_data
                CharityViewModel.ErrorType.NOT_ENOUGH_MONEY -> R.string.charity_not_enough_money
                CharityViewModel.ErrorType.NETWORK -> R.string.err_server
            }
        )
    }

    companion object {
        /**
         * The pattern #.## drops trailing zeros and keeps at most two fraction digits, rounding
         * with DecimalFormat's default HALF_EVEN mode.
         */
        private val amountFormat = DecimalFormat("#.##")
    }
}
