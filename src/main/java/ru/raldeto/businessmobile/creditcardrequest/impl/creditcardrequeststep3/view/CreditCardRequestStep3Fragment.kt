/*
 * Runs the third step of a credit card request form. onCreate builds the view model's provider
 * chain by hand, takes the view model from a ViewModelProvider, and then sends its one-off actions
 * to navigation, snackbars and analytics events. Picker actions open a shared dictionary graph
 * under a string key. A fragment result listener for the same key writes the chosen item back into
 * a view model field, so each key string must match on both sides. onCreateView then wraps the
 * view model's LiveData and fields in a Bindings handler for the data-bound layout, which needs
 * viewModel to be set already; onDestroyView drops the binding.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.cells.CellValue
import app.di.providers.ProviderSwitch as ChainedFactory
import com.idamobile.android.RaldeTo.R
import app.support.mapAddress
import app.support.fragmentUserComponent as requireComponent
import creditcardrequest.ShowSnackbarAction
import address2.Token
import app.binding.CreditCardRequestStep3Binding
import datamodules.DataModule
import app.dictionary.holder.DictionaryHolder
import app.utils.unpack
import extensions.sendEvent
import utils.toArgs
import factories.ModuleFactory
import factories.ModuleProviderFactory
import fielderrors.getDateErrorMessage
import fielderrors.getFieldErrorMessage
import fragmentresults.setResultListener
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.modules.ServiceProvider as ModuleChainFactory
import app.modules.SwitchProvider as ModuleValueFactory
import app.di.factory.SwitchProvider as ModuleBoundFactory
import accounts.di.AccountsRepositoryProvider as ModuleMappingFactory
import app.model.NamedReference
import dagger.internal.DoubleCheck
import dictionary.di.DictionaryApiProvider as RepositoryFactory
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3View.ViewAction as Action
import app.ui2.showSnackbarWithAction
import app.service.CreditCardRequestStep3Holder as CreditCardRequestStep3Module
import app.modules.ApiProvider as DependencyProvider
import app.provider4.ErrorClassifierProvider as ServiceProvider
import app.contact.AddressSuggestion
import app.contact.Contact
import app.ui.Lockable
import app.chat.CreditViewModelProvider as ViewModelCreator
import wrappers.ProviderWrapperFactory

class CreditCardRequestStep3Fragment : Fragment(), Lockable {

    /**
     * Built on first read with this fragment, which happens when the first Bindings is created in
     * onCreateView; later Bindings instances reuse the same keyboard LiveData.
     */
    private val viewModelLazy: Lazy<KeyboardStatusLiveData> = lazy {
        KeyboardStatusLiveData(this)
    }

    /**
     * Each call first triggers viewModel.onContinue as a side effect and then reports the screen
     * as locked; the result never depends on view model state.
     */
    override fun isLocked(): Boolean {
        viewModel.onContinue()
        return true
    }

    /**
     * Set in onCreate. Bindings reads it in its field initializers, so onCreateView must not run
     * before onCreate has assigned it.
     */
    lateinit var viewModel: CreditCardRequestStep3View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assembles the view model's dependency graph
        val component = requireComponent()
        val module = CreditCardRequestStep3Module(this)
        val dataModule = DataModule()
        val dependencyProvider = DependencyProvider(component)
        // Each factory wraps the one built just before it, so reordering these lines changes what
        // moduleChainFactory and, through it, the view model creator delegate to.
        val moduleProviderFactory = ModuleProviderFactory(module, dependencyProvider, 8)
        val providerWrapperFactory = ProviderWrapperFactory(moduleProviderFactory, 6)
        val moduleBoundFactory = ModuleBoundFactory(module, providerWrapperFactory, 16)
        val chainedFactory = ChainedFactory(moduleBoundFactory, 10)
        val moduleChainFactory = ModuleChainFactory(module, chainedFactory, 11)
        val serviceProvider = ServiceProvider(component)
        // The dictionary API, the accounts repository and the items source are all built from the
        // same dataModule instance that the outer ModuleFactory receives.
        val moduleFactory = ModuleFactory.create(
            dataModule,
            ChainedFactory.createItemsSource(
                ModuleMappingFactory.create(
                    dataModule,
                    ChainedFactory.createAccountsRepository(RepositoryFactory.create(dataModule, dependencyProvider))
                )
            )
        )
        val moduleValueFactory = ModuleValueFactory(4, module)
        val viewModelCreator = ViewModelCreator(
            moduleChainFactory,
            serviceProvider,
            moduleFactory,
            moduleValueFactory,
            2
        )
        // DoubleCheck.provider caches the first object viewModelCreator returns, so repeated calls
        // on this provider yield one instance.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelCreator))
        val owner = module.fragment
        // ViewModelProvider only calls the factory when the owner's store holds no view model of
        // this class yet; if the store already has one, that instance is returned and the graph
        // built above goes unused.
        val createdViewModel = ViewModelProvider(owner, factory)
            .get(CreditCardRequestStep3ViewModelImpl::class.java)
        // Registers the view model for the owner's lifecycle callbacks; the cast throws
        // ClassCastException if the implementation does not implement LifecycleObserver.
        owner.lifecycle.addObserver(createdViewModel as LifecycleObserver)
        viewModel = createdViewModel as CreditCardRequestStep3View
        // viewModel is assigned before super.onCreate, so it is already set by the time the base
        // class runs its own create logic.
        super.onCreate(savedInstanceState)
        // Events are observed with the fragment itself as owner, not viewLifecycleOwner, so
        // delivery follows the fragment's lifecycle rather than its view's.
        observeNonNull(this, viewModel.getEvents()) { action ->
            when (action) {
                is Action.Dismiss -> {
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_3),
                        getString(R.string.appmetrica_event_credit_card_request_step_3_close)
                    )
                    // The inclusive flag set to true pops the credit_card_request destination as
                    // well, leaving the whole request flow in one step.
                    findNavController().popBackStack(R.id.credit_card_request, true)
                }
                is Action.Back -> {
                    findNavController().navigateUp()
                }
                is Action.SubmitToken -> {
                    val token = action.token
                    val navController = findNavController()
                    // The token is wrapped in Token and turned into the argument bundle that step
                    // 4 receives.
                    val args = Token(token).toArgs()
                    try {
                        navController.navigate(R.id.creditCardRequestStep4Fragment, args)
                    } catch (e: Exception) {
                        // navigation errors are ignored
                    }
                }
                is Action.ShowMessage -> {
                    // A null message falls back to the generic technical error text, so a snackbar
                    // is shown either way.
                    val text = action.message ?: getString(R.string.request_technical_error)
                    showSnackbarWithAction(text, ShowSnackbarAction(this@CreditCardRequestStep3Fragment))
                }
                is Action.Retry -> {
                    // This branch always shows the same fields error text with the same snackbar
                    // action.
                    val text = getString(R.string.fields_error)
                    showSnackbarWithAction(text, ShowSnackbarAction(this@CreditCardRequestStep3Fragment))
                }
                is Action.ShowDetails -> {
                    val items = action.items
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_3),
                        getString(R.string.appmetrica_event_credit_card_request_step_3_employment_type)
                    )
                    // The key "selectEmploymentType" must equal the one passed to
                    // setResultListener below, which stores the choice into getLastNameField; the
                    // title comes from the action and the hint from resources.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(
                            key = "selectEmploymentType",
                            title = action.title,
                            hint = getString(R.string.card_request_step3_employment_type),
                            items = items
                        ).toArgs()
                    )
                }
                is Action.ShowList -> {
                    val items = action.items
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_3),
                        getString(R.string.appmetrica_event_credit_card_request_step_3_employment_kind)
                    )
                    // Paired with the "selectEmploymentKind" listener, whose result goes to
                    // getPatronymicField.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(
                            key = "selectEmploymentKind",
                            title = action.title,
                            hint = getString(R.string.card_request_step3_employment_kind),
                            items = items
                        ).toArgs()
                    )
                }
                is Action.ShowConfirm -> {
                    val items = action.items
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_3),
                        getString(R.string.appmetrica_event_credit_card_request_step_3_organization_area)
                    )
                    // Paired with the "selectOrganizationArea" listener, whose result goes to
                    // getCompanyField.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(
                            key = "selectOrganizationArea",
                            title = action.title,
                            hint = getString(R.string.card_request_step3_organization_area),
                            items = items
                        ).toArgs()
                    )
                }
                is Action.ShowError -> {
                    val items = action.items
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_3),
                        getString(R.string.appmetrica_event_credit_card_request_step_3_position_type)
                    )
                    // Paired with the "selectPositionType" listener, whose result goes to
                    // getAddressField.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(
                            key = "selectPositionType",
                            title = action.title,
                            hint = getString(R.string.card_request_step3_position_type),
                            items = items
                        ).toArgs()
                    )
                }
                is Action.ShowItems -> {
                    val items = action.items
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_3),
                        getString(R.string.appmetrica_event_credit_card_request_step_3_work_experience)
                    )
                    // Paired with the "selectWorkExperience" listener, whose result goes to
                    // getNameField.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(
                            key = "selectWorkExperience",
                            title = action.title,
                            hint = getString(R.string.card_request_step3_work_experience),
                            items = items
                        ).toArgs()
                    )
                }
            }
        }

        // Each listener writes the unpacked bundle into the field for its key. Here the value is
        // assigned directly with no null check, unlike the address and contact listeners, which
        // return early on null.
        setResultListener(this,
            "selectEmploymentType"
        ) { _, bundle ->
            viewModel.getLastNameField().selected.value = bundle.unpack()
        }

        setResultListener(this,
            "selectEmploymentKind"
        ) { _, bundle ->
            viewModel.getPatronymicField().selected.value = bundle.unpack()
        }

        setResultListener(this,
            "selectOrganizationActualAddress"
        ) { _, bundle ->
            val item = bundle.unpack<AddressSuggestion>() ?: return@setResultListener
            viewModel.getSelectionField().selected.value = mapAddress(item)
        }

        setResultListener(this,
            "selectOrganization"
        ) { _, bundle ->
            val item = bundle.unpack<Contact>() ?: return@setResultListener
            // A picked contact fills two fields: the email field gets a NamedReference of the
            // contact's name, note and mapped address, and the selection field gets that same
            // address, mapped a second time.
            viewModel.getEmailField().selected.value = NamedReference(
                name = item.name,
                alias = item.note,
                details = mapAddress(item.details)
            )
            viewModel.getSelectionField().selected.value = mapAddress(item.details)
        }

        setResultListener(this,
            "selectOrganizationArea"
        ) { _, bundle ->
            viewModel.getCompanyField().selected.value = bundle.unpack()
        }

        setResultListener(this,
            "selectPositionType"
        ) { _, bundle ->
            viewModel.getAddressField().selected.value = bundle.unpack()
        }

        setResultListener(this,
            "selectPosition"
        ) { _, bundle ->
            viewModel.getSurnameField().selected.value = bundle.unpack()
        }

        setResultListener(this,
            "selectWorkExperience"
        ) { _, bundle ->
            viewModel.getNameField().selected.value = bundle.unpack()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; other code in the module that reads it
     * must handle null.
     */
    internal var binding: CreditCardRequestStep3Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreditCardRequestStep3Binding.inflate(
            inflater,
            container,
            false
        )
        // A new Bindings is made for each view, so its LiveData and CellValue fields are read from
        // the view model again every time the view is recreated.
        binding!!.handler = Bindings()
        // With the view lifecycle as owner, the layout's LiveData observers stop when the view is
        // destroyed, not when the fragment is.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the fragment does not hold the destroyed view
        // hierarchy while it stays alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }


    /**
     * Handler object the layout reads. Every field is evaluated once at construction, so the view
     * model must already be set, and LiveData instances the view model hands out later are not
     * picked up.
     */
    inner class Bindings {

        /**
         * Exposes the outer fragment to the layout.
         */
        @JvmField val fragment = this@CreditCardRequestStep3Fragment

        @JvmField val submitProgress: LiveData<Boolean> = viewModel.getLoadingState()

        @JvmField val organizationLayoutVisible: LiveData<Boolean> = viewModel.getMessages()

        // true while the keyboard is not open
        @JvmField val submitVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val keyboardStatus: LiveData<KeyboardStatus>? = viewModelLazy.value
            if (keyboardStatus != null) {
                // Each status change recomputes visibility. The source is added to a new mediator
                // for each Bindings, and MediatorLiveData only forwards while it has an active
                // observer.
                addSource(keyboardStatus) { status ->
                    value = status != KeyboardStatus.OPEN
                }
            }
            // Seeds the value synchronously: with no status yet, null != OPEN gives true, so the
            // submit area starts visible; any status other than OPEN also gives true, and only
            // OPEN gives false.
            value = keyboardStatus?.value != KeyboardStatus.OPEN
        }

        /**
         * bind turns the field into a CellValue, and the lambda maps the field's error to display
         * text; requireContext throws if the fragment is detached when the lambda runs.
         */
        @JvmField val employmentType: CellValue = viewModel.getLastNameField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val employmentKind: CellValue = viewModel.getPatronymicField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val contentVisible: LiveData<Boolean> = viewModel.getStatusState()

        @JvmField val cardNumber: CellValue = viewModel.getDocumentField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val organization: CellValue = viewModel.getEmailField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val organizationAddress: CellValue = viewModel.getSelectionField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val organizationArea: CellValue = viewModel.getCompanyField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val positionType: CellValue = viewModel.getAddressField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val position: CellValue = viewModel.getSurnameField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val phone: CellValue = viewModel.getTitleText().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val workExperience: CellValue = viewModel.getNameField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }

        @JvmField val padVisible: LiveData<Boolean> = viewModel.getConsentState()

        /**
         * Unlike the other cells, this one maps errors with getDateErrorMessage.
         */
        @JvmField val name: CellValue = viewModel.getPhoneField().bind { error ->
            requireContext().getDateErrorMessage(error) }

        @JvmField val amount: CellValue = viewModel.getEducationField().bind { error ->
            requireContext().getFieldErrorMessage(error)
        }
    }

    companion object {
        /** The screen's code, which the finish dialog's click case reads before it builds the dialog (CreditCardRequestStep3FragmentBinding). */
        const val defaultValue = 0
    }
}
