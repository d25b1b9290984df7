/*
 * Shows the form for opening a new deposit and routes what its view model reports. onCreate reads
 * the deposit subtype from the arguments, builds the view model over the deposits API and reports
 * the screen. onCreateView inflates the layout, binds a StateBindings to it and turns the view
 * model's events into an error dialog or navigation to the submit screen. StateBindings maps the
 * view model's LiveData into the fields the layout reads and builds the form and summary item
 * lists, whose item classes are declared below. The order matters: StateBindings reads viewModel
 * when it is built and uses viewLifecycleOwner, so it works only after onCreate and from
 * onCreateView on.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import analytics.ViewUtils
import app.deposit.DepositInteractorImpl
import app.deposit.model.DepositProductDetails
import app.deposit.subtype.DepositSubTypeParams
import app.message.DepositType
import app.selection2.ViewModelSwitchFactory
import app.support.fragmentUserComponent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.utils.toBundle
import model.SubmitFormState
import model.SubmitMode
import dagger.internal.DoubleCheck
import deposit.DepositApi
import deposit.DepositRepositoryImpl
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.deposit.model.ProductTransferType
import app.newdeposit.ui.AmountColorUpdater
import app.newdeposit.ui.AmountHintUpdater2
import app.newdeposit.ui.AmountRangeColorUpdater
import app.newdeposit.ui.CurrencyCodeSelector
import app.newdeposit.ui.CurrencyMinimumAmountMapper
import app.newdeposit.ui.CurrencyRateMapper
import app.newdeposit.ui.DurationChipSelector
import app.newdeposit.ui.DurationItemsMapper
import app.newdeposit.ui.DurationLabelResolver
import app.newdeposit.ui.DurationLabelsMapper
import app.newdeposit.ui.DurationTillTextFormatter
import app.newdeposit.ui.DurationTitleSelector
import app.newdeposit.ui.LimitRangeColorUpdater
import app.newdeposit.ui.NewDepositArgs
import app.newdeposit.ui.OpenConditionsAction
import app.newdeposit.ui.PaymentItemChipSelector
import app.newdeposit.ui.PaymentItemNamesMapper
import app.newdeposit.ui.PaymentSecondFieldMapper
import app.newdeposit.ui.PaymentTitleMapper
import app.newdeposit.ui.RangeColorUpdater
import app.newdeposit.ui.RateChipSelector
import app.newdeposit.ui.RateColorUpdater
import app.newdeposit.ui.SelectedDaysLabel
import app.newdeposit.ui.SelectedPaymentItemNameFinder
import app.newdeposit.ui.UpperLimitRangeColorUpdater
import app.ui2.BindingPagerAdapter
import app.ui2.ItemLayoutRegistry
import com.idamobile.android.RaldeTo.R
import org.threeten.bp.format.DateTimeFormatter
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView

/**
 * The form of a new deposit: currency, amount, duration, term and interest payment, with the
 * income and final amount the view model calculates from them.
 */
class NewDepositMainFragment : Fragment() {

    /** Built in onCreate over the deposits API, for the subtype of the arguments. */
    lateinit var viewModel: NewDepositMainViewModel

    /**
     * Set in onCreate from the subtype in the arguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: NewDepositArgs

    /** Formats the date a duration runs until. */
    val dateFormatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter.ofPattern(DATE_PATTERN) }

    /**
     * checkNotNull makes missing or unreadable arguments fail here with IllegalStateException
     * instead of later in the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The routes to the form (the products list, the deposit link, the offer's push) hand it the deposit's
        // subtype: the welcome deposit is the welcome screen, any other the created deposit's.
        val params = checkNotNull(utils.ViewUtils.getArgs<DepositSubTypeParams>(arguments))
        // The type chosen here only picks the analytics screen name in the when below.
        args = NewDepositArgs(if (params.subType == DepositType.DepositWelcomeLocko) NewDepositArgs.Type.WELCOME else NewDepositArgs.Type.CREATED_DEPOSIT)
        val component = fragmentUserComponent()
        // The repository calls DepositApi through the user component's service factory and gets
        // that component's screen density resolver.
        val repository = DepositRepositoryImpl(component.serviceFactory().createService(DepositApi::class.java), component.screenDensityResolver())
        // The providers create the interactor and hand over the params only when the factory asks
        // for them, and DoubleCheck.provider keeps the first result it builds.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(ViewModelSwitchFactory(Provider { DepositInteractorImpl(repository) }, Provider { params }, 19)))
        // The provider is scoped to this fragment, so a recreated fragment gets the existing
        // NewDepositMainViewModelImpl and the factory runs only for the first instance.
        viewModel = ViewModelProvider(this, factory).get(NewDepositMainViewModelImpl::class.java)
        // The when covers both types, so each opening reports exactly one of the two screen names.
        when (args.type) {
            NewDepositArgs.Type.WELCOME ->
                ViewUtils.reportScreen(this, R.string.appmetrica_screen_new_deposit_main_welcome)
            NewDepositArgs.Type.CREATED_DEPOSIT ->
                ViewUtils.reportScreen(this, R.string.appmetrica_screen_new_deposit_main_my_solution)
        }
    }

    /**
     * Called after onCreate, so viewModel is set when StateBindings is built here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_new_deposit_main, container, false
        )
        // Without a lifecycle owner, the layout's LiveData expressions would not update. With it,
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout reads everything through this one variable, and StateBindings reads viewModel
        // as it is built.
        binding.setVariable(STATE_VARIABLE_ID, StateBindings(this))
        // The toolbar is looked up by id and may be missing, in which case no listener is set.
        // Back is handed to the view model, not handled here.
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { viewModel.onBack() }
        // Observed through the view lifecycle, so each new view registers a fresh observer and the
        // old one is dropped with its view. For OpenConfirmation, the submit mode comes from the
        // event's own subtype, not from args.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NewDepositMainViewModel.DepositEvent.ShowError -> AlertDialog.Builder(requireContext())
                    .setMessage(event.message ?: getString(R.string.err_server))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                // The opened deposit goes to the submit screen, under the flow of its subtype.
                is NewDepositMainViewModel.DepositEvent.OpenConfirmation -> findNavController().navigate(
                    R.id.action_newDepositMainFragment_to_newDepositSubmitFragment,
                    SubmitFormState(event.submitModel, if (event.depositSubType == DepositType.DepositWelcomeLocko) SubmitMode.Welcome else SubmitMode.MySolution).toBundle()
                )
            }
        }
        // The root is returned with its bindings already set, so the first layout pass shows the
        // current LiveData values.
        return binding.root
    }

    /**
     * What the screen layout binds: the header amounts, the form items and the continue button.
     * Built in onCreateView, as it observes through the view's lifecycle.
     */
    class StateBindings(@JvmField val fragment: NewDepositMainFragment) {
        /**
         * Taken once at construction, so a StateBindings always reads the view model the fragment
         * had when the view was built.
         */
        private val viewModel = fragment.viewModel

        /**
         * A null name maps to a null title.
         */
        @JvmField val title: LiveData<String> = Transformations.map(viewModel.depositName) { it?.toString() }
        /**
         * Stays null until the state is a LoadedState, and becomes null again if the state changes
         * to another kind.
         */
        @JvmField val logoUrl: LiveData<String> = Transformations.map(viewModel.state) {
            (it as? NewDepositMainViewModel.ViewState.LoadedState)?.settingsModel?.infoUrl
        }
        @JvmField val hint: LiveData<String> = viewModel.amountError
        /**
         * The subtitle shows as soon as any calculation result exists, and hides while it is null.
         */
        @JvmField val subtitleVisibility: LiveData<Boolean> = Transformations.map(viewModel.calculationResult) { it != null }

        /**
         * The cast only changes the static type: the values are passed on as they are, with no
         * conversion.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField val incomeAmount: LiveData<Double> = viewModel.calculationResult as LiveData<Double>
        @JvmField val finalAmount: LiveData<Double> = viewModel.totalAmount
        /**
         * The symbol follows the chosen product and is null while no product is chosen.
         */
        @JvmField val currencySymbol: LiveData<String> = Transformations.map(viewModel.depositModel) { it?.currencyCode?.symbol2 }
        /**
         * With no term settings the subtitle is null, which also hides it through
         * finalSubtitleVisible.
         */
        @JvmField val finalSubtitle: LiveData<String> = Transformations.map(viewModel.termSettings) {
            it?.let(DurationTillTextFormatter(fragment))
        }
        @JvmField val finalSubtitleVisible: LiveData<Boolean> = Transformations.map(finalSubtitle) { it != null }

        /**
         * loading and progress are the same LiveData, so the two views always agree.
         */
        @JvmField val loading: LiveData<Boolean> = viewModel.isLoading
        @JvmField val progress: LiveData<Boolean> = viewModel.isLoading
        /**
         * Content shows only in LoadedState, and continueVisible reuses this value, so the
         * continue button shows and hides with the content.
         */
        @JvmField val contentVisible: LiveData<Boolean> = Transformations.map(viewModel.state) {
            it is NewDepositMainViewModel.ViewState.LoadedState
        }
        @JvmField val continueVisible: LiveData<Boolean> = contentVisible
        @JvmField val buttonEnabled: LiveData<Boolean> = viewModel.isSubmitEnabled

        @JvmField val footnote: LiveData<String> = Transformations.map(viewModel.depositModel) { it?.let(CurrencyCodeSelector) }
        /**
         * Both null and an empty string hide the footnote.
         */
        @JvmField val footnoteVisible: LiveData<Boolean> = Transformations.map(footnote) { !it.isNullOrEmpty() }

        /**
         * Each emission of a LoadedState builds a new registry with new items and new mappings
         * from the loaded products. Any other state gives null.
         */
        @JvmField val contentItems: LiveData<ItemLayoutRegistry<Any>> = Transformations.map(viewModel.state) { state ->
            (state as? NewDepositMainViewModel.ViewState.LoadedState)?.let { registry(formItems(it.settingsModel.products)) }
        }
        /** The summary lines, rebuilt when the product or the chosen term changes. */
        @JvmField val solutionItems: LiveData<ItemLayoutRegistry<Any>> = MediatorLiveData<ItemLayoutRegistry<Any>>().apply {
            // The same observer serves both sources, so a change to either one rebuilds the lines
            // from the current values of both. While no product is chosen, the value is null.
            val update = Observer<Any?> { value = viewModel.depositModel.value?.let { registry(summaryItems(it)) } }
            addSource(viewModel.depositModel, update)
            addSource(viewModel.productSettings, update)
        }

        /**
         * Needs the view's lifecycle owner, so it may only be called while the fragment has a
         * view. Every item is bound under the same variable id.
         */
        private fun registry(items: List<Any>): ItemLayoutRegistry<Any> =
            ItemLayoutRegistry<Any>(ITEM_VARIABLE_ID, fragment.viewLifecycleOwner, items).apply {
                registerLayout(SelectableItem::class.java, R.layout.new_deposit_main_item_selectable)
                registerLayout(AmountItem::class.java, R.layout.new_deposit_main_item_amount)
                registerLayout(PdfItem::class.java, R.layout.new_deposit_main_item_pdf)
                registerLayout(RateItem::class.java, R.layout.new_deposit_main_rate)
            }

        /**
         * The returned order is the order of the form's rows: currency, amount, duration, term,
         * payment, conditions.
         */
        private fun formItems(products: List<DepositProductDetails>): List<Any> {
            // The chips list each product's currency code. A picked code selects the first product
            // with that code, so with duplicate codes the later products cannot be chosen, and an
            // unknown code clears the product.
            val currency = SelectableItem(
                fragment = fragment,
                hint = MutableLiveData(fragment.getString(R.string.new_deposit_currency)),
                chips = MutableLiveData(products.map { it.currencyCode.code }),
                selected = Transformations.map(viewModel.depositModel) { it?.currencyCode?.code },
                // The chips report their selection again on each binding pass: only another currency changes the product.
                onChipSelected = { code -> if (viewModel.depositModel.value?.currencyCode?.code != code) viewModel.depositModel.value = products.firstOrNull { it.currencyCode.code == code } },
                description = Transformations.map(viewModel.depositModel) { it?.let(CurrencyCodeSelector) },
                amountText = Transformations.map(viewModel.depositModel) { it?.let(CurrencyRateMapper) },
                amountVisible = Transformations.map(viewModel.depositModel) { it?.amountHint != null },
                limit = Transformations.map(viewModel.depositModel) { it?.let(CurrencyMinimumAmountMapper) },
                limitVisible = Transformations.map(viewModel.depositModel) { it?.minimumAmount != null }
            )
            // Chips and selection follow the chosen product. The amount and limit lines follow
            // termSettings and hide while it is null. description is an empty MutableLiveData, so
            // it holds null.
            val duration = SelectableItem(
                fragment = fragment,
                hint = MutableLiveData(fragment.getString(R.string.new_deposit_duration)),
                chips = Transformations.map(viewModel.depositModel) { it?.let(DurationLabelsMapper(fragment)) },
                selected = Transformations.map(viewModel.depositModel) { it?.let(SelectedDaysLabel(fragment)) },
                onChipSelected = DurationChipSelector(fragment),
                description = MutableLiveData(),
                amountText = Transformations.map(viewModel.termSettings) { it?.let(DurationTitleSelector) },
                amountVisible = Transformations.map(viewModel.termSettings) { it != null },
                limit = Transformations.map(viewModel.termSettings) { it?.let(DurationTillTextFormatter(fragment)) },
                limitVisible = Transformations.map(viewModel.termSettings) { it != null }
            )
            // Built from termSettings only. Its amount and limit lines are always hidden.
            val term = SelectableItem(
                fragment = fragment,
                hint = MutableLiveData(fragment.getString(R.string.new_deposit_term)),
                chips = Transformations.map(viewModel.termSettings) { it?.let(DurationItemsMapper(fragment)) },
                selected = Transformations.map(viewModel.termSettings) { it?.let(DurationLabelResolver(fragment)) },
                onChipSelected = RateChipSelector(fragment),
                description = MutableLiveData(),
                amountText = MutableLiveData(),
                amountVisible = MutableLiveData(false),
                limit = MutableLiveData(),
                limitVisible = MutableLiveData(false)
            )
            // Every field follows periodType, so the whole row stays empty while the period type
            // is null.
            val payment = SelectableItem(
                fragment = fragment,
                hint = Transformations.map(viewModel.periodType) { it?.let(PaymentTitleMapper) },
                chips = Transformations.map(viewModel.periodType) { it?.let(PaymentItemNamesMapper) },
                selected = Transformations.map(viewModel.periodType) { it?.let(SelectedPaymentItemNameFinder(fragment)) },
                onChipSelected = PaymentItemChipSelector(fragment),
                description = Transformations.map(viewModel.periodType) { it?.let(PaymentSecondFieldMapper) },
                amountText = MutableLiveData(),
                amountVisible = MutableLiveData(false),
                limit = MutableLiveData(),
                limitVisible = MutableLiveData(false)
            )
            // The conditions link has a fixed title, and its click runs OpenConditionsAction with
            // this fragment.
            val conditions = PdfItem(fragment.getString(R.string.new_deposit_conditions), OpenConditionsAction(fragment))
            return listOf(currency, amountItem(), duration, term, payment, conditions)
        }

        /** The amount field; its text and divider turn red outside the product's limits. */
        private fun amountItem(): AmountItem {
            // This is the view model's own MutableLiveData, so edits in the field reach the view
            // model with no copy step.
            val amount = viewModel.amount
            val lower = MediatorLiveData<Int>().apply {
                // The limit strings are parsed as doubles and truncated: "1000.75" gives 1000 and
                // "-0.5" gives 0. A missing or non-numeric string gives null.
                addSource(viewModel.depositModel) { value = it?.minimumAmount?.toDoubleOrNull()?.toInt() }
            }
            val upper = MediatorLiveData<Int>().apply {
                addSource(viewModel.depositModel) { value = it?.maximumAmount?.toDoubleOrNull()?.toInt() }
            }
            // Each of the three sources gets its own updater, which holds the other two and this
            // mediator, so a change in the amount or either limit recomputes the colour.
            val textColor = MediatorLiveData<Int>().apply {
                addSource(amount, AmountColorUpdater(lower, upper, this, fragment))
                addSource(lower, RateColorUpdater(amount, upper, this, fragment))
                addSource(upper, RangeColorUpdater(amount, lower, this, fragment))
            }
            // Same wiring as textColor, with a separate updater per source for the divider's
            // colour.
            val background = MediatorLiveData<Int>().apply {
                addSource(amount, AmountRangeColorUpdater(lower, upper, this, fragment))
                addSource(lower, LimitRangeColorUpdater(amount, upper, this, fragment))
                addSource(upper, UpperLimitRangeColorUpdater(amount, lower, this, fragment))
            }
            // Only the amount feeds the hint. Limit changes alone do not update it.
            val hint = MediatorLiveData<String>().apply {
                addSource(amount, AmountHintUpdater2(this, fragment))
            }
            // The currency symbol is mapped again here, separately from the header's
            // currencySymbol.
            val currency: LiveData<String> = Transformations.map(viewModel.depositModel) { it?.currencyCode?.symbol2 }
            // The returned item holds the shared amount plus the derived currency, hint and colour
            // LiveData that the amount layout binds.
            return AmountItem(amount, currency, hint, textColor, background)
        }

        /**
         * listOfNotNull drops missing lines. With no interest rate only the term line remains,
         * with no product settings only the rate line, and with neither the list is empty.
         * productSettings is read when this runs, not observed.
         */
        private fun summaryItems(product: DepositProductDetails): List<Any> = listOfNotNull(
            product.interestRate?.let { RateItem(fragment.getString(R.string.new_deposit_rate), fragment.getString(R.string.new_deposit_rate_value, it)) },
            viewModel.productSettings.value?.let { RateItem(fragment.getString(R.string.new_deposit_term), getDaysText(fragment, it.months)) }
        )
    }

    /** A row of chips to choose one value from, with an optional amount, limit and info button. */
    class SelectableItem(
        @JvmField val fragment: Fragment,
        @JvmField val hint: LiveData<String>,
        @JvmField val chips: LiveData<List<String>>,
        @JvmField val selected: LiveData<String>,
        @JvmField val onChipSelected: (String) -> Unit,
        @JvmField val description: LiveData<String>,
        @JvmField val amountText: LiveData<String>,
        @JvmField val amountVisible: LiveData<Boolean>,
        @JvmField val limit: LiveData<String>,
        @JvmField val limitVisible: LiveData<Boolean>
    )

    /** The amount input; edits go back into [amount]. */
    class AmountItem(
        @JvmField val amount: MutableLiveData<Double>,
        @JvmField val currency: LiveData<String>,
        @JvmField val hint: LiveData<String>,
        @JvmField val textColor: LiveData<Int>,
        @JvmField val background: LiveData<Int>
    ) {
        companion object {
            /** Puts the focus into the amount field of the row [view] belongs to and opens the keyboard. */
            @JvmStatic
            fun focusAmountField(view: View) {
                // If the view is a group it is the row itself, otherwise its parent is. When
                // neither is a ViewGroup, nothing happens.
                val row = view as? ViewGroup ?: view.parent as? ViewGroup ?: return
                // Takes the first EditText found in the row. If there is none, the focus and
                // keyboard are left as they are.
                val field = findEditText(row) ?: return
                field.requestFocus()
                // Places the cursor after the existing text, so typing appends to the amount.
                field.setSelection(field.text.length)
                // getSystemService can return null, in which case the keyboard is not shown but
                // the field keeps its focus.
                val keyboard = field.context.getSystemService(InputMethodManager::class.java)
                keyboard?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
            }

            private fun findEditText(group: ViewGroup): EditText? {
                // Searches depth-first in child order, so an EditText nested in an earlier child
                // wins over a direct child that comes later.
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                    // A child that is neither an EditText nor a ViewGroup yields null, and the
                    // loop moves on to the next child.
                    val found = child as? EditText ?: (child as? ViewGroup)?.let { findEditText(it) }
                    if (found != null) return found
                }
                // Reached when no descendant at any depth is an EditText.
                return null
            }
        }
    }

    /** A link to a document, opened by [clickAction]. */
    class PdfItem(@JvmField val title: String, @JvmField val clickAction: (() -> Unit)?)

    /** A title and value line of the summary. */
    class RateItem(@JvmField val title: String, @JvmField val value: String)

    /** A switch with an info button that shows [description]. */
    class SwitchableItem(
        @JvmField val fragment: Fragment,
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val checked: Boolean
    )

    /** A promo code input with its hint and counter text. */
    class PromocodeItem(
        @JvmField val promocode: MutableLiveData<String>,
        @JvmField val hint: String,
        @JvmField val counterText: String
    )

    /** Shown in place of the account pager when there is no account to choose. */
    class NoAccountsItem(@JvmField val title: String, @JvmField val subtitle: String)

    /** One account card of the account pager. */
    class AccountItem(
        @JvmField val label: String?,
        @JvmField val amount: Spanned?,
        @JvmField val description: String?,
        @JvmField val primaryImage: Any?,
        @JvmField val secondaryImage: Any?,
        @JvmField val autoMatrix: AutoMatrixImageView.ScaleStrategy?,
        @JvmField val footer: LiveData<String>,
        @JvmField val footerVisible: LiveData<Boolean>
    )

    /** The account pager of one [transferType]; turning a page chooses that account. */
    class AccountsContainerItem(
        fragment: NewDepositMainFragment,
        @JvmField val transferType: ProductTransferType,
        @JvmField val title: LiveData<String>,
        @JvmField val adapter: BindingPagerAdapter<AccountItem>,
        @JvmField val tabsVisible: LiveData<Boolean>,
        @JvmField val pageIndex: LiveData<Int>
    ) {
        /**
         * Created with the item, holding both the fragment and this item, so page turns are
         * handled for this transfer type's pager.
         */
        @JvmField val pageSelectionListener = PeriodSelectionListener(fragment, this)
    }

    /**
     * getDaysText passes months twice: once to choose the plural form and once as the number
     * filled into the text.
     */
    companion object {
        /**
         * Two-digit day and month and four-digit year, separated by dots, as used by
         * dateFormatter.
         */
        private const val DATE_PATTERN = "dd.MM.yyyy"

        /** The variable id of the screen layout's state. */
        private const val STATE_VARIABLE_ID = 18

        /** The variable id of every item layout. */
        private const val ITEM_VARIABLE_ID = 11

        /** A term as text, e.g. "3 months". */
        @JvmStatic
        fun getDaysText(fragment: Fragment, months: Int): String =
            fragment.resources.getQuantityString(R.plurals.new_deposit_months, months, months)
    }
}
