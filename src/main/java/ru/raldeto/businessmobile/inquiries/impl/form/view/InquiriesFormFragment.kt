/*
 * Shows a form whose rows are built from a loaded item group: account cards, a from/to period with
 * preset chips, a single date with an issue-date message, and an email field. After a submit
 * outcome it opens a final screen. onCreate wires the view model, the arguments and the locale.
 * Every later step reads these lateinit fields, so onCreate must run before onCreateView creates
 * FormBindings and before onViewCreated turns each Loaded state into rows for the adapter that
 * FormBindings owns. The binding is held only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.inquiries.impl.form.view

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.idamobile.android.RaldeTo.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import combinedproviders.CombinedProviderFactory
import fielderrors.getFieldErrorMessage
import checks.NullChecks.checkFromComponent as requireFromComponent
import checks.NullChecks.checkProvided as requireProvided
import app.support.findComponent as findCoreComponent
import app.databinding6.InquiriesAmountBinding as AccountItemBinding
import app.databinding6.FormBinding
import injection.ComponentHolder as ComponentProvider
import app.confirmation.ui.ComponentConfigProvider as ComponentServiceProvider
import app.inquiries.ui.InquiriesFragmentHolder as InquiriesFormModule
import app.cells.CellValue as FieldLiveData
import app.offer.ProductCard as AccountMarker
import app.message.CardBrand as AccountType
import app.offer.CreditItem as DateMarker
import app.offer.EmailItem as EmailMarker
import app.offer.ItemGroup
import app.offer.PeriodItem as PeriodMarker
import app.offer.PeriodItem.PeriodButton as DateSuggestion
import support.readArgs as argsFromBundle
import app.utils.toBundle
import support.trackScreen
import app.biometric.setup.ProvidersFactory as IndexedModuleFactory
import localization.LocaleProvider
import biometrics.ui.IndexedFactory as ModuleChainedFactory
import modulelinks.ModuleLinkedFactory
import app.modules.ServiceProvider as ModuleProviderFactory
import app.inquire.InquireArgs
import app.inquire.ResultTypeArgs as InquiriesFinalScreenArgs
import navargs.ResultType
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pairproviders.PairProviderFactory
import app.forms.FieldError
import dagger.internal.DoubleCheck
import singleproviders.SingleProviderFactory
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeDirect as observeEvents
import app.ui2.AlphaSpan
import app.ui2.Amount as ItemAdapter
import barcode.internal.findNavController
import inquiries2.InquiriesFormViewModel
import java.util.Locale

class InquiriesFormFragment : Fragment() {

    /**
     * Holds one accounts row: an optional title and the already inflated card views, one for each
     * option of an AccountMarker.
     */
    inner class AccountsSection(
        @JvmField val title: String?,
        @JvmField val accounts: List<View>,
    )

    /**
     * Bound straight onto an inflated account card rather than through the list adapter; the three
     * flags below are computed once from the constructor values.
     */
    inner class AccountItem(
        @JvmField val code: String?,

        /**
         * Название банка
         */
        @JvmField val bankName: String?,

        /**
         * Иконка платежной системы, если карта
         */
        @DrawableRes
        @JvmField val logoRes: Int?,

        @JvmField val name: String,

        @JvmField val balance: Spanned
    ) {
        /**
         * Derived at construction, so it never changes after the item is built.
         */
        @JvmField val hasBankName = bankName != null
        @JvmField val hasLogo = logoRes != null
        /**
         * Always the opposite of hasLogo; logoRes is null when the card brand is Unknown or
         * missing.
         */
        @JvmField val noLogo = logoRes == null
    }

    /**
     * Row for a from/to period: each side has field-backed title data, a hint and a tap handler
     * that opens the date picker, and chips carries a fresh chip adapter every time the
     * suggestions change.
     */
    inner class PeriodsItem(
        @JvmField val title: String?,

        @JvmField val periodsTitle: FieldLiveData,

        @JvmField val hint: String,

        @JvmField val onFromClick: () -> Unit,

        @JvmField val toTitle: FieldLiveData,

        @JvmField val toHint: String,

        @JvmField val onToClick: () -> Unit,

        @JvmField val chips: LiveData<RecyclerView.Adapter<*>>
    )

    /**
     * One preset chip; isSelected follows the view model's selected period and is true only when
     * it equals this chip's variant.
     */
    inner class PeriodChipItem(
        @JvmField val label: String,

        @JvmField val onClick: () -> Unit,

        @JvmField val isSelected: LiveData<Boolean>,
    )

    /**
     * Row for a single date: value holds the issue-date message for the current date and
     * descriptionVisible follows viewModel.dateRangeValid.
     */
    inner class SectionItem(
        @JvmField val title: FieldLiveData,

        @JvmField val hint: String,

        @JvmField val onTap: () -> Unit,

        @JvmField val value: MutableLiveData<String>,

        @JvmField val descriptionVisible: MutableLiveData<Boolean>,
    )

    inner class EmailItem {
        /**
         * Built at construction from viewModel, so an EmailItem can only be created after onCreate
         * has set the view model.
         */
        @JvmField val onEmailClick = viewModel.emailValidator.toLiveData(::mapFieldError)
    }

    lateinit var viewModel: InquiriesFormViewModel

    lateinit var args: InquireArgs

    lateinit var locale: Locale

    var binding: FormBinding? = null

    /**
     * Besides building dependencies, this sets viewModel, args and locale, which FormBindings,
     * buildItems and the navigation handler all read later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies of the screen are assembled here by hand
        val module = InquiriesFormModule(this)
        val coreComponent = findCoreComponent(this)
        val componentProvider = ComponentProvider(coreComponent)
        val moduleProviderFactory = ModuleProviderFactory(module, componentProvider, 18)
        val componentServiceProvider = ComponentServiceProvider(coreComponent)
        val pairProviderFactory = PairProviderFactory(moduleProviderFactory, componentServiceProvider, 4)
        val moduleLinkedFactory = ModuleLinkedFactory(module, pairProviderFactory, 22)
        val singleProviderFactory = SingleProviderFactory(moduleLinkedFactory, 16)
        val moduleChainedFactory = ModuleChainedFactory(module, singleProviderFactory, 18)
        val indexedModuleFactory = IndexedModuleFactory(10, module)
        val viewModelProvider = CombinedProviderFactory(moduleChainedFactory, indexedModuleFactory, 8)
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))

        val fragment = module.fragment
        val createdViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(InquiriesFormViewModelImpl::class.java)
        // The view model also gets the lifecycle callbacks of the fragment that the module
        // exposes, for as long as that lifecycle lasts.
        fragment.lifecycle.addObserver(createdViewModel as LifecycleObserver)
        viewModel = createdViewModel as InquiriesFormViewModel

        // requireArguments throws when the fragment was created without arguments; the bundle is
        // then read back as InquireArgs.
        val arguments = fragment.requireArguments()
        val inquireArgs = argsFromBundle(arguments) as InquireArgs
        requireProvided(inquireArgs)
        args = inquireArgs

        val componentLocale = (coreComponent as LocaleProvider).locale
        requireFromComponent(componentLocale)
        locale = componentLocale

        // Only SubmitResult.Outcome commands are handled; any other navigation event is dropped
        // here.
        observeEvents(this, viewModel.navigationEvents) { command ->
            if (command is SubmitResult.Outcome) {
                val navController = findNavController(this@InquiriesFormFragment)
                val resultType = command.resultType
                // Only a SUCCESS result gets a description: the inquiry name, a space, then the
                // localized success text. Any other result passes null to the final screen.
                val description = if (resultType == ResultType.SUCCESS) {
                    "${args.inquireName} ${getString(R.string.inquiries_final_screen_success_description_part)}"
                } else {
                    null
                }

                val bundle = InquiriesFinalScreenArgs(resultType, description).toBundle()
                try {
                    navController.navigate(R.id.inquiriesFinalScreenFragment, bundle, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }
        }

        // The screen is reported under a localized title string each time the fragment is created.
        val title = getString(R.string.appmetrica_screen_inquiries_from)
        trackScreen(title)
    }

    /**
     * The object the layout binds to. It is created in onCreateView, and its initializers read
     * args and viewModel at that moment.
     */
    inner class FormBindings {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: InquiriesFormFragment get() = this@InquiriesFormFragment

        @JvmField val title = args.inquireName

        /** The list's adapter under the name the list updater reads it by. */
        val suggestionsAdapter get() = adapter

        /**
         * The one list adapter for the form rows. Each of the four row classes is registered with
         * its own layout, and onViewCreated later replaces the item list on it.
         */
        @JvmField val adapter = ItemAdapter<Any>(11, this@InquiriesFormFragment, emptyList()).also { adapter ->
            adapter.register(AccountsSection::class.java, R.layout.inquiries_form_list_accounts_item, null)
            adapter.register(PeriodsItem::class.java, R.layout.inquiries_form_list_dates_item, null)
            adapter.register(EmailItem::class.java, R.layout.inquiries_form_list_email_item, null)
            adapter.register(SectionItem::class.java, R.layout.inquiries_form_list_date_item, null)
        }

        /**
         * True only while the load state is Loading.
         */
        @JvmField val isLoading = viewModel.state.map { it is LoadState.Loading }

        /**
         * True only while the load state is Error, despite the name.
         */
        @JvmField val isValid = viewModel.state.map { it is LoadState.Error }

        /**
         * For an Error state, shows its message, or the generic server error text when the message
         * is null. Every other state gives null.
         */
        @JvmField val errorText = viewModel.state.map {
            if (it is LoadState.Error) it.message ?: getString(R.string.err_server) else null
        }

        /**
         * Passes the view model's buttonEnabled data through unchanged.
         */
        @JvmField val isDescriptionVisible = viewModel.buttonEnabled

        /**
         * True only while the submit state is Sending, despite the name.
         */
        @JvmField val isEmpty = viewModel.submitState.map { it is SubmitState.Sending }
    }

    // Today's date is announced as issued tomorrow, any other date as issued today
    fun formatDateIssueMessage(date: LocalDate): String {
        return if (date == LocalDate.now()) {
            val formattedDate = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale).format(LocalDate.now().plusDays(1))
            getString(R.string.inquiries_form_date_issue_message, formattedDate)
        } else {
            val formattedDate = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale).format(LocalDate.now())
            getString(R.string.inquiries_form_date_issue_message, formattedDate)
        }
    }

    /**
     * Maps each group item to one row object in the same order. The when must match every marker
     * type, so a new item kind has to be added here as well. Rows hold LiveData taken from the
     * view model, so calling this again creates new rows and new sources.
     */
    fun buildItems(group: ItemGroup): List<Any> {
        val items = group.items.toMutableList()

        return items.map { item ->
            when (item) {
                is AccountMarker ->
                    AccountsSection(item.title, item.options.map { account ->
                        val accountBinding = AccountItemBinding.inflate(layoutInflater, null, false)
                        accountBinding.item = AccountItem(
                            code = account.code,
                            bankName = account.description,
                            logoRes = when (account.fee) {
                                AccountType.Unknown, null -> null
                                AccountType.Visa -> R.drawable.ic_visa_logo
                                AccountType.MasterCard -> R.drawable.ic_mastercard_logo
                                AccountType.Mir -> R.drawable.ic_mir_logo
                            },
                            name = account.productName,
                            balance = MoneySpannable(
                                account.term?.amount ?: 0.0,
                                account.term?.currency?.symbol.orEmpty(),
                                false,
                                false
                            ).apply {
                                applyFractionStyle(AlphaSpan(0.4f))
                            }
                        )
                        accountBinding.root
                    }.toList())

                is PeriodMarker ->
                    PeriodsItem(
                        title = item.title,
                        periodsTitle = viewModel.dateFromField.toLiveData(::mapFieldError),
                        hint = getString(R.string.inquiries_form_period_hint_from),
                        onFromClick = {
                            showDatePicker(viewModel.dateFromField.data.value, viewModel.dateFromField::input)
                        },
                        toTitle = viewModel.dateToField.toLiveData(::mapFieldError),
                        toHint = getString(R.string.inquiries_form_period_hint_to),
                        onToClick = {
                            showDatePicker(viewModel.dateToField.data.value, viewModel.dateToField::input)
                        },
                        chips = MediatorLiveData<RecyclerView.Adapter<*>>().apply {
                            // A null suggestions value is ignored. Each non-null list builds a
                            // whole new chip adapter instead of updating the old one.
                            val suggestions = viewModel.dateSuggestions
                            addSource(suggestions) { variants ->
                                if (variants != null) value = periodChipsAdapter(variants)
                            }
                            // Seeds the value at once from any suggestions already present,
                            // without waiting for the source to emit.
                            suggestions.value?.let { value = periodChipsAdapter(it) }
                        }
                    )

                is DateMarker ->
                    SectionItem(
                        title = viewModel.dateField.toLiveData(::mapFieldError),
                        hint = getString(R.string.inquiries_form_date_hint),
                        onTap = {
                            showDatePicker(viewModel.dateField.data.value, viewModel.dateField::input)
                        },
                        value = MediatorLiveData<String>().apply {
                            // Every non-null date change rewrites the message; a null date keeps
                            // the previous text.
                            val data = viewModel.dateField.data
                            addSource(data) { date ->
                                if (date != null) value = formatDateIssueMessage(date)
                            }
                            data.value?.let { date ->
                                value = formatDateIssueMessage(date)
                            }
                        },
                        descriptionVisible = viewModel.dateRangeValid
                    )

                is EmailMarker -> EmailItem()
            }
        }
    }

    /**
     * Reads viewLifecycleOwner, which throws when no view exists, so this must only run while the
     * fragment's view is alive. A btnPeriod other than YEAR, MONTH or WEEK throws
     * NoWhenBranchMatchedException.
     */
    private fun periodChipsAdapter(variants: List<DateSuggestion>): RecyclerView.Adapter<*> {
        val lifecycleOwner = viewLifecycleOwner
        val chipItems = variants.map { variant ->
            val title = when (variant.btnPeriod) {
                DateSuggestion.PERIOD.YEAR -> getString(R.string.inquiries_form_btn_year_title)
                DateSuggestion.PERIOD.MONTH -> getString(R.string.inquiries_form_btn_month_title)
                DateSuggestion.PERIOD.WEEK -> getString(R.string.inquiries_form_btn_week_title)
                else -> throw NoWhenBranchMatchedException()
            }

            PeriodChipItem(
                label = title,
                onClick = { viewModel.selectPeriod(variant) },
                isSelected = MediatorLiveData<Boolean>().apply {
                    val selectedPeriod = viewModel.selectedPeriod
                    // Each emission rechecks equality with this chip's variant, so choosing one
                    // preset clears the others.
                    addSource(selectedPeriod) { value = it == variant }
                    // Sets the starting selection right away, so the chip is drawn correctly
                    // before the first emission.
                    value = variant == selectedPeriod.value
                }
            )
        }

        return ItemAdapter(11, lifecycleOwner, chipItems).apply {
            register(PeriodChipItem::class.java, R.layout.inquiries_form_list_period_chip_item, null)
        }
    }

    /**
     * Does nothing when the fragment has no context. With no date given, the picker opens on
     * today, and the chosen day goes to the listener, which is usually a field's input method.
     */
    fun showDatePicker(date: LocalDate?, listener: (LocalDate) -> Unit) {
        context?.run {
            val initialDate = date ?: LocalDate.now()

            // The picker counts months from zero, and Month.ordinal is also zero-based, so March
            // goes in as 2, comes back as 2, and becomes LocalDate month 3 after the +1.
            DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    listener(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
                },
                initialDate.year,
                initialDate.month.ordinal,
                initialDate.dayOfMonth
            ).apply {
                setOkText(R.string.ok)
                setCancelText(R.string.cancel)
                setAccentColor(ContextCompat.getColor(this@run, R.color.primary))
            }.show(parentFragmentManager, "peek_date")
        }
    }

    /**
     * The layout's viewModel variable receives a FormBindings, not the view model itself. The
     * binding is stored so onViewCreated can reach the adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FormBinding.inflate(inflater, container, false).apply {
        binding = this
        lifecycleOwner = viewLifecycleOwner
        viewModel = FormBindings()
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }.root

    override fun onDestroyView() {
        // Drops the binding so nothing keeps the destroyed view hierarchy alive; the observer
        // below checks for null for this reason.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.state
        // Rows are rebuilt from scratch on every non-null state. Loaded builds rows from its data,
        // and Loading or Error empties the list.
        val items = MediatorLiveData<List<Any>>()
        items.addSource(state) { current ->
            if (current != null) {
                items.value = if (current is LoadState.Loaded) buildItems(current.data) else emptyList()
            }
        }
        // Fills the list from a state that already exists, so it does not wait for the mediator's
        // source to emit.
        state.value?.let { current ->
            items.value = if (current is LoadState.Loaded) buildItems(current.data) else emptyList()
        }

        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed,
        // and the null-safe chain skips them after the binding has been cleared.
        items.observe(viewLifecycleOwner) {
            binding?.viewModel?.adapter?.setItems(it)
        }
    }

    /**
     * requireContext throws when the fragment is detached, so field errors can only be turned into
     * text while it is attached.
     */
    fun mapFieldError(error: FieldError): String = getFieldErrorMessage(requireContext(), error)
}
