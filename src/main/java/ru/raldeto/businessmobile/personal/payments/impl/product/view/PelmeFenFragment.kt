/*
 * Builds a multi-step product payment form from the view model's state and hands confirmation off
 * to a separate wizard activity. onCreate builds the dependency graph by hand and gets the view
 * model through ViewModelProvider, so the instance is tied to this fragment's ViewModelStore. It
 * also reacts to view model events by navigating up, finishing the host activity or launching the
 * wizard. onCreateView binds a ProductScreenState whose LiveData fields derive loading, error,
 * button text, validity and the list adapter from viewModel.state, and buildItems turns each
 * response item into a row class chosen by its ActionType. viewModel must be assigned in onCreate
 * before onCreateView runs or any row is built, because every one of them reads it.
 */
package ru.raldeto.businessmobile.personal.payments.impl.product.view

import app.support.findDependencies
import app.support.getAppComponent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui2.BindingPagerAdapter
import app.ui2.Amount
import app.settings.di.AppComponent
import biometricsdata.BiometricsRepositoryImplFactory
import biometricsdi.BiometricsRepositoryFactory
import app.utils.unpack as readArgs
import com.idamobile.android.RaldeTo.R
import confirmation.ConfirmationInteractorFactory
import confirmationapi.ConfirmationRepositoryFactory
import confirmationapi.ConfirmationServiceFactory
import confirmationdata.ConfirmationRepositoryImplFactory
import api.confirm.ConfirmationWrapper as ConfirmationModule
import api.confirm.ConfirmationWizardFactory
import confirmationremote.ConfirmationRemoteFactory
import repository.RepositoryFactory as ConfirmationSourceFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.binding6.ProductScreenBinding as SberProductFragmentBinding
import app.ui4.PageSelectedListener
import productitem.BalanceHint
import app.promo.PromoOfferBase
import app.taltavia.TaltaViaFactory
import payment.model2.RequisitesDto
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.personal.payments.impl.product.view.ProductView.ViewEvent
import ru.raldeto.businessmobile.personal.payments.impl.product.view.ProductView.ViewState
import app.di4.ModuleProviderFactory as PelmeFenRepositoryFactory
import viewmodel.factory.TdsConfirmationViewModelFactory as PelmeFenInteractorImplFactory
import viewmodel.factory.ConfirmationViewModelFactory as PelmeFenViewModelImplFactory
import app.model.response.ActionType
import app.model.response.ServiceResponse
import app.model.response.Step
import app.model.response.ValueDefinition
import pelmefen.DeleteMenuListener
import ac0.SelectionRequest
import sberproductdi.AccountsProvider
import injection.ComponentHolder as ApiProvider
import sberproductdi.BiometricsProvider
import savedcardsdi.AppServiceProvider as FormatterProvider
import sberproductdi.ProfileProvider
import pelmefen.PelmeFenFragmentHolder as PelmeFenModule
import sberproductdi.SessionProvider
import sberproductdi.SettingsProvider
import app.providers4.ViewModelFactory as PelmeFenRepositoryImplFactory
import app.biometrics.view.ArgumentSupplier as PelmeFenRouterFactory
import sberservice.PelmeFenServiceFactory
import accountinfo.SwitchingProvider as PelmeFenInteractorFactory
import app.ui.Lockable
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull

class PelmeFenFragment : Fragment(), Lockable {

    companion object {
        /**
         * Result code given to the host activity after the confirmation wizard returns, whatever
         * the wizard itself reported.
         */
        const val defaultResultCode = 0
    }

    /**
     * Assigned in onCreate; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductView

    /**
     * Built in onCreate from the application's resource provider; PagerItemsAdapter uses it to
     * turn each account offer into a pager row, so it must exist before any pager is built.
     */
    private lateinit var pagerItemMapper: TaltaViaFactory

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The callback ignores the returned result: it always sets
     * defaultResultCode and finishes the host activity.
     */
    private val confirmationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        activity?.setResult(defaultResultCode)
        activity?.finish()
    }

    /**
     * Lazy, so the keyboard status LiveData is created on first use by
     * ProductScreenState.isNotOpen during onCreateView, when the fragment is already attached.
     */
    private val statusSource by lazy { KeyboardStatusLiveData(this) }

    /**
     * Each call triggers viewModel.onRetry() as a side effect and then reports the screen as
     * locked; the answer is true unconditionally.
     */
    override fun isLocked(): Boolean {
        viewModel.onRetry()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws a NullPointerException when no dependencies are found, before any
        // factory below is built.
        val dependencies = findDependencies(this)
        Preconditions.checkNotNull(dependencies)
        // module holds this fragment; the ViewModelProvider scope and the lifecycle observer below
        // both use module.fragment.
        val module = PelmeFenModule(this)
        val confirmationModule = ConfirmationModule(0)
        val apiProvider = ApiProvider(dependencies)
        // Each factory wraps the one before it: service, repository implementation, repository,
        // interactor implementation, interactor. The lines must keep this order because each needs
        // the previous value. The integer arguments are passed through as they stand.
        val serviceFactory = PelmeFenServiceFactory(module, apiProvider, 18)
        val repositoryImplFactory = PelmeFenRepositoryImplFactory(serviceFactory, 6)
        val repositoryFactory = PelmeFenRepositoryFactory(module, repositoryImplFactory, 15)
        val accountsProvider = AccountsProvider(dependencies)
        val profileProvider = ProfileProvider(dependencies)
        val settingsProvider = SettingsProvider(dependencies)
        val interactorImplFactory = PelmeFenInteractorImplFactory(
            repositoryFactory,
            accountsProvider,
            profileProvider,
            settingsProvider,
            4
        )
        val interactorFactory = PelmeFenInteractorFactory(module, interactorImplFactory, 17)
        val formatterProvider = FormatterProvider(dependencies)
        // The confirmation interactor combines a remote-backed confirmation repository, which also
        // needs the session provider, with a biometrics repository; both are built under the same
        // confirmationModule.
        val confirmationInteractorFactory = ConfirmationInteractorFactory.create(
            ConfirmationRepositoryFactory.create(
                confirmationModule,
                ConfirmationRepositoryImplFactory.create(
                    ConfirmationRemoteFactory.create(
                        confirmationModule,
                        ConfirmationSourceFactory.create(
                            ConfirmationServiceFactory.create(confirmationModule, apiProvider)
                        )
                    ),
                    SessionProvider(dependencies)
                )
            ),
            BiometricsRepositoryFactory.create(
                confirmationModule,
                BiometricsRepositoryImplFactory.create(BiometricsProvider(dependencies))
            )
        )
        val routerFactory = PelmeFenRouterFactory(17, module)
        // The view model factory combines the product interactor, the formatter, the confirmation
        // interactor and the router.
        val viewModelImplFactory = PelmeFenViewModelImplFactory(
            interactorFactory,
            formatterProvider,
            confirmationInteractorFactory,
            routerFactory,
            3
        )
        // The application's component: the user component found above is not one.
        val appComponent: AppComponent = getAppComponent(this)
        Preconditions.checkNotNullFromComponent(appComponent.resourceProvider())
        // DoubleCheck.provider caches the first instance it creates, so every request made through
        // viewModelFactory gets the same object.
        val viewModelProvider = DoubleCheck.provider(viewModelImplFactory)
        val viewModelFactory = DaggerViewModelFactory(viewModelProvider)
        val fragment = module.fragment
        // ViewModelProvider keys the instance by class in the fragment's ViewModelStore. After
        // recreation the stored PelmeFenViewModelImpl is returned and the factory is not used
        // again.
        val impl = ViewModelProvider(fragment, viewModelFactory).get(PelmeFenViewModelImpl::class.java)
        // Adding the implementation as a lifecycle observer passes this fragment's lifecycle
        // callbacks to it; a recreated fragment attaches the kept instance to its new lifecycle.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
        val resourceProvider = appComponent.resourceProvider()
        Preconditions.checkNotNullFromComponent(resourceProvider)
        // The resource provider is checked against null a second time just before the mapper is
        // built from it.
        pagerItemMapper = TaltaViaFactory(resourceProvider)

        // Events are observed from onCreate, so they are handled even while no view exists.
        // StageChanged starts ConfirmationWizardActivity with the new stage, and the outcome
        // returns through confirmationLauncher, which finishes the activity.
        observeNonNull(viewModel.events) { event ->
            when (event) {
                is ViewEvent.Closed -> {
                    // navigateUp returns false when there is nothing to pop; in that case the host
                    // activity is finished instead.
                    if (!findNavController().navigateUp()) activity?.finish()
                }
                is ViewEvent.Empty -> activity?.finish()
                is ViewEvent.StageChanged ->
                    confirmationLauncher.launch(
                        Intent(requireContext(), ConfirmationWizardActivity::class.java)
                            .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                            .putExtra("initialStage", event.stage)
                    )
            }
        }

        // Handles the result stored under "selectSomething". The bundle is unpacked only while the
        // state is a StepState, but updateScreen runs in every case.
        setFragmentResultListener("selectSomething") { _, bundle ->
            val state = viewModel.state.value as? ViewState.StepState
            if (state != null) {
                val selection: SelectionRequest = bundle.readArgs()
                // Matching is by the item's position field, not by its list index. For example,
                // selection.index = 2 updates the first item whose position is 2; if none matches,
                // item is null and nothing changes.
                val item = state.response.items.firstOrNull { it.position == selection.index }
                // The rows built by buildItems hold these same liveText and liveEnabled objects,
                // so setting them here updates the bound row directly.
                item?.liveText?.value = selection.selection.value
                item?.liveEnabled?.value = true
            }
            viewModel.updateScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle as lifecycleOwner makes the binding's LiveData observers stop
        // when the view is destroyed, even if the fragment lives on.
        val binding = SberProductFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The title is read once here, so later changes to viewModel.title do not reach the
            // toolbar.
            toolbar.title = viewModel.title.value
            toolbar.menu.findItem(R.id.menu_delete).apply {
                // The delete item is shown only when viewModel.isSelectionAllowed is true; its
                // clicks go to a DeleteMenuListener that holds this fragment.
                isVisible = viewModel.isSelectionAllowed
                setOnMenuItemClickListener(DeleteMenuListener(this@PelmeFenFragment))
            }
            // A fresh ProductScreenState is created for each view, so its mediators and adapters
            // are built against the current viewLifecycleOwner.
            item = ProductScreenState()
        }
        return binding.root
    }

    /**
     * Row order: a pager section and a trailing amount row only when the next step is Idle, a
     * requisites row when a product is set, and one row per response item in response order. For
     * example, an Idle response with a product and items [INPUT, SELECT] gives PagerSection,
     * RequisitesItem, InputItem, SelectItem, MoneyItem.
     */
    private fun buildItems(response: ServiceResponse): ArrayList<Any> {
        val products = ArrayList<Any>()
        if (response.next is Step.Idle) {
            products.add(PagerSection())
        }
        viewModel.product.value?.let {
            products.add(RequisitesItem(it))
        }
        // Every row reuses the item's own liveText, and most reuse liveEnabled, so user edits
        // write back into the response item that the selection result handler also changes.
        response.items.forEach { item ->
            val product = when (item.type) {
                // The input, passport and personal code types build identical InputItems; only
                // inputType differs, and it is passed on to the layout.
                ActionType.ACTION_INPUT -> {
                    InputItem(
                        inputType = item.type,
                        inputValue = item.liveText,
                        label = MutableLiveData(item.hint),
                        secondaryValue = MutableLiveData(),
                        isCorrect = item.liveEnabled,
                        errorText = MutableLiveData(item.error),
                        mask = item.mask
                    )
                }
                ActionType.ACTION_PASSPORT -> {
                    InputItem(
                        inputType = item.type,
                        inputValue = item.liveText,
                        label = MutableLiveData(item.hint),
                        secondaryValue = MutableLiveData(),
                        isCorrect = item.liveEnabled,
                        errorText = MutableLiveData(item.error),
                        mask = item.mask
                    )
                }
                ActionType.ACTION_PERSONAL_CODE -> {
                    InputItem(
                        inputType = item.type,
                        inputValue = item.liveText,
                        label = MutableLiveData(item.hint),
                        secondaryValue = MutableLiveData(),
                        isCorrect = item.liveEnabled,
                        errorText = MutableLiveData(item.error),
                        mask = item.mask
                    )
                }
                // For amount items, item.error is shown as amountText and amountEditable is fixed
                // at true.
                ActionType.ACTION_AMOUNT -> MoneyItem(
                    inputValueString = item.liveText,
                    label = MutableLiveData(item.hint),
                    placeholder = MutableLiveData(),
                    amountText = MutableLiveData(item.error),
                    isCorrect = item.liveEnabled,
                    amountEditable = MutableLiveData(true)
                )
                // The select row keeps item.position as its selected value; a null hint becomes an
                // empty name.
                ActionType.ACTION_SELECT -> SelectItem(
                    options = item.options,
                    selected = item.position,
                    name = item.hint.orEmpty(),
                    type = item.type,
                    inputValue = item.liveText,
                    hint = MutableLiveData(item.hint),
                    error = MutableLiveData(),
                    valueText = MutableLiveData(item.error)
                )
                // A refresh item becomes a button labelled with its hint and carrying item.key;
                // while any refresh item is present, isFormValid stays false.
                ActionType.ACTION_REFRESH -> ButtonItem(item.hint.orEmpty(), item.key)
            }
            products.add(product)
        }
        if (response.next is Step.Idle) {

            // The trailing amount row is bound to view model LiveData rather than to a response
            // item: message supplies the input text, isInProgress fills isCorrect and subtitle
            // fills amountEditable.
            products.add(MoneyItem(
                inputValueString = viewModel.message,
                label = MutableLiveData(getString(R.string.sber_payment_amount)),
                placeholder = MutableLiveData(),
                amountText = MutableLiveData(),
                isCorrect = viewModel.isInProgress,
                amountEditable = viewModel.subtitle
            ))
        }

        return products
    }

    /**
     * Bound to the layout as its item. Each field is created once per view and recomputed from
     * viewModel.state or related LiveData.
     */
    inner class ProductScreenState {
        /** The screen, whose view model the main button (PelmeFenBindingImpl's click) goes on through. */
        val fragment: PelmeFenFragment get() = this@PelmeFenFragment


        val isLoaded = viewModel.state.map {
            it is ViewState.StepState
        }
        val isLoading = viewModel.state.map {
            it is ViewState.LoadingState
        }
        /**
         * An ErrorState without a message falls back to the err_server string; every other state
         * maps to null.
         */
        val errorMessage = viewModel.state.map {
            if (it is ViewState.ErrorState) it.errorMessage ?: getString(R.string.err_server) else null
        }
        val hasError = errorMessage.map {
            it.isNotEmpty()
        }

        // Valid once the inputs are confirmed and no refresh button is left in the form
        val isFormValid = MediatorLiveData<Boolean>().apply {
            // Returns true only for a StepState whose inputs are valid and which has no
            // ACTION_REFRESH item; an inputsValid value of null counts as invalid.
            fun isFormFilled(state: ViewState?, isValid: Boolean?): Boolean =
                if (state is ViewState.StepState && isValid == true) {
                    state.response.items.firstOrNull { it.type == ActionType.ACTION_REFRESH } == null
                } else {
                    false
                }

            val state = viewModel.state
            val inputsValid = viewModel.inputsValid
            // Each source recomputes using the latest value of the other one. The direct
            // assignment below gives the button a value before either source emits.
            addSource(state) { value = isFormFilled(it, inputsValid.value) }
            addSource(inputsValid) { value = isFormFilled(state.value, it) }
            value = isFormFilled(state.value, inputsValid.value)
        }

        val isNotOpen = MediatorLiveData<Boolean>().apply {
            val status = statusSource
            addSource(status) { value = it != KeyboardStatus.OPEN }
            // A status of null counts as not open, so the value is true unless the keyboard is
            // reported OPEN.
            value = status.value != KeyboardStatus.OPEN
        }

        /**
         * The inner response mediator keeps only a StepState's response, and other states give
         * null. textFor shows the pay label when the next step is Idle and the continue label in
         * every other case, including a null response.
         */
        val buttonText = MediatorLiveData<String>().apply {
            fun textFor(response: ServiceResponse?): String =
                if (response?.next is Step.Idle) {
                    getString(R.string.sber_pay)
                } else {
                    getString(R.string.sber_continue)
                }

            val state = viewModel.state
            val response = MediatorLiveData<ServiceResponse?>()
            response.addSource(state) { response.value = (it as? ViewState.StepState)?.response }
            response.value = (state.value as? ViewState.StepState)?.response
            addSource(response) { value = textFor(it) }
            value = textFor(response.value)
        }

        /**
         * Every state emission builds a new adapter with freshly built rows for a StepState, and
         * publishes null for any other state. Each row class is registered with its own layout.
         */
        val screenItems = MediatorLiveData<Amount<Any>?>().apply {
            fun createAdapter(state: ViewState?): Amount<Any>? =
                if (state is ViewState.StepState) {
                    Amount<Any>(
                        11,
                        viewLifecycleOwner,
                        buildItems(state.response)
                    ).apply {
                        registerLayout(InputItem::class.java, R.layout.sber_product_input_item, null)
                        registerLayout(MoneyItem::class.java, R.layout.sber_product_money_item, null)
                        registerLayout(HintItem::class.java, R.layout.sber_product_input_hint_item, null)
                        registerLayout(SelectItem::class.java, R.layout.sber_product_select_item, null)
                        registerLayout(ButtonItem::class.java, R.layout.sber_product_button2_item, null)
                        registerLayout(PagerSection::class.java, R.layout.sber_product_pager_item, null)
                        registerLayout(RequisitesItem::class.java, R.layout.sber_requisites_item, null)
                    }
                } else null

            val state = viewModel.state
            addSource(state) { value = createAdapter(it) }
            value = createAdapter(state.value)
        }
    }

    /**
     * Button row: value is the label and next is the item key that the click passes on.
     */
    inner class ButtonItem(
        val value: String,
        val next: String
    ) {
        /** The screen whose view model opens the step the row links to (ProductRowClickBinding). */
        @JvmField
        val owner: PelmeFenFragment = this@PelmeFenFragment
    }

    inner class InputItem(
        val inputType: ActionType,
        val inputValue: MutableLiveData<String?>,
        val label: MutableLiveData<String?>,
        val secondaryValue: MutableLiveData<String?>,
        val isCorrect: MutableLiveData<Boolean>,
        val errorText: LiveData<String?>,
        mask: String?
    ) {
        /**
         * Compiled once per row; a null mask leaves maskObject null, and an invalid pattern throws
         * when the row is built.
         */
        val maskObject = mask?.let { Regex(it) }
        /**
         * Computed once from errorText's value at construction; later changes to errorText do not
         * update it.
         */
        val hasValue = errorText.value.orEmpty().isNotEmpty()

        /** The screen whose strings and view model the input check uses (HintInputBindingImpl). */
        val fragment: PelmeFenFragment get() = this@PelmeFenFragment
    }

    inner class HintItem

    inner class PagerSection {
        @JvmField
        val pagerItems = viewModel.operations.map {
            PagerItemsAdapter(it, 0.0)
        }
        @JvmField
        val pageListener = object : PageSelectedListener() {
            // Page changes are forwarded to the view model only while the state is a StepState.
            override fun onPageChanged(position: Int) {
                if (viewModel.state.value is ViewState.StepState) {
                    viewModel.selectPage(position)
                }
            }
        }
        @JvmField
        val currentPage = viewModel.progress.map { it.toInt() }
    }

    inner class MoneyItem(
        val inputValueString: MutableLiveData<String?>,
        @JvmField
        val label: MutableLiveData<String?>,
        @JvmField
        val placeholder: MutableLiveData<String?>,
        @JvmField
        val amountText: LiveData<String?>,
        @JvmField
        val isCorrect: MutableLiveData<Boolean>,
        @JvmField
        val amountEditable: LiveData<Boolean>
    ) {
        @JvmField
        val amount = MediatorLiveData<Double?>().apply {
            addSource(inputValueString) {
                value = it?.replace(" ", "")?.replace(',', '.')?.toDoubleOrNull()
            }
            value = inputValueString.value?.replace(" ", "")?.replace(',', '.')?.toDoubleOrNull()
        }.also { observeInViewLifecycle(it, AmountFormatter(this)) }
        /**
         * Money rows never carry an input mask.
         */
        @JvmField
        val mask: Regex? = null
        @JvmField
        val hasValue = amountText.value.orEmpty().isNotEmpty()

        /** The screen whose strings and view model the amount check uses. */
        @JvmField
        val fragment: PelmeFenFragment = this@PelmeFenFragment
    }

    inner class PagerItemsAdapter(
        list: List<Any>,
        val balance: Double?
    ) : BindingPagerAdapter<Any>(18, this@PelmeFenFragment, list) {
        /**
         * Only these two item types are registered; prepareItem throws a RuntimeException for any
         * other item.
         */
        init {
            registerLayout(PromoOfferBase::class.java, R.layout.product_pager_item, null)
            registerLayout(NoAccountsItem::class.java, R.layout.sber_product_pager_no_accounts, null)
        }

        override fun prepareItem(context: Context, item: Any): Any = when (item) {
            is PromoOfferBase -> {
                val mapper = pagerItemMapper
                val money = item.money

                // Hint under the account: either not enough money or the balance left after payment
                fun hintFor(amount: Double): BalanceHint? =
                    if (amount != 0.0) {
                        // With money.amount = 1000, an amount of 1200 gives NotEnoughMoney, 300
                        // gives Remaining(700), and 0.0 gives no hint.
                        if (amount > money.amount) {
                            BalanceHint.NotEnoughMoney(
                                getString(R.string.sber_product_accounts_not_enough_money)
                            )
                        } else {
                            BalanceHint.Remaining(money.amount - amount)
                        }
                    } else null

                // Seeded with the adapter's balance. A non-null value sets the hint at once; a
                // null amount leaves the hint unchanged.
                val amountSource = MutableLiveData(balance)
                val hint = MediatorLiveData<BalanceHint?>()
                hint.addSource(amountSource) { amount ->
                    if (amount != null) hint.value = hintFor(amount)
                }
                amountSource.value?.let { hint.value = hintFor(it) }
                // The mapper receives the offer, the derived hint and the money wrapped in a new
                // LiveData.
                mapper.create(item, hint, MutableLiveData(money))
            }
            is NoAccountsItem -> MessageItem(
                text = getString(R.string.sber_product_accounts_from_empty)
            )
            else -> throw RuntimeException("Unknown item")
        }
    }

    /**
     * Plain text row that prepareItem uses in place of NoAccountsItem.
     */
    class MessageItem(val text: String)

    inner class SelectItem(
        @JvmField
        val options: List<ValueDefinition>,
        @JvmField
        val selected: Int,
        @JvmField
        val name: String,
        type: ActionType,
        @JvmField
        val inputValue: MutableLiveData<String?>,
        @JvmField
        val hint: MutableLiveData<String?>,
        @JvmField
        val error: MutableLiveData<String?>,
        @JvmField
        val valueText: LiveData<String?>,
    ) {
        /**
         * Computed once from valueText at construction; later changes do not update it.
         */
        @JvmField
        val hasValue = valueText.value.orEmpty().isNotEmpty()

        /** The screen whose navigation opens the options list. */
        @JvmField
        val fragment: PelmeFenFragment = this@PelmeFenFragment
    }

    /**
     * Requisites header row, built from the view model's product when it is present.
     */
    inner class RequisitesItem(
        val requisites: RequisitesDto
    ) {
        /** The screen on whose child fragment manager the requisites sheet opens (ProductHeaderClickBinding). */
        @JvmField
        val owner: PelmeFenFragment = this@PelmeFenFragment
    }

    /**
     * Marker object that the pager turns into a message row with the empty-accounts text.
     */
    object NoAccountsItem
}
