/*
 * Drives the transfer-by-phone form screen. onCreate wires a chain of providers and factories into
 * a memoized view model factory, fetches the view model through the fragment's ViewModelProvider,
 * registers it as a lifecycle observer and forwards its buffered router commands to a router.
 * onCreateView then inflates the data-binding layout and hands it a fresh ViewBindings, which
 * turns the view model's LiveData and observable fields into the values the layout reads:
 * visibility flags, colour and string resources, and formatted money text. The view model must
 * therefore be assigned before any view exists, and the binding is held only between onCreateView
 * and onDestroyView. Companion helpers format amount ranges and commissions with the fragment's
 * resources and show error dialogs, and AccountItem is the page model for each account in the
 * pager.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.support.findDependencies
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import apifactories.ApiFactory
import apiservicefactories.ApiServiceFactory
import app.message.TransferTemplate
import boundfactories.BoundFactory
import checks.ProvisionChecks
import clientfactories.ClientFactory
import clientservicefactories.ClientServiceFactory
import combinedfactories.CombinedFactory
import formatterfactories.FormatterFactory
import fragmentfactories.FragmentFactory
import app.input.mask.AllowedCharsFilter
import app.input.mask.PhoneMaskFilter
import app.factory3.ViewModelFactory as InteractorFactory
import moduleproviders.RepositoryModuleProvider
import moduleproviders.ServiceModuleProvider
import money.CurrencyCode
import money.Money
import app.ui4.PageSelectedListener as AccountSelectionListener
import pairfactories.PairFactory
import repositorymodule.RepositoryModule
import repositoryproviders.RepositoryClientProviders
import repositoryproviders.RepositoryProviders
import app.providers3.SessionProvider as AnalyticsProvider
import app.providers3.ProfileProvider as ApiClientProvider
import app.providers3.SettingsProvider as ErrorMessagesProvider
import app.providers3.FragmentProvider as FragmentModuleProvider
import app.providers3.CardsProvider as ProductsProvider
import app.providers3.SbpMainFragmentHolder as SbpMainFragmentModule
import app.providers3.AccountProvider
import app.providers3.LimitsProvider
import app.providers3.TariffProvider as TemplatesProvider
import sbp.main.AmountLabelUpdater
import sbp.main.DeleteTemplateClickListener
import sbp.main.LoadErrorHandler
import sbp.main.ReceiverBankHighlighter
import sbp.main.SbpEventHandler as RouterCommandHandler
import sbp.main.SbpMainViewModel
import sbp.main.SbpMainViewModelImplFactory
import sbp.main.ConfirmationLauncher as SbpRouter
import app.search.SearchItem as SbpAccount
import sbpbinding.SbpMainFragmentBinding
import scopedfactories.ScopedFactory
import utils.ViewUtils
import confirmation.wiring.ServiceFactory
import biometrics.ui.IndexedFactory as ServiceInstanceFactory
import sbpmodule.SbpErrorParserModule as ServiceModule
import settingsfactories.SettingsFactory
import app.livedata.MoneySpannable
import uiutils.RouterCommandsOwner
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.observeNonNull
import app.fragment.host.FragmentArgumentProvider as ModuleValueProvider
import app.ui2.AlphaSpan
import app.ui2.BindingPagerAdapter
import app.ui2.FormattedTextInput

/**
 * Keeps two lifetimes apart: the view model lives from onCreate for the whole fragment, while
 * binding and each ViewBindings instance belong to one view and are rebuilt on every onCreateView.
 */
class SbpMainFragment : Fragment() {

    /**
     * These helpers take the fragment as a parameter and read its resources, context or activity,
     * so they are meant to run only while the fragment is attached.
     */
    companion object {
        /** The first account page, as the screen's dialog and callback handlers read it. */
        const val INITIAL_INDEX = 0

        /**
         * Builds the restriction text as the resource prefix followed by "от" min and "до" max,
         * each amount formatted with its own currency symbol. The result is also stored in the
         * fragment's amountHint field, so each call made through transferHint overwrites it with
         * the latest range.
         */
        fun buildTransferRangeText(fragment: SbpMainFragment, minAmount: Money, maxAmount: Money): String {
            val res = fragment.resources
            val text = res.getString(R.string.sbp_transfer_sum_restriction) +
                "от ${MoneySpannable(minAmount.toDouble(), minAmount.currency.symbol, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }} " +
                "до ${MoneySpannable(maxAmount.toDouble(), maxAmount.currency.symbol, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }}"
            fragment.amountHint = text
            return text
        }

        /**
         * Returns null when there is no commission or when it is zero or negative, so callers that
         * use listOfNotNull drop the commission line. A positive amount gives the commission
         * label, a space and the formatted amount.
         */
        fun buildCommissionText(fragment: SbpMainFragment, money: Money?): String? {
            return if (money != null && money.isPositive()) {
                val res = fragment.resources
                res.getString(R.string.sbp_commission) + " ${MoneySpannable(money.toDouble(), money.currency.symbol, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }}"
            } else null
        }

        fun applyHighlightBackground(fragment: SbpMainFragment, view: View, highlighted: Boolean) {
            // Does nothing once the fragment has no activity, since the colour lookup needs a
            // context; true paints the accent colour and false the divider colour.
            fragment.activity?.let { activity ->
                if (highlighted) {
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent))
                } else if (!highlighted) {
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.sbp_item_divider))
                }
            }
        }

        /**
         * With details, the positive button opens a second dialog showing detailsTitle and
         * details, and the negative button only dismisses the first dialog. requireContext throws
         * if the fragment is not attached, so this must be called while it is.
         */
        fun showErrorDialog(fragment: SbpMainFragment, message: String, details: String?, detailsTitle: String?) {
            if (details != null) {
                AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
                    .setTitle(fragment.getString(R.string.sbp_error_title))
                    .setMessage(message)
                    .setPositiveButton(R.string.sbp_alert_details) { _, _ ->
                        AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
                            .setTitle(detailsTitle)
                            .setMessage(details)
                            .setPositiveButton(R.string.sbp_confirmation, null)
                            .show()
                    }
                    .setNegativeButton(R.string.sbp_confirmation, null)
                    .show()
            } else {
                // Without details there is a single dialog, and its only button dismisses it.
                AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
                    .setTitle(fragment.getString(R.string.sbp_error_title))
                    .setMessage(message)
                    .setPositiveButton(R.string.sbp_confirmation, null)
                    .show()
            }
        }
    }

    /**
     * Assigned in onCreate before super.onCreate. The contact picker callback, ViewBindings and
     * the observers in onCreateView all read it, so none of them may run earlier, or the lateinit
     * access throws.
     */
    lateinit var viewModel: SbpMainViewModel

    /**
     * Non-null only from onCreateView until onDestroyView; code reached outside that window, such
     * as showSnackbar's anchor, gets null through the safe calls.
     */
    var binding: SbpMainFragmentBinding? = null
    var accounts: List<SbpAccount>? = null

    /**
     * Holds the last range text written by buildTransferRangeText and stays empty until the view
     * model publishes amount limits. It is separate from ViewBindings.amountHint, which is the
     * LiveData the layout reads.
     */
    var amountHint: String = ""

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created. The picked result goes straight to the
     * view model, which is assigned by the time a result can be delivered.
     */
    val contactPickerLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(PickContactNumberActivity.PickContactContract()) { result ->
            viewModel.onContactPicked(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assembles the screen's dependency graph and binds the view model and router to this fragment
        val dependencies = findDependencies(this)
        // Wraps this fragment. The providers below that need the fragment are built on this one
        // module, and the fragment used for the view model and router is read back from it.
        val fragmentModule = SbpMainFragmentModule(this)
        val serviceModule = ServiceModule(null)
        val repositoryModule = RepositoryModule(0)
        // The same dependencies object feeds every provider constructed from it below, so they all
        // resolve from one source.
        val apiClientProvider = ApiClientProvider(dependencies)
        val scopedFactory = ScopedFactory(fragmentModule, apiClientProvider, 12)
        val errorMessagesProvider = ErrorMessagesProvider(dependencies)
        val pairFactory = PairFactory(scopedFactory, errorMessagesProvider, 16)
        val boundFactory = BoundFactory(fragmentModule, pairFactory, 20)
        // Repository chain: apiClientProvider feeds the repository module's client and API
        // factories, whose result is paired with the account provider and then combined with a
        // client factory backed by the limits provider.
        val combinedFactory = CombinedFactory.create(
            RepositoryProviders.provideRepository(
                repositoryModule,
                PairFactory.create(
                    RepositoryModuleProvider.create(
                        repositoryModule,
                        ApiFactory.create(RepositoryClientProviders.create(repositoryModule, apiClientProvider))
                    ),
                    AccountProvider(dependencies)
                )
            ),
            ClientFactory.createForRepository(repositoryModule, SettingsFactory.create(LimitsProvider(dependencies)))
        )
        val templatesProvider = TemplatesProvider(dependencies)
        val interactorFactory = InteractorFactory(boundFactory, combinedFactory, templatesProvider, 5)
        val fragmentFactory = FragmentFactory(fragmentModule, interactorFactory, 10)
        // serviceFactory is assembled the same way on the service module, from apiClientProvider
        // and errorMessagesProvider.
        val serviceFactory = ServiceFactory.create(
            serviceModule,
            ApiServiceFactory.create(
                ServiceModuleProvider.create(
                    serviceModule,
                    ClientServiceFactory.create(
                        ClientFactory.createForService(serviceModule, apiClientProvider),
                        errorMessagesProvider
                    )
                )
            )
        )
        val productsProvider = ProductsProvider(dependencies)
        val secondFragmentProvider = FragmentModuleProvider(fragmentModule, 1)
        val moduleValueProvider = ModuleValueProvider(14, fragmentModule)
        val formatterFactory = FormatterFactory.InstanceHolder.INSTANCE
        val serviceInstanceFactory = ServiceInstanceFactory(serviceModule, formatterFactory, 3)
        val firstFragmentProvider = FragmentModuleProvider(fragmentModule, 0)
        val analyticsProvider = AnalyticsProvider(dependencies)
        // DoubleCheck.provider memoizes the factory, so this provider yields one view model
        // instance however many times it is asked.
        val viewModelProvider = DoubleCheck.provider(
            SbpMainViewModelImplFactory(
                fragmentFactory,
                serviceFactory,
                productsProvider,
                secondFragmentProvider,
                moduleValueProvider,
                serviceInstanceFactory,
                firstFragmentProvider,
                analyticsProvider
            )
        )
        val viewModelFactory = ViewModelFactory(viewModelProvider)
        val fragment = fragmentModule.fragment
        ProvisionChecks.checkProvided(fragment)
        val router = SbpRouter(fragment)
        // ViewModelProvider keys the instance by class in the fragment's ViewModelStore, so after
        // a configuration change the existing view model is returned and the freshly built factory
        // goes unused. The casts below throw ClassCastException if that class does not implement
        // LifecycleObserver, RouterCommandsOwner and SbpMainViewModel.
        val model: ViewModel = ViewModelProvider(fragment, viewModelFactory).get(SbpMainViewModelImpl::class.java)
        // Adds the view model to this fragment's lifecycle; a recreated fragment adds the same
        // retained instance to its new lifecycle.
        fragment.lifecycle.addObserver(model as LifecycleObserver)
        val routerCommandsBuffer = (model as RouterCommandsOwner).routerCommandsBuffer
        // Observed with the fragment, not the view, as owner. Router commands are therefore
        // delivered while the fragment is at least started, even between onDestroyView and the
        // next onCreateView, and the observer is removed when the fragment is destroyed.
        routerCommandsBuffer.observe(fragment, SbpRouter.CommandObserver(RouterCommandHandler(router)))
        viewModel = model as SbpMainViewModel
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated fragment reports the screen again.
        ViewUtils.reportScreen(this, R.string.appmetrica_screen_sbp_main_form)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val fragBinding = SbpMainFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's LiveData expressions the view lifecycle, so bound values update only
        // while this view is alive.
        fragBinding.setLifecycleOwner(viewLifecycleOwner)
        // Each view gets a new ViewBindings, so its mediators and the loading observer it
        // registers are tied to this view and rebuilt after recreation. It can only be built from
        // here on, because it reads viewLifecycleOwner.
        fragBinding.setBindings(ViewBindings())
        binding = fragBinding

        // The toolbar is optional in the binding; when it is present, its navigation icon acts as
        // the back button.
        fragBinding.toolbar?.let { toolbar ->
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Prefill from a transfer template passed in the arguments
        (arguments?.get("TEMPLATE_TRANSFER_BY_PHONE") as TransferTemplate?)?.let { template ->
            val name = template.name
            // Only a non-empty name is copied into the template name field; a null or empty name
            // leaves the field as the layout has it.
            if (name != null && name != "") {
                binding?.templateName?.setText(name)
            }
            // Only a template with a non-null, non-zero id gets the delete menu. An id of 0 is
            // handled like a missing id, so for 0 or null no menu is inflated.
            if (template.id?.takeIf { it != 0 } != null) {
                binding?.toolbar?.let { toolbar ->
                    toolbar.inflateMenu(R.menu.sbp_transfer_menu)
                    // findItem is used without a null check, so the menu resource must contain
                    // this item.
                    toolbar.menu.findItem(R.id.dbp_delete_template_menu_item)
                        .setOnMenuItemClickListener(DeleteTemplateClickListener(this))
                }
            }
        }

        // Phone input mask
        binding?.let {
            // The phone field gets the phone mask. The message field, when the layout has one,
            // gets an allowed-characters filter whose argument is the max-length integer resource.
            FormattedTextInput(PhoneMaskFilter()).attach(it.phoneInput)
            it.messageInput?.let { editText ->
                FormattedTextInput(AllowedCharsFilter(resources.getInteger(R.integer.max_transfer_payer_message_length))).attach(editText)
            }
        }

        // These observers use the view lifecycle as owner, so they are removed with the view and
        // a recreated view registers a fresh set.
        observeDirect(viewLifecycleOwner, viewModel.commissionVisible, TransferStateObserver(this))

        observeNonNull(viewLifecycleOwner, viewModel.error, ReceiverBankHighlighter(this))

        observeDirect(viewLifecycleOwner, viewModel.closeEvent, LoadErrorHandler(this))

        observeNonNull(viewLifecycleOwner, viewModel.recipientsState, FragmentResultHandler(this))

        return binding?.root
    }

    /**
     * Setting binding to null before super drops this fragment's references to the destroyed
     * views, so a fragment that outlives its view does not keep them.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun showSnackbar(message: String) {
        // view as View throws when there is no view, so this must be called only between
        // onCreateView and onDestroyView.
        val snackbar = Snackbar.make(view as View, message, Snackbar.LENGTH_LONG)
        // Anchoring to the transfer button places the snackbar above it; the anchor is null if
        // binding has already been cleared.
        snackbar.setAnchorView(binding?.transferButton)
        snackbar.show()
    }

    // --- Account Item ---
    inner class AccountItem(
        amount: MoneySpannable,
        val productName: String,
        val maskedNumber: String,
        icon: String?,
        val strategy: AutoMatrixImageView.ScaleStrategy?
    ) {
        /**
         * The balance spannable is exposed as Spanned for the item layout, and icon and extra are
         * exposed as Any? for it.
         */
        val text: Spanned = amount
        val icon: Any? = icon
        val extra: Any? = null
        /**
         * Every item shares the view model's single buttonEnabled LiveData, so all pages switch
         * selectable together.
         */
        val isSelectable: LiveData<Boolean> = viewModel.buttonEnabled

        /**
         * Follows viewModel.balance through AmountLabelUpdater on each change. It also sets a
         * label from the current balance at construction, because a MediatorLiveData only hears
         * from its sources once it has an active observer.
         */
        val balanceText: MediatorLiveData<String> = viewModel.balance.let { balanceLiveData ->
            MediatorLiveData<String>().also { result ->
                val updater = AmountLabelUpdater(result, this@SbpMainFragment)
                result.addSource(balanceLiveData) { updater(it) }
                // Only an existing balance is labelled. A balance of 0.0 or more becomes a
                // formatted amount, e.g. 1500.5 is shown with the RUB symbol, while any negative
                // balance such as -0.01 shows the not-enough-money text instead.
                balanceLiveData.value?.let { balance ->
                    val label = if (balance >= 0.0) {
                        // The currency is fixed to RUB here, whatever the account.
                        Money(balance, CurrencyCode("RUB")).let { money ->
                            MoneySpannable(money.toDouble(), money.currency.symbol, false, false)
                                .apply { applyFractionStyle(AlphaSpan(0.4f)) }
                                .toString()
                        }
                    } else {
                        getString(R.string.sbp_account_not_enough_money)
                    }
                    result.setValue(label)
                }
            }
        }
    }

    // --- View Bindings ---
    inner class ViewBindings {

        /**
         * The pager's item list starts empty. BankListAdapterHandler gets this same list and fills
         * it as viewModel.loading changes, observed with the view lifecycle so the observer ends
         * with this view. The adapter draws AccountItem entries with the account item layout.
         */
        val adapter: BindingPagerAdapter<Any> = ObservableArrayList<AccountItem>().let { accountList ->
            observeDirect(viewLifecycleOwner, viewModel.loading, BankListAdapterHandler(accountList, this@SbpMainFragment))
            BindingPagerAdapter<Any>(11, this@SbpMainFragment, accountList).also { pagerAdapter ->
                pagerAdapter.registerLayout(AccountItem::class.java, R.layout.sbp_account_item, null)
            }
        }

        /**
         * True only for HiddenState; any other state, including MessageState, gives false.
         */
        val isLoading: MediatorLiveData<Boolean> = viewModel.loading.map { it is SbpMainState.HiddenState }

        /**
         * isLoading and isError both derive from the same loading LiveData and test different
         * state classes, so they are never true together.
         */
        val isError: MediatorLiveData<Boolean> = viewModel.loading.map { it is SbpMainState.MessageState }

        /**
         * The message code maps 1 to the loading error and 2 to the no-accounts text; any other
         * value gives an empty string (the codes ShowErrorHandler and BanksResultHandler set).
         */
        val errorMessage: MediatorLiveData<String> = viewModel.loading.map { state ->
            if (state is SbpMainState.MessageState) {
                when (state.message) {
                    1 -> getString(R.string.sbp_confirmation_loading_error)
                    2 -> getString(R.string.sbp_accounts_no_data)
                    else -> ""
                }
            } else ""
        }

        /**
         * Swiping to another account asks the view model to show that page's icon and makes the
         * phone field editable again.
         */
        val accountSelection: AccountSelectionListener = object : AccountSelectionListener() {
            override fun onPageChanged(position: Int) {
                viewModel.showIcon(position)
                viewModel.setPhoneEditable(true)
            }
        }

        /**
         * This is the same ObservableField object as the view model's phoneNumber, so whatever the
         * layout reads or writes is the view model's value.
         */
        val receiverBankInput: ObservableField<String> = viewModel.phoneNumber

        val isBankSelectable: LiveData<Boolean> = viewModel.bankSelectable

        /**
         * Mirrors receiverBankId: each source value is copied through, and the current value is
         * copied at construction so the field holds it before the mediator becomes active. A null
         * source leaves only a null value.
         */
        val receiverBankId: MediatorLiveData<String> = viewModel.receiverBankId.let { source ->
            MediatorLiveData<String>().also { result ->
                source?.let { result.addSource(it) { value -> result.setValue(value) } }
                result.setValue(source?.value)
            }
        }

        /**
         * A null bank name falls back to the default receiver bank label, both on updates and for
         * the initial value.
         */
        val receiverBankName: MediatorLiveData<String> = viewModel.receiverBankName.let { source ->
            MediatorLiveData<String>().also { result ->
                source?.let {
                    result.addSource(it) { value ->
                        result.setValue(value ?: getString(R.string.sbp_label_receiver_bank))
                    }
                }
                result.setValue(source?.value ?: getString(R.string.sbp_label_receiver_bank))
            }
        }

        /**
         * True only while commissionVisible holds a CloseEffect; any other value, including null,
         * gives false.
         */
        val isTransferInProgress: MediatorLiveData<Boolean> = viewModel.commissionVisible.let { source ->
            MediatorLiveData<Boolean>().also { result ->
                source?.let { result.addSource(it) { value -> result.setValue(value is SbpMainEffect.CloseEffect) } }
                result.setValue(source?.value is SbpMainEffect.CloseEffect)
            }
        }

        // true and null keep the normal colour, false marks the receiver bank as invalid
        val receiverBankHintColor: MediatorLiveData<Int> = viewModel.receiverBankValid.let { source ->
            MediatorLiveData<Int>().also { result ->
                source?.let {
                    result.addSource(it) { value ->
                        result.setValue(if (value == false) R.color.sbp_receiver_bank_error else R.color.sbp_hint_font_color)
                    }
                }
                val value = source?.value
                result.setValue(if (value == false) R.color.sbp_receiver_bank_error else R.color.sbp_hint_font_color)
            }
        }

        /**
         * Uses the same rule as the hint colour, with the divider colour as the normal case: false
         * gives the error colour, while true or null gives the divider colour.
         */
        val receiverBankDividerColor: MediatorLiveData<Int> = viewModel.receiverBankValid.let { source ->
            MediatorLiveData<Int>().also { result ->
                source?.let {
                    result.addSource(it) { value ->
                        result.setValue(if (value == false) R.color.sbp_receiver_bank_error else R.color.sbp_item_divider)
                    }
                }
                val value = source?.value
                result.setValue(if (value == false) R.color.sbp_receiver_bank_error else R.color.sbp_item_divider)
            }
        }

        /**
         * Only true gives the receiver bank label. False and null both ask the user to choose a
         * receiver bank, so the prompt shows before any lookup.
         */
        val receiverBankLabelRes: MediatorLiveData<Int> = viewModel.receiverBankValid.let { source ->
            MediatorLiveData<Int>().also { result ->
                source?.let {
                    result.addSource(it) { value ->
                        result.setValue(if (value == true) R.string.sbp_label_receiver_bank else R.string.sbp_label_choose_receiver_bank)
                    }
                }
                val value = source?.value
                result.setValue(if (value == true) R.string.sbp_label_receiver_bank else R.string.sbp_label_choose_receiver_bank)
            }
        }

        /**
         * Only true uses the normal font colour. False and null use the hint colour, so an
         * unchosen or invalid bank looks like a hint.
         */
        val receiverBankFontColor: MediatorLiveData<Int> = viewModel.receiverBankValid.let { source ->
            MediatorLiveData<Int>().also { result ->
                source?.let {
                    result.addSource(it) { value ->
                        result.setValue(if (value == true) R.color.sbp_font_color else R.color.sbp_hint_font_color)
                    }
                }
                val value = source?.value
                result.setValue(if (value == true) R.color.sbp_font_color else R.color.sbp_hint_font_color)
            }
        }

        /**
         * This is the same MutableLiveData object as the view model's message, so the layout
         * writes straight into the view model.
         */
        val message: MutableLiveData<String> = viewModel.message

        /**
         * Whatever submitAction returns becomes the amount LiveData. It is called once per
         * ViewBindings, that is, once per created view.
         */
        val amount: MutableLiveData<Double?> = viewModel.submitAction()

        val isBankLookupRunning: LiveData<Boolean> = viewModel.isBankLookupRunning

        /**
         * Null limits give a null hint, which amountHintVisible turns into false. Each non-null
         * limits value also overwrites the fragment's amountHint through buildTransferRangeText.
         */
        val transferHint: MediatorLiveData<String> = viewModel.amountLimits.let { source ->
            MediatorLiveData<String>().also { result ->
                source?.let {
                    result.addSource(it) { value ->
                        result.setValue(value?.let { limits -> buildTransferRangeText(this@SbpMainFragment, limits.min, limits.max) })
                    }
                }
                result.setValue(source?.value?.let { limits -> buildTransferRangeText(this@SbpMainFragment, limits.min, limits.max) })
            }
        }

        /**
         * Joins the commission line and the description with a blank line, skipping whichever is
         * null. A commission of 0 with description D gives just D, neither gives an empty string,
         * which hides the commission, and null info gives null. Unlike the mediators above, the
         * source is used without a null check.
         */
        val commissionText: MediatorLiveData<String> = viewModel.commissionInfo.let { source ->
            MediatorLiveData<String>().also { result ->
                result.addSource(source) { value ->
                    result.setValue(value?.let { info ->
                        listOfNotNull(buildCommissionText(this@SbpMainFragment, info.commission), info.description)
                            .joinToString("\n\n")
                    })
                }
                source.value?.let { info ->
                    result.setValue(
                        listOfNotNull(buildCommissionText(this@SbpMainFragment, info.commission), info.description)
                            .joinToString("\n\n")
                    )
                }
            }
        }

        /**
         * Null text gives null and empty text gives false, so before any commission info neither
         * this nor isCommissionHidden is true. Any non-empty text gives true.
         */
        val isCommissionVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
            result.addSource(commissionText) { value -> result.setValue(value?.let { it.isNotEmpty() }) }
            commissionText.value?.let { result.setValue(it.isNotEmpty()) }
        }

        /**
         * The inverse for non-null text: an empty string gives true, so the transfer hint shows
         * exactly when the commission text is empty.
         */
        val isCommissionHidden: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
            result.addSource(commissionText) { value -> result.setValue(value?.let { it.isEmpty() }) }
            commissionText.value?.let { result.setValue(it.isEmpty()) }
        }

        /**
         * Extracts the note first and then maps it, so a null or empty note gives false. Unlike
         * isCommissionVisible, the Boolean gets an initial value unconditionally, so it starts
         * false rather than null.
         */
        val isCommentVisible: MediatorLiveData<Boolean> = viewModel.commissionInfo.let { source ->
            val note = MediatorLiveData<String>().also { result ->
                result.addSource(source) { value -> result.setValue(value?.note) }
                source.value?.let { result.setValue(it.note) }
            }
            MediatorLiveData<Boolean>().also { result ->
                result.addSource(note) { value -> result.setValue(!value.isNullOrEmpty()) }
                result.setValue(!note.value.isNullOrEmpty())
            }
        }

        val isCheckButtonEnabled: LiveData<Boolean> = viewModel.isAmountWithinLimits

        /**
         * True only when recipientsState holds a RetryIntent. isAccountBlockVisible below is its
         * exact inverse, so a null state gives false here and true there.
         */
        val isRetryEnabled: MediatorLiveData<Boolean> = viewModel.recipientsState.let { source ->
            MediatorLiveData<Boolean>().also { result ->
                source?.let { result.addSource(it) { value -> result.setValue(value is SbpMainIntent.RetryIntent) } }
                result.setValue(source?.value is SbpMainIntent.RetryIntent)
            }
        }

        val isAccountBlockVisible: MediatorLiveData<Boolean> = viewModel.recipientsState.let { source ->
            MediatorLiveData<Boolean>().also { result ->
                source?.let { result.addSource(it) { value -> result.setValue(value !is SbpMainIntent.RetryIntent) } }
                result.setValue(source?.value !is SbpMainIntent.RetryIntent)
            }
        }

        val isSubmitEnabled: LiveData<Boolean> = viewModel.submitEnabled

        /*
         * The names the layout's binding (app.sbp.binding.SbpMainBinding) reads, over the state
         * above: its click handlers reach the screen through [fragment].
         */

        @JvmField val fragment: SbpMainFragment = this@SbpMainFragment

        /**
         * The layout receives the same adapter object as adapter above.
         */
        @JvmField val productsAdapter: BindingPagerAdapter<Any> = adapter

        @JvmField val pageListener: AccountSelectionListener = accountSelection

        /** The top progress bar: the screen's accounts are loading. */
        @JvmField val loading: LiveData<Boolean> = isLoading

        /**
         * The header over the form: the receiver's name, which the form doesn't know before the check (the view
         * model holds only the receiver bank's id, receiverBankId, sent as payeeBankId), so hidden.
         */
        @JvmField val header: LiveData<String> = MutableLiveData<String>(null)

        @JvmField val headerVisible: LiveData<Boolean> = header.map { !it.isNullOrEmpty() }

        @JvmField val transferProgressVisible: LiveData<Boolean> = isTransferInProgress

        /** The hint under the amount: the "from min to max" range of the selected account, hidden while unknown. */
        @JvmField val amountHint: LiveData<String> = transferHint

        /**
         * Null or empty hint text gives false, so the hint stays hidden until limits arrive.
         */
        @JvmField val amountHintVisible: LiveData<Boolean> = transferHint.map { !it.isNullOrEmpty() }

        @JvmField val commission: LiveData<String> = commissionText

        @JvmField val commissionVisible: LiveData<Boolean> = isCommissionVisible

        /** The info button beside the commission (it opens the commission's description): a note came with it. */
        @JvmField val commissionInfoVisible: LiveData<Boolean> = isCommentVisible

        /** The hint by the transfer button shows when no commission is shown. */
        @JvmField val transferHintVisible: LiveData<Boolean> = isCommissionHidden

        @JvmField val transferEnabled: LiveData<Boolean> = isSubmitEnabled

        /** The own-accounts button: hidden while the receiver's banks must be looked up again. */
        @JvmField val ownAccountsVisible: LiveData<Boolean> = isAccountBlockVisible

        /** The info text and icon: the screen's accounts could not be loaded. */
        @JvmField val infoTextVisible: LiveData<Boolean> = isError

        /**
         * This is the same LiveData object as infoTextVisible, so the icon and the text always
         * show and hide together.
         */
        @JvmField val infoIconVisible: LiveData<Boolean> = isError

        /** The receiver bank block: its label (a string resource), the bank's name and the lookup's progress. */
        @JvmField val bankTitle: LiveData<Int> = receiverBankLabelRes

        @JvmField val bankName: LiveData<String> = receiverBankName

        @JvmField val bankLoading: LiveData<Boolean> = isBankLookupRunning

        /** A check mark beside a receiver bank that was found; nothing otherwise. */
        @JvmField val bankStatusIcon: LiveData<Int> = viewModel.receiverBankValid.map { if (it == true) R.drawable.ic_check else 0 }

        /**
         * The view model keeps no logo of the receiver's bank (only its name), so the bank's
         * image is the binding's fallback, the other-bank icon.
         */
        @JvmField val bankLogoUrl: LiveData<String?> = MutableLiveData<String?>(null)
    }
}
