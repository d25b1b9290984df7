/*
 * Runs the second step of a credit card request as a thin view over
 * CreditCardRequestStep2ViewModel. The view model emits effects, and the fragment turns each one
 * into navigation, an analytics event or a snackbar. Choices made on other screens come back as
 * fragment results under the companion keys and are written into the selected value of the
 * matching view model rule. onCreate must run first because it assigns viewModel, which
 * onCreateView and ScreenBindings both read.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.idamobile.android.RaldeTo.R
import app.contact.AddressSuggestion
import app.fragment.host.FragmentArgumentProvider as ArgumentsFactory
import app.ui.Lockable
import app.di.providers.ProviderSwitch as BindingFactory
import dagger.internal.DoubleCheck
import app.modules.ApiProvider as ApiServiceProvider
import app.provider4.ErrorClassifierProvider as ComponentDependencyProvider
import app.providers2.CreditCardStep2Host as CreditCardRequestStep2Module
import app.binding.CreditCardRequestStep2Binding
import app.dictionary.holder.DictionaryHolder
import app.forms.FieldError
import app.utils.unpack as getResult
import extensions.sendEvent
import app.utils.toBundle
import fielderrors.getDateErrorMessage
import fielderrors.getFieldErrorMessage
import androidx.fragment.app.setFragmentResultListener
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeLifecycle
import app.livedata.observeNonNull
import modulefactories.ModuleDependencyFactory
import datamodules.DataModule as CommonModule
import app.di.factory.SecondarySwitchProvider as ModuleProviderFactory
import accounts.di.AccountsRepositoryProvider
import confirmation.wiring.ServiceFactory as RepositoryFactory
import dictionary.di.DictionaryApiProvider as ApiFactory
import app.ui2.showSnackbarWithAction
import sourcefactories.DependencyWrapperFactory
import app.creditcard.ActualAddressVisibilityHandler
import app.creditcard.SnackbarHandler
import address2.Token as CreditCardRequestStep3Args
import factories.ModuleFactory as UseCaseFactory
import app.support.mapAddress
import app.chat.CreditViewModelProvider as ViewModelImplFactory
import app.factory2.ViewModelFactory as ProviderWrapperFactory
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect.Completed as Back
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect.Finish as Close
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect.Success as NavigateStep3
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect.Failure as RegistrationType
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect.ShowError
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect.InvalidForm as ShowFieldsError

class CreditCardRequestStep2Fragment : Fragment(), Lockable {

    /**
     * These are the result keys for the setFragmentResultListener registrations below, and each
     * key writes into one view model rule.
     */
    companion object {
        private const val SELECT_REGISTRATION_ADDRESS_KEY = "selectRegistrationAddress"
        private const val SELECT_ACTUAL_ADDRESS_KEY = "selectActualAddress"
        private const val SELECT_REGISTRATION_TYPE_KEY = "selectRegistrationType"
    }

    /**
     * Assigned in onCreate; reading it earlier, for example from isLocked, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreditCardRequestStep2ViewModel
    /**
     * Non-null only while the view exists: it is set inside onCreateView and reset to null in
     * onDestroyView.
     */
    internal var binding: CreditCardRequestStep2Binding? = null

    /**
     * Always returns true; the only other work is calling viewModel.confirm().
     */
    override fun isLocked(): Boolean {
        viewModel.confirm()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = setupViewModelComponent()
        // Each effect maps to one action: Close and RegistrationType also send an analytics event
        // before navigating, and ShowError and ShowFieldsError both end in showError.
        observeNonNull(viewModel.events) { effect ->
            when (effect) {
                is Close -> {
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_2),
                        getString(R.string.appmetrica_event_credit_card_request_step_2_close)
                    )
                    // Passing true makes the pop inclusive, so credit_card_request itself is
                    // removed as well, while Back only goes up one level.
                    findNavController().popBackStack(R.id.credit_card_request, true)
                }
                is Back -> findNavController().navigateUp()
                is NavigateStep3 -> {
                    val navController = findNavController()
                    val args = CreditCardRequestStep3Args(effect.token).toBundle()
                    try {
                        navController.navigate(
                            R.id.creditCardRequestStep3Fragment,
                            args
                        )
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
                is ShowError -> showError(effect.message)
                is ShowFieldsError -> showError(getString(R.string.fields_error))
                is RegistrationType -> {
                    sendEvent(
                        getString(R.string.appmetrica_screen_credit_card_request_step_2),
                        getString(R.string.appmetrica_event_credit_card_request_step_2_registration_type)
                    )
                    // Opens the dictionary picker with the current selection, a title and
                    // effect.types, passing SELECT_REGISTRATION_TYPE_KEY, the same key the
                    // registration type listener below is registered on.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(SELECT_REGISTRATION_TYPE_KEY, effect.selected, getString(R.string.card_request_step2_registration_type), effect.types).toBundle()
                    )
                }
            }
            // Ending with Unit keeps the lambda's result Unit whatever the when branch evaluates
            // to.
            Unit
        }

        // If no AddressSuggestion unpacks from the bundle, numberRule stays unchanged; otherwise
        // mapAddress converts the suggestion before it is stored.
        setFragmentResultListener(SELECT_REGISTRATION_ADDRESS_KEY) { _, bundle ->
            bundle.getResult<AddressSuggestion>()?.let {
                viewModel.numberRule.selected.value = mapAddress(it)
            }
            Unit
        }

        // Follows the same flow as the registration address, but writes into fieldRule.
        setFragmentResultListener(SELECT_ACTUAL_ADDRESS_KEY) { _, bundle ->
            bundle.getResult<AddressSuggestion>()?.let {
                viewModel.fieldRule.selected.value = mapAddress(it)
            }
            Unit
        }

        // There is no null check here, unlike the address listeners, so whatever getResult
        // unpacks, null included, is assigned to typeRule.selected.
        setFragmentResultListener(SELECT_REGISTRATION_TYPE_KEY) { _, bundle ->
            viewModel.typeRule.selected.value = bundle.getResult()
            Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // apply stores the binding in the fragment property and gives it a new ScreenBindings,
        // which reads viewModel as it is constructed.
        val bnd = CreditCardRequestStep2Binding.inflate(inflater, container, false).apply {
            // Using viewLifecycleOwner ties the layout's LiveData bindings to the view rather than
            // to the fragment.
            lifecycleOwner = viewLifecycleOwner
            listener = ScreenBindings()
            this@CreditCardRequestStep2Fragment.binding = this
        }
        // Feeds viewModel.isCardRequired into an ActualAddressVisibilityHandler built on this
        // binding.
        observeLifecycle(viewModel.isCardRequired, ActualAddressVisibilityHandler(bnd))
        return bnd.root
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing keeps the old view hierarchy; a later view gets a
        // new binding.
        binding = null
        super.onDestroyView()
    }

    inner class ScreenBindings {
        @JvmField val fragment = this@CreditCardRequestStep2Fragment
        @JvmField val isLoading: LiveData<Boolean> = viewModel.loading
        /**
         * This is the inverse of processing: while processing is true, isEnabled is false.
         */
        @JvmField val isEnabled: LiveData<Boolean> = androidx.lifecycle.Transformations.map(viewModel.processing) { !it }
        /**
         * The value is true unless the keyboard is OPEN. It is set directly because a
         * MediatorLiveData has no value until a source emits; with no keyboard status yet, null !=
         * OPEN gives true.
         */
        @JvmField val closeEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<KeyboardStatus>? = lazyStateHolder.value
            if (source != null) {
                addSource(source) { value = it != KeyboardStatus.OPEN }
            }
            value = source?.value != KeyboardStatus.OPEN
        }
        @JvmField val errorMessage: LiveData<Boolean> = viewModel.isCardRequired

        /**
         * Each subscription turns a rule's FieldError into text: dictionaryRule uses date error
         * messages, and the other four rules use general field messages.
         */
        @JvmField val registrationTypeSelection = viewModel.typeRule.subscribe { mapFieldError(it) }
        @JvmField val registrationAddressSubscription = viewModel.numberRule.subscribe { mapFieldError(it) }
        @JvmField val actualAddressSubscription = viewModel.dictionaryRule.subscribe { mapDateFieldError(it) }
        @JvmField val registrationTypeSubscription = viewModel.validators.subscribe { mapFieldError(it) }
        @JvmField val dictionarySubscription = viewModel.fieldRule.subscribe { mapFieldError(it) }
    }

    // Builds the dependency graph and obtains the view model bound to this fragment's lifecycle
    private fun setupViewModelComponent(): CreditCardRequestStep2ViewModel {
        // Each factory wraps the ones built before it, so these lines must stay in dependency
        // order.
        val component = fragmentUserComponent()
        val module = CreditCardRequestStep2Module(this)
        val commonModule = CommonModule()
        val apiServiceProvider = ApiServiceProvider(component)
        val moduleProviderFactory = ModuleProviderFactory(module, apiServiceProvider, 11)
        val providerWrapperFactory = ProviderWrapperFactory(moduleProviderFactory, 3)
        val moduleDependencyFactory = ModuleDependencyFactory(module, providerWrapperFactory, 10)
        val dependencyWrapperFactory = DependencyWrapperFactory(moduleDependencyFactory, 5)
        val repositoryFactory = RepositoryFactory(module, dependencyWrapperFactory, 9)
        // ApiFactory's result feeds BindingFactory.createAccountsRepository, then goes through
        // AccountsRepositoryProvider and BindingFactory.createItemsSource before reaching
        // UseCaseFactory.create.
        val useCaseFactory = UseCaseFactory.create(
            commonModule,
            BindingFactory.createItemsSource(
                AccountsRepositoryProvider.create(
                    commonModule,
                    BindingFactory.createAccountsRepository(ApiFactory.create(commonModule, apiServiceProvider))
                )
            )
        )
        val dependencyProvider = ComponentDependencyProvider(component)
        val argumentsFactory = ArgumentsFactory(5, module)
        val viewModelImplFactory = ViewModelImplFactory(
            repositoryFactory,
            useCaseFactory,
            dependencyProvider,
            argumentsFactory,
            1
        )
        // DoubleCheck.provider memoizes the factory, so it creates the view model implementation
        // at most once and then reuses it.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplFactory))
        val fragment = module.fragment
        // ViewModelProvider returns the instance the owner already holds, if there is one, so the
        // view model survives configuration changes; it is returned typed as
        // CreditCardRequestStep2ViewModel.
        val vm = ViewModelProvider(fragment, viewModelFactory).get(CreditCardRequestStep2ViewModelImpl::class.java)
        // Registers the view model for lifecycle events; a recreated fragment adds its own
        // observer to the reused instance.
        fragment.lifecycle.addObserver(vm)
        return vm
    }

    /**
     * lazy creates the KeyboardStatusLiveData only when closeEnabled first reads it, and then
     * keeps that single instance.
     */
    private val lazyStateHolder = lazy { KeyboardStatusLiveData(this) }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, so error text can
     * only be built while it is attached.
     */
    private fun mapFieldError(e: FieldError): String {
        return getFieldErrorMessage(requireContext(), e)
    }

    private fun mapDateFieldError(e: FieldError): String {
        return getDateErrorMessage(requireContext(), e)
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic technical error text, so a ShowError without a
        // message still shows something.
        val text = message ?: getString(R.string.request_technical_error)
        showSnackbarWithAction(
            text,
            action = SnackbarHandler(this)
        )
    }

}
