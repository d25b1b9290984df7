/*
 * Builds the step-4 view model by hand from a chain of providers, makes it a lifecycle observer,
 * and routes its one-shot events to a command handler. It also takes the "selectEducation" result
 * and supplies a data-binding layout through StateBindings. StateBindings reads viewModel when it
 * is constructed, so it depends on onCreate having assigned the view model before onCreateView
 * runs.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding.CreditCardRequestStep4Binding
import step4.MaritalStatusCheckedListener as AgreementCheckListener
import step4.BundleResultListener
import step4.CreditCardRequestStep4ViewModel
import step4.PhoneFieldFocusListener
import app.cells.CellValue
import com.idamobile.android.RaldeTo.R
import app.di.providers.ProviderSwitch as ModuleProviderDispatcher
import app.forms.FieldError
import helpers.ActivityHelper
import androidx.fragment.app.setFragmentResultListener as setResultListener
import ui.binding.EditTextListener as PhotoUploadTakeImageListener
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import accounts.di.AccountsRepositoryProvider as HelperProvider
import app.di.factory.SwitchProvider as ProviderSwitch
import factories.ModuleFactory as BindingProvider
import providers.SwitchProvider
import dictionary.di.DictionaryApiProvider as RepositoryProvider
import dagger.internal.DoubleCheck
import app.di.modules.CheckedSessionManagerProvider as AuthManagerProvider
import app.provider.card.CreditCardRequestStep4Args as CreditCardRequestStep4Module
import app.modules.ApiProvider as ServiceProvider
import app.modules.SwitchProvider as IndexedFactory
import app.modules.ServiceProvider as ProviderDispatcher
import app.util3.AppUtils
import app.selection2.CreditViewModelFactory
import wrappers.ProviderWrapperFactory as SecondarySwitchProvider

class CreditCardRequestStep4Fragment : Fragment(){
    lateinit var viewModel: CreditCardRequestStep4ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependency graph of the screen: interactor, dictionary interactor, args and auth manager feed the view model
        val component = fragmentUserComponent()
        val module = CreditCardRequestStep4Module(this)
        val activityHelper = ActivityHelper()
        val serviceProvider = ServiceProvider(component)
        val switchProvider = SwitchProvider(module, serviceProvider, 9)
        val secondarySwitchProvider = SecondarySwitchProvider(switchProvider, 7)
        val providerSwitch = ProviderSwitch(module, secondarySwitchProvider, 17)
        val moduleProviderDispatcher = ModuleProviderDispatcher(providerSwitch, 11)
        val interactorProvider = ProviderDispatcher(module, moduleProviderDispatcher, 12)
        val dictionaryInteractorProvider = BindingProvider.create(
            activityHelper,
            ModuleProviderDispatcher.createItemsSource(
                HelperProvider.create(
                    activityHelper,
                    ModuleProviderDispatcher.createAccountsRepository(RepositoryProvider.create(activityHelper, serviceProvider))
                )
            )
        )
        val argsProvider = IndexedFactory(5, module)
        val authManagerProvider = AuthManagerProvider(component)
        val viewModelProvider = CreditViewModelFactory(
            interactorProvider,
            dictionaryInteractorProvider,
            argsProvider,
            authManagerProvider,
            2
        )
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // ViewModelProvider keeps the instance scoped to the fragment, so the factory builds it
        // only the first time and a recreated fragment gets the same view model back.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(CreditCardRequestStep4ViewModelImpl::class.java)
        // The view model's onCreate runs when this lifecycle reaches CREATED, and that is where it
        // starts loading the dictionary; it is registered again on every fragment creation.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // The view model is assigned before super.onCreate, so anything that runs during the
        // superclass call already finds it.
        super.onCreate(savedInstanceState)
        // Each event the view model posts is handed to Step4CommandHandler, which acts on the
        // screen.
        observeNonNull(viewModel.events, Step4CommandHandler(this))
        // Results that another screen posts under the "selectEducation" key go to
        // BundleResultListener.
        setResultListener("selectEducation", BundleResultListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = CreditCardRequestStep4Binding.inflate(inflater, container, false)
        // The view lifecycle owner lets the LiveData bound in the layout update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // This is built in onCreateView, after onCreate, because its fields read viewModel
        // straight away.
        binding.handler = StateBindings()

        binding.agreeCheckBox.setOnCheckedChangeListener(AgreementCheckListener(this))
        binding.phoneInput.addListener(PhoneFieldFocusListener(this))
        binding.nameInput.addListener(PhotoUploadTakeImageListener(5, this))

        return binding.root
    }

    /**
     * Turns a field's FieldError into text through AppUtils, using this fragment's context;
     * requireContext throws if the fragment is not attached.
     */
    private fun mapFieldError(error: FieldError): String? =
        AppUtils.getFieldErrorMessage(requireContext(), error)

    inner class StateBindings {
        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: CreditCardRequestStep4Fragment = this@CreditCardRequestStep4Fragment

        // Each of these error cells is built by handing the field its error-to-text converter, so
        // the layout shows text rather than FieldError values.
        @JvmField val errorSubscription: CellValue = viewModel.phoneMapper.errorMessageFor(::mapFieldError)
        @JvmField val cardSubscription: CellValue = viewModel.educationMapper.errorMessageFor(::mapFieldError)
        // The binding puts the contact's name input in consentSubscription and the check box in termsSubscription.
        @JvmField val consentSubscription: CellValue = viewModel.tokenMapper.errorMessageFor(::mapFieldError)
        @JvmField val termsSubscription: CellValue = viewModel.consent.errorMessageFor(::mapFieldError)

        // Computed once when the bindings are built. With a session phone, the hint is the info
        // text, a space, the prefix, a space and the formatted phone; without one, it is the info
        // text followed by a single space.
        @JvmField val phoneHint = getString(R.string.card_request_step4_phone_prefix_info) +
                " " +
                if (viewModel.getPhone() != null)
                    getString(R.string.card_request_step4_phone_prefix) +
                            " " +
                            ActivityHelper.formatPhone(viewModel.getPhone())
                else ""
        // True while submit's request is in flight.
        @JvmField val sendingState: LiveData<Boolean> = viewModel.loadingState
        // True while the state is Step4Reset, which is the state the view model uses while the
        // education dictionary is loading.
        @JvmField val loadingState: MediatorLiveData<Boolean> = viewModel.state.map { it is Step4Intent.Step4Reset }
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}
