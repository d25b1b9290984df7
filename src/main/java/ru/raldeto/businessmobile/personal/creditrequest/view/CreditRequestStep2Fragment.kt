/*
 * Runs the second step of a credit request form. onCreate wires validators, a network-backed
 * interactor, profile and analytics providers into a view model factory, then reacts to the view
 * model's events by navigating, showing a retry snackbar or sending analytics. Address,
 * registration-type and residence-grounds pickers return their choices as fragment results, which
 * are written straight into the matching field's selected LiveData. The view is bound to a
 * StepBindings object that exposes the view model's fields, loading state and a keyboard-derived
 * flag, with each field's error turned into a localized message.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.contact.AddressSuggestion
import api.AnalyticsSenderFactory
import api.ApiServiceFactory
import com.idamobile.android.RaldeTo.R
import common.eventAttributes
import app.creditrequest.BooleanArgs
import creditrequest.binding.CreditRequestStep2FragmentBinding
import app.confirmation.ui.ComponentApiProvider
import app.confirmation.ui.ComponentProfileProvider
import app.confirmation.ui.ComponentSettingsProvider
import app.confirmation.ui.CreditRequestStep2Module
import app.confirmation.ui.ProvideStateFactory
import app.support.mapAddress
import fragments.result
import app.utils.toBundle
import app.support.trackScreen as track
import utils.screen as trackScreen
import helpers.getDateErrorMessage
import helpers.getFieldErrorMessage
import interactors.CreditRequestInteractorFactory
import interactors.create
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeLifecycle
import app.livedata.observeNonNull
import navigation.navigator
import network.NetworkClientFactory
import repositories.CreditRequestRepositoryFactory
import repositories.create
import app.forms.FieldError
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep1Contract
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModelImpl
import services.CreditRequestServiceFactory
import app.ui2.showSnackbarWithAction
import storage.StorageFactory
import app.ui.Lockable
import validation.FieldValidatorFactory
import validators.StepValidatorFactory
import viewmodel.factory.ConfirmationViewModelFactory as SwitchingProvider

class CreditRequestStep2Fragment : Fragment(), Lockable {

    companion object {
        /** Read, and not used, by R8's merged listener app.changepin.DialogClickListener (kind 2) before its cast. */
        const val FRAGMENT_FLAGS = 0
    }


    /**
     * Set in onCreate before super.onCreate, so every later callback, result listener and
     * StepBindings instance can read it.
     */
    lateinit var viewModel: CreditRequestStep1Contract

    /**
     * Keyboard status source for this fragment, created on first use; StepBindings.isClosed is its
     * only reader.
     */
    private val router = lazy {
        KeyboardStatusLiveData(this)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding does not outlive its
     * view.
     */
    var binding: CreditRequestStep2FragmentBinding? = null

    /**
     * Each lock query submits the form through the view model and always reports the screen as
     * locked.
     */
    override fun isLocked(): Boolean {
        viewModel.onSubmit()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = fragmentUserComponent()
        // One module instance backs every provider below, and the validator, the storage and the
        // analytics sender all share stateProvider.
        val module = CreditRequestStep2Module(this)
        val stateProvider = ProvideStateFactory.create(
            module,
            InstanceFactory.create(FieldValidatorFactory.InstanceHolder.INSTANCE)
        )
        val validatorProvider = StepValidatorFactory.create(module, stateProvider)
        val interactorProvider = CreditRequestInteractorFactory.create(
            module,
            CreditRequestRepositoryFactory.create(
                CreditRequestServiceFactory.create(
                    module,
                    NetworkClientFactory.create(
                        ApiServiceFactory.create(module, ComponentApiProvider(component)),
                        StorageFactory.create(module, stateProvider)
                    )
                ),
                ComponentSettingsProvider(component)
            )
        )
        val profileProvider = ComponentProfileProvider(component)
        val analyticsProvider = AnalyticsSenderFactory.create(module, stateProvider)
        val viewModelProvider = SwitchingProvider(
            validatorProvider,
            interactorProvider,
            profileProvider,
            analyticsProvider,
            2
        )
        // DoubleCheck makes the provider return one cached instance. ViewModelProvider only asks
        // the factory when no view model is stored yet, so this graph is rebuilt on each onCreate,
        // but an existing view model is reused across configuration changes.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val stepViewModel = ViewModelProvider(this, factory).get(CreditRequestStep2ViewModelImpl::class.java)
        // Registered with the fragment's lifecycle, not the view's, so it keeps receiving events
        // while no view exists.
        lifecycle.addObserver(stepViewModel)
        viewModel = stepViewModel

        super.onCreate(savedInstanceState)
        trackScreen(R.string.appmetrica_screen_credit_request_step2)

        observeNonNull(viewModel.events) { event ->

            when (event) {
                is CreditRequestStep1Contract.Step1Event.Step1LoadedEvent -> {
                    // Pops back stack entries up to and including the credit request graph, which
                    // leaves the whole flow.
                    navigator().popBackStack(R.id.navigation_credit_request, true)
                }
                is CreditRequestStep1Contract.Step1Event.Step1SubmittedEvent -> {
                    navigator().navigateUp()
                }
                is CreditRequestStep1Contract.Step1Event.Step1CancelledEvent -> {
                    // Cancellation opens the result screen with BooleanArgs(false), which that
                    // screen shows as a failure.
                    navigator().navigate(
                        R.id.action_creditRequestStep2Fragment_to_creditRequestResultFragment,
                        BooleanArgs(false).toBundle(),
                        null
                    )
                }
                is CreditRequestStep1Contract.Step1Event.Step1ValidatedEvent -> {
                    navigator().navigate(
                        R.id.action_creditRequestStep2Fragment_to_creditRequestStep3Fragment,
                        null,
                        null
                    )
                }
                is CreditRequestStep1Contract.Step1Event.Step1MessageEvent -> {
                    showError(event.message)
                }
                is CreditRequestStep1Contract.Step1Event.Step1CompletedEvent -> {
                    // This event carries no text, so a fixed message about invalid fields is shown
                    // instead.
                    showError(getString(R.string.credit_request_error_some_fields_invalid))
                }
                is CreditRequestStep1Contract.Step1Event.Step1CodeEvent -> {
                    // The event code is turned into attributes and tracked under the same screen
                    // name used for the screen view.
                    track(
                        getString(R.string.appmetrica_screen_credit_request_step2),
                        eventAttributes(requireContext(), event.code)
                    )
                }
            }
        }

        // A result with no AddressSuggestion is ignored; otherwise the mapped suggestion replaces
        // the field's current selection.
        setFragmentResultListener("selectRegistrationAddress") { _, bundle ->
            bundle.result<AddressSuggestion>()?.run {
                viewModel.registrationField.selected.value =
                    mapAddress(this)
            }
        }

        // Same handling as the registration address, applied to the actual address field.
        setFragmentResultListener("selectActualAddress") { _, bundle ->
            bundle.result<AddressSuggestion>()?.run {
                viewModel.addressField.selected.value =
                    mapAddress(this)
            }
        }

        // The cast fails at runtime unless this field's input is a MutableLiveData. The value is
        // stored without a type check.
        setFragmentResultListener("selectRegistrationType") { _, bundle ->
            (viewModel.incomeField.selected as MutableLiveData<Any?>).value =
                bundle.result()
        }

        // Unlike the address listeners, this one applies no null check: whatever bundle.result()
        // returns is stored as is.
        setFragmentResultListener("selectResidenceGrounds") { _, bundle ->
            (viewModel.sourceField.selected as MutableLiveData<Any?>).value =
                bundle.result()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in the field so it can be cleared later, and only its root is
        // returned.
        return CreditRequestStep2FragmentBinding.inflate(inflater, container, false).also {
            binding = it
            it.apply {
                model = StepBindings()
                lifecycleOwner = viewLifecycleOwner
                // When needsActualAddress changes, every binding is re-evaluated, not just the changed one.
                viewLifecycleOwner.observeLifecycle(viewModel.needsActualAddress) {
                    invalidateAll()
                }
            }
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing holds the old view's binding once it is destroyed.
        binding = null
        super.onDestroyView()
    }

    inner class StepBindings {
        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: CreditRequestStep2Fragment = this@CreditRequestStep2Fragment

        /**
         * Computed once when StepBindings is built; buttonTextRes and stepNumber are the format
         * arguments of the title string.
         */
        @JvmField val title: String = getString(
            R.string.credit_request_step_title,
            viewModel.buttonTextRes,
            viewModel.stepNumber
        )

        @JvmField val stepId = viewModel.hintRes

        @JvmField val isBusy = viewModel.loading

        /**
         * True unless the keyboard is reported OPEN. With no keyboard source, or before the source
         * emits, the value starts as true, and later keyboard changes update it through the
         * mediator.
         */
        @JvmField val isClosed = run {
            val keyboard: LiveData<KeyboardStatus>? = router.value

            MediatorLiveData<Boolean>().apply {
                if (keyboard != null) {
                    addSource(keyboard) {
                        value = it != KeyboardStatus.OPEN
                    }
                }
                value = keyboard?.value != KeyboardStatus.OPEN
            }
        }

        val pendingState = viewModel.needsActualAddress

        /** The form's visibility as the binding reads it (the view model's needsActualAddress flag, as step 3 shows its extra fields by it). */
        @JvmField val isFormVisible: LiveData<Boolean> = pendingState

        /**
         * Each field's error goes through one of the three mappers below; note that phoneField
         * uses the date mapper.
         */
        @JvmField val registrationTypeSub = viewModel.incomeField.mapError(::mapFieldError)

        @JvmField val registrationAddressSub = viewModel.registrationField.mapError(::mapAddressFieldError)

        @JvmField val birthDateSub = viewModel.phoneField.mapError(::mapDateFieldError)

        @JvmField val fieldErrorSub = viewModel.regionField.mapError(::mapFieldError)

        @JvmField val actualAddressSub = viewModel.addressField.mapError(::mapAddressFieldError)

        @JvmField val residenceGroundsSub = viewModel.sourceField.mapError(::mapFieldError)
    }

    /**
     * A null message falls back to the generic technical error text, and the snackbar action
     * submits the form again.
     */
    private fun showError(message: String?) {
        showSnackbarWithAction(message
            ?: getString(R.string.credit_request_technical_error)
        ) {
            viewModel.onSubmit()
        }
    }

    private fun mapFieldError(error: FieldError) = requireContext().getFieldErrorMessage(error)

    private fun mapDateFieldError(error: FieldError) = requireContext().getDateErrorMessage(error)

    /**
     * A null error yields null, meaning nothing is shown. Any FieldError other than the three
     * listed gets the forbidden-value message.
     */
    private fun mapAddressFieldError(error: FieldError?): String? {
        val context = requireContext()
        return when (error) {
            null -> null
            is FieldError.RequiredError -> context.getString(R.string.form_field_error_required_field_is_empty)
            is FieldError.ParseError -> context.getString(R.string.form_field_error_invalid_format)
            is FieldError.WrongAddressError -> context.getString(R.string.form_field_error_address_wrong)
            else -> context.getString(R.string.form_field_error_forbidden_value)
        }
    }
}
