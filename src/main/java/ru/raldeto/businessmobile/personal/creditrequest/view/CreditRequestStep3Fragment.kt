/*
 * Runs the third step of a credit request form and ties its inputs to a step-3 view model.
 * onCreate builds that view model through a Dagger-style factory. It then subscribes to the view
 * model's event stream to navigate or show snackbars, and registers fragment-result listeners that
 * write picker results into the view model's field selections. onCreateView inflates the binding
 * and gives it a Bindings instance, whose properties expose view-model LiveData and field errors
 * turned into text. onCreate must have run before onCreateView, because Bindings reads the view
 * model when it is constructed.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import accountinfo.LoanApiProvider as AccountInfoModule
import cashbackrouter.CashbackRouter as CashbackRouterModule
import app.notifications4.ViewModelProvider as CombinedFactory
import app.utils.toBundle as createBundle
import app.support.mapAddress
import utils.ViewUtils.Companion.readResult
import app.support.trackScreen as reportEvent
import utils.screen as reportScreen
import fielderrors.getDateErrorMessage
import fielderrors.getFieldErrorMessage
import app.forms.FieldError
import app.creditrequest2.CreditRequestNavigator
import flow.CreditRequestNavigatorFactory
import biometrics.ui.IndexedFactory
import injection.ComponentHolder
import injection.ComponentHolderTwo
import app.creditrequest.di.CreditRequestHostProvider as CreditRequestNavigatorModule
import app.creditrequest.di.CreditRequestModule as CreditRequestStep3Module
import injection.NavigatorHolder
import instances.InstanceProvider
import labels.errorEventLabel
import creditrequest.binding.CreditRequestStep3Binding
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.model.NamedReference
import payments.RendaToListModule
import app.chat.CreditViewModelProvider
import dagger.internal.DoubleCheck
import app.selection2.ViewModelSwitchFactory
import biometrics.ui.IndexedFactory as ServiceFactory
import services.ServiceHolderFactory
import app.ui2.showSnackbarWithAction
import app.creditrequest.BooleanArgs
import app.creditrequest.ShowStep3Snack
import app.contact.AddressSuggestion
import app.contact.Contact
import support.AppUtils
import app.ui.Lockable
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3Contract
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3ViewModelImpl
import com.idamobile.android.RaldeTo.R

class CreditRequestStep3Fragment : Fragment(), Lockable {

    /**
     * Assigned in onCreate; the event handling, result listeners, isLocked and Bindings all read
     * it, so any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreditRequestStep3Contract

    /**
     * Built in onCreate from the same CreditRequestStep3Module instance that feeds the view
     * model's factory.
     */
    lateinit var delegate: CreditRequestNavigator

    /**
     * Created on first read, from Bindings.nextEnabled, and then reused by every later Bindings of
     * this fragment instance, including after the view is recreated.
     */
    val lazyBridge by lazy {
        KeyboardStatusLiveData(this)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold a
     * destroyed view hierarchy.
     */
    var binding: CreditRequestStep3Binding? = null

    /**
     * Every call asks the view model to submit and then answers true, so the caller always sees
     * this screen as locked.
     */
    override fun isLocked(): Boolean {
        viewModel.onSubmit()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assembles the dependencies and view models of this screen
        val component = fragmentUserComponent()
        // This module wraps the fragment and is passed to every provider below, including the
        // navigator module and the navigator built after the view model.
        val module = CreditRequestStep3Module(this)
        val navigatorFactory = CreditRequestNavigatorFactory.InstanceHolder.INSTANCE
        val navigatorModule = CreditRequestNavigatorModule.create(module, InstanceProvider.of(navigatorFactory))
        // DoubleCheck.provider caches the first value the wrapped provider returns, so later
        // requests through this factory reuse it.
        val viewModelFactory = DaggerViewModelFactory(
                DoubleCheck.provider(
                        CreditViewModelProvider(
                                IndexedFactory.ofModule(module, navigatorModule),
                                ServiceFactory.ofModule(module, navigatorModule),
                                RendaToListModule.create(
                                        module, ViewModelSwitchFactory.createWithKind15(
                                        AccountInfoModule.create(
                                                module, CombinedFactory.createKindTen(
                                                ServiceHolderFactory.create(module, ComponentHolder(component)),
                                                CashbackRouterModule.create(module, navigatorModule)
                                        )
                                        ),
                                        ComponentHolderTwo(component)
                                )
                                ),
                                NavigatorHolder(component),
                                4
                        )
                )
        )
        // ViewModelProvider returns the stored instance when one already exists for this owner.
        // Registering it as a lifecycle observer lets it follow this fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(CreditRequestStep3ViewModelImpl::class.java)
                .also { lifecycle.addObserver(it) }
        delegate = CreditRequestNavigatorModule.provideNavigator(
                module, DaggerViewModelFactory(DoubleCheck.provider(navigatorFactory))
        )
        super.onCreate(savedInstanceState)
        // Uses the same string resource that the Step3CodeEvent branch passes as its screen name.
        reportScreen(R.string.appmetrica_screen_credit_request_step3)
        // The owner is the fragment rather than viewLifecycleOwner, so this subscription is made
        // once per fragment instance and outlives view recreation.
        observeNonNull(this, viewModel.events) {
            // Loaded pops through navigation_credit_request inclusively, leaving that whole graph.
            // Submitted pops one entry, Cancelled opens the result screen with BooleanArgs(false),
            // and Completed moves to step 4. Message shows its text, Closed shows the
            // invalid-fields text, and Code only logs an analytics event labelled from the code.
            when (it) {
                is CreditRequestStep3Contract.Step3Event.Step3LoadedEvent ->
                    findNavController().popBackStack(R.id.navigation_credit_request, true)
                is CreditRequestStep3Contract.Step3Event.Step3SubmittedEvent ->
                    findNavController().popBackStack()
                is CreditRequestStep3Contract.Step3Event.Step3CancelledEvent ->
                    findNavController()
                            .navigate(
                                    R.id.action_creditRequestStep3Fragment_to_creditRequestResultFragment,
                                    BooleanArgs(false).createBundle()
                            )
                is CreditRequestStep3Contract.Step3Event.Step3CompletedEvent ->
                    findNavController()
                            .navigate(R.id.action_creditRequestStep3Fragment_to_creditRequestStep4Fragment)
                is CreditRequestStep3Contract.Step3Event.Step3MessageEvent ->
                    showError(it.message)
                is CreditRequestStep3Contract.Step3Event.Step3ClosedEvent ->
                    showError(getString(R.string.credit_request_error_some_fields_invalid))
                is CreditRequestStep3Contract.Step3Event.Step3CodeEvent ->
                    reportEvent(
                            getString(R.string.appmetrica_screen_credit_request_step3),
                            errorEventLabel(requireContext(), it.code)
                    )
            }
        }
        // Each listener matches a request key posted by a picker screen, and the value read from
        // the bundle replaces the selection of the field written here. Because they are registered
        // in onCreate, the listeners survive view recreation.
        setFragmentResultListener("selectEmploymentType") { _, bundle ->
            viewModel.nameField.selected.value = readResult(bundle)
        }
        // A null result leaves the current selection unchanged. A present suggestion is converted
        // by mapAddress before it is stored.
        setFragmentResultListener("selectOrganizationActualAddress") { _, bundle ->
            readResult<AddressSuggestion>(bundle)?.let {
                viewModel.addressField.selected.value = mapAddress(it)
            }
        }
        setFragmentResultListener("selectOrganization") { _, bundle ->
            readResult<Contact>(bundle)?.let {
                // The contact's name, note and mapped details are combined into one NamedReference
                // for documentList.
                viewModel.documentList.selected.value = NamedReference(it.name, it.note, mapAddress(it.details))
            }
        }
        // This listener writes a null result directly, so the selection is cleared, unlike the two
        // listeners above that use let.
        setFragmentResultListener("selectOrganizationArea") { _, bundle ->
            viewModel.dateField.selected.value = readResult(bundle)
        }
        setFragmentResultListener("selectPositionType") { _, bundle ->
            viewModel.optionField.selected.value = readResult(bundle)
        }
        setFragmentResultListener("selectPosition") { _, bundle ->
            viewModel.phoneField.selected.value = readResult(bundle)
        }
        setFragmentResultListener("selectWorkExperience") { _, bundle ->
            viewModel.recordField.selected.value = readResult(bundle)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return CreditRequestStep3Binding.inflate(inflater, container, false).apply {
            binding = this
            // Bindings reads viewModel while it is constructed, so onCreate must already have
            // assigned it.
            step3Model = Bindings()
            // With the view lifecycle as owner, LiveData in the layout's binding expressions stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post defers the change until the view is attached and laid out. If the activity is gone
        // by then, the ?. calls do nothing. ADJUST_RESIZE makes the window shrink when the
        // keyboard opens instead of panning.
        view.post {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Shared by every field mapping in Bindings except dateField and salaryField, which choose
     * their own messages.
     */
    fun mapFieldError(error: FieldError) = requireContext().getFieldErrorMessage(error)

    /**
     * A null message falls back to the technical-error text, and the snackbar action is built from
     * this fragment.
     */
    fun showError(message: String?) {
        showSnackbarWithAction(
                message ?: getString(
                        R.string.credit_request_technical_error
                ), ShowStep3Snack(this)
        )
    }

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Created once per view in onCreateView. Plain values such as title are read at that moment
     * and do not follow later view-model changes.
     */
    inner class Bindings {
        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: CreditRequestStep3Fragment = this@CreditRequestStep3Fragment


        /**
         * The format arguments are viewModel.buttonTextRes and viewModel.stepNumber, in that
         * order.
         */
        @JvmField val title = getString(
                R.string.credit_request_step_title,
                viewModel.buttonTextRes, viewModel.stepNumber
        )

        @JvmField val stepNumber = viewModel.hintRes

        @JvmField val progressVisible = viewModel.loading

        // true while the soft keyboard is not open
        @JvmField val nextEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            // Recomputed on every keyboard status change, so the value flips to false while the
            // keyboard is OPEN.
            addSource(lazyBridge) { value = it != KeyboardStatus.OPEN }
            // This covers the time before the source has emitted: a null status is not OPEN, so
            // the value starts as true.
            value = lazyBridge.value != KeyboardStatus.OPEN
        }

        @JvmField val hasExtraFields: LiveData<Boolean> = viewModel.title
        @JvmField val isSubmitLoading: LiveData<Boolean> = viewModel.errorsFlow

        /**
         * The lambda turns each FieldError of the field into the text shown under it.
         */
        @JvmField val employmentTypeField = viewModel.nameField.mapErrors {
            mapFieldError(it)
        }

        @JvmField val organizationField = viewModel.documentList.mapErrors {
            mapFieldError(it)
        }

        @JvmField val organizationAddressField = viewModel.addressField.mapErrors {
            mapFieldError(it)
        }

        @JvmField val organizationAreaField = viewModel.dateField.mapErrors {
            mapFieldError(it)
        }

        @JvmField val positionTypeField = viewModel.optionField.mapErrors {
            mapFieldError(it)
        }

        @JvmField val positionField = viewModel.phoneField.mapErrors {
            mapFieldError(it)
        }

        @JvmField val incomeField = viewModel.amountField.mapErrors {
            mapFieldError(it)
        }

        @JvmField val workExperienceField = viewModel.recordField.mapErrors {
            mapFieldError(it)
        }

        /**
         * Date errors go through the date-specific message lookup instead of mapFieldError.
         */
        @JvmField val dateField = viewModel.commentField.mapErrors {
            requireContext().getDateErrorMessage(it)
        }

        /**
         * OutOfRangeError maps to the required-field-empty text, and ResourceMessageError maps to
         * the salary-less text. Any other error maps to the forbidden-value text. requireContext
         * throws if the lambda runs while the fragment is detached.
         */
        @JvmField val salaryField = viewModel.stringField.mapErrors {
            requireContext().run {
                when (it) {
                    is FieldError.OutOfRangeError -> getString(R.string.form_field_error_required_field_is_empty)
                    is FieldError.MessageError.ResourceMessageError -> getString(R.string.form_field_error_salary_less)
                    else -> getString(R.string.form_field_error_forbidden_value)
                }
            }
        }
    }
}
