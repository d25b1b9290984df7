/*
 * Runs the fourth credit-request step screen, where income amounts are entered. onCreate builds
 * the view model and subscribes to its events. onCreateView inflates the data binding and gives it
 * a FieldErrorBindings object that turns each input's FieldError into a localized message. Events
 * lead to going back, a snackbar with an action, or a message. onCreate must run before the view
 * is created, because the view model it assigns is read by the binding setup.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R
import app.creditrequest.ShowStep4IncomeSnack
import creditrequestdata.IncomeSources
import creditrequestdi.CreditRequestStep4IncomeModule
import creditrequestdi.CreditRequestStep4IncomeModuleFactory
import creditrequest.binding.CreditRequestIncomeBinding
import fielderrors.getFieldErrorMessage
import app.forms.FieldError
import app.support.findComponent
import interactors.CreditRequestInteractorFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import messages.showMessage
import providers.InstanceProvider
import repositories.CreditRequestRepositoryFactory
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4IncomeViewModel
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4IncomeViewModelImpl
import app.ui2.showSnackbarWithAction
import texts.getTypeDescription
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import barcode.internal.navigation
import app.chat.ScreenViewModelProvider as SwitchingProvider

class CreditRequestStep4IncomeFragment : Fragment(), ActivityAttachable {

    var binding: CreditRequestIncomeBinding? = null
    private lateinit var viewModel: CreditRequestStep4IncomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's view model from its dependency graph.
        findComponent(this)
        // One module instance feeds the module factory and both the interactor and repository
        // factories, and IncomeSources.Default is supplied as a fixed instance.
        val module = CreditRequestStep4IncomeModule(this)
        val moduleFactory = CreditRequestStep4IncomeModuleFactory.create(
            module,
            InstanceProvider.of(IncomeSources.Default)
        )
        val interactorFactory = CreditRequestInteractorFactory.create(module, moduleFactory)
        val repositoryFactory = CreditRequestRepositoryFactory.create(module, moduleFactory)
        val switchingProvider = SwitchingProvider(interactorFactory, repositoryFactory, 9)
        // DoubleCheck.provider memoizes the provider, so the switching provider's result is
        // computed at most once.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(switchingProvider))
        // ViewModelProvider keeps the instance for this fragment across configuration changes and
        // calls the factory only when no instance is stored.
        val model = ViewModelProvider(this, factory).get(CreditRequestStep4IncomeViewModelImpl::class.java)
        // Registering the model as an observer passes this fragment's lifecycle events to it.
        lifecycle.addObserver(model)
        // Assigned before the event subscription, because reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        viewModel = model
        super.onCreate(savedInstanceState)
        observeNonNull(requireViewModel().events) { onEvent(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreditRequestIncomeBinding.inflate(
            inflater,
            container,
            false
        )
        // Held in a nullable field so that attachActivity still works when no view exists;
        // onDestroyView clears it to drop references to the view.
        this.binding = binding
        // Bound LiveData updates only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // Created here, after onCreate, so its property initializers find the view model already
        // set.
        binding.viewModel = FieldErrorBindings()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Each property is built once per view creation and binds one view model input to
     * mapFieldError.
     */
    inner class FieldErrorBindings {
        val incomeViewModelErrors = requireViewModel().incomeViewModel.bind(::mapFieldError)
        val salaryStateErrors = requireViewModel().salaryState.bind(::mapFieldError)
        val incomeStateErrors = requireViewModel().incomeState.bind(::mapFieldError)

        // CreditRequestStep4IncomeBindingImpl's names: its primary, secondary and tertiary inputs
        // are the view model's first (incomeViewModel, the range-checked one), second (salaryState)
        // and third (incomeState) inputs.
        @JvmField val primaryAmount = incomeViewModelErrors
        @JvmField val secondaryAmount = salaryStateErrors
        @JvmField val tertiaryAmount = incomeStateErrors
        @JvmField val fragment = this@CreditRequestStep4IncomeFragment
    }

    /**
     * requireContext throws if the fragment is detached, so errors can only be mapped while it is
     * attached.
     */
    private fun mapFieldError(error: FieldError): String? = requireContext().getFieldErrorMessage(error)

    override fun attachActivity(activity: BaseActivity) {
        // When no view exists, the toolbar argument is null.
        activity.setToolbar(binding?.toolbar)
    }

    fun requireViewModel(): CreditRequestStep4IncomeViewModel = viewModel

    private fun onEvent(event: CreditRequestStep4IncomeViewModel.Event) {
        when (event) {
            is CreditRequestStep4IncomeViewModel.Event.Dismissed -> {
                // Dismissed leaves the step by navigating back.
                this.navigation.back()
            }
            is CreditRequestStep4IncomeViewModel.Event.Closed -> {
                val errorMessage: String = this.getString(R.string.credit_request_error_some_fields_invalid)
                    ?: getString(R.string.credit_request_technical_error)

                // Closed shows the invalid-fields message with a ShowStep4IncomeSnack action bound
                // to this fragment.
                showSnackbarWithAction(
                    errorMessage,
                    action = ShowStep4IncomeSnack(this)
                )
            }
            is CreditRequestStep4IncomeViewModel.Event.Message -> {
                // The step's screen-name string tags the message, and the message text is the
                // description of the event's type.
                showMessage(
                    eventName = getString(R.string.appmetrica_screen_credit_request_step4),
                    message = requireContext().getTypeDescription(event.eventType)
                )
            }
        }
    }
}
