/*
 * Hand-builds this screen's view model from the app component through a chain of factories, then
 * turns the view model's one-off events into analytics reports, navigation or error snackbars. The
 * view is a data-binding layout given a StepBindings instance, which exposes the view model's form
 * fields with their errors turned into localized strings, plus a flag that follows keyboard state.
 * viewModel is assigned in onCreate and must exist before onCreateView, because StepBindings reads
 * it while being constructed. binding is only non-null between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import app.support.findDependencies as getAppComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import utils.ViewUtils.Companion.reportEvent
import utils.ViewUtils.Companion.reportScreen
import utils.ViewUtils.Companion.toBundle
import services.ServiceHolderFactory as CreditRequestApiFactory
import app.notifications4.ViewModelProvider as CreditRequestClientFactory
import com.idamobile.android.RaldeTo.R
import cashbackrouter.CashbackRouter as CreditRequestConverterFactory
import creditrequest.binding.CreditStep1Binding as CreditRequestStep1FragmentBinding
import creditrequest.binding.CreditRequestStep1Binding
import accountinfo.LoanApiProvider as CreditRequestDataSourceFactory
import dialogs.showErrorMessage
import fielderrors.formatDateFieldError
import formatting.toDisplayAddress
import app.ui.Lockable
import injection.ComponentHolder as AppComponentApiProvider
import injection.ComponentHolderTwo as AppComponentServiceProvider
import injection.NavigatorHolder as AppComponentViewModelProvider
import app.creditrequest.di.CreditRequestModule as CreditRequestStep1Module
import app.creditrequest.di.CreditRequestHostProvider as Step1StateFactory
import biometrics.ui.IndexedFactory as CreditRequestInteractorFactory
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import androidx.lifecycle.Observer
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect
import app.livedata.observeWithCallback
import flow.CreditRequestNavigatorFactory as Step1MapperFactory
import instances.InstanceProvider as InstanceProviders
import payments.RendaToListModule as CreditRequestRepositoryFactory
import app.forms.FieldError
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep1ViewModelImpl
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2Contract
import dagger.internal.DoubleCheck
import app.selection2.ViewModelSwitchFactory as CreditRequestServiceFactory
import app.creditrequest.BooleanArgs
import app.creditrequest.ShowStep1Snack
import app.creditrequest.FocusOldPassportIssueDate as Step1InfoObserver
import app.creditrequest.FocusOldFullName as Step1StateObserver
import androidx.navigation.fragment.NavHostFragment.findNavController as navController
import viewmodels.Step1ViewModelProvider

class CreditRequestStep1Fragment : Fragment(), Lockable {

    /**
     * Assigned in onCreate; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreditRequestStep2Contract

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    var binding: CreditRequestStep1FragmentBinding? = null

    /**
     * Lazy, so KeyboardStatusLiveData is built on first access from StepBindings.canProceed; the
     * one instance is then reused by every StepBindings created for later views of this fragment.
     */
    private val componentProvider: Lazy<KeyboardStatusLiveData> = lazy {
        KeyboardStatusLiveData(this)
    }

    /**
     * Always answers true, so the caller treats the screen as locked; whether the user actually
     * leaves is decided by the confirmation dialog.
     */
    override fun isLocked(): Boolean {
        showCloseConfirmation()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = getAppComponent(this)
        val module = CreditRequestStep1Module(this)
        // The same step1State is passed both to the interactor and to the converter inside the
        // repository chain, so both work on one instance.
        val step1State = Step1StateFactory.create(module, InstanceProviders.of(Step1MapperFactory.InstanceHolder.INSTANCE))
        val interactor = CreditRequestInteractorFactory.ofModule(module, step1State)
        // Built inside out: the API and converter are created first and combined, then wrapped
        // with the app component's service provider, giving the repository.
        val repository = CreditRequestRepositoryFactory.create(
                module,
                CreditRequestServiceFactory.createWithKind15(
                        CreditRequestDataSourceFactory.create(
                                module,
                                CreditRequestClientFactory.createKindTen(
                                        CreditRequestApiFactory.create(module, AppComponentApiProvider(appComponent)),
                                        CreditRequestConverterFactory.create(module, step1State)
                                )
                        ),
                        AppComponentServiceProvider(appComponent)
                )
        )
        val viewModelProvider = Step1ViewModelProvider(interactor, repository, AppComponentViewModelProvider(appComponent), 1)
        // The factory receives the provider wrapped in DoubleCheck, so repeated creation
        // requests within the same ViewModelProvider scope reuse one instance instead of
        // rebuilding the graph.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        // The ViewModelProvider is scoped to this fragment, so after recreation the stored
        // instance is returned and the factory is not called again.
        val createdViewModel = ViewModelProvider(this, factory).get(CreditRequestStep1ViewModelImpl::class.java)
        // The implementation must also be a LifecycleObserver, or this cast throws
        // ClassCastException; once registered, it follows the fragment's lifecycle.
        lifecycle.addObserver(createdViewModel as LifecycleObserver)
        viewModel = createdViewModel as CreditRequestStep2Contract

        super.onCreate(savedInstanceState)

        reportScreen(this, R.string.appmetrica_screen_credit_request_step1)

        // Event mapping: code events go to analytics; cancelled opens step 2; completed shows the
        // invalid-fields error; loaded pops the whole credit-request graph; message shows its
        // text; submitted opens the result screen with BooleanArgs(false).
        observeDirect(viewModel.events) { event ->
            when (event) {
                is CreditRequestStep2Contract.Step2Event.Step2CodeEvent -> {
                    // Uses the same string resource as reportScreen, so the event is filed under
                    // this screen's name.
                    val screenName = getString(R.string.appmetrica_screen_credit_request_step1)
                    reportEvent(this, screenName, toDisplayAddress(requireContext(), event.code))
                }
                is CreditRequestStep2Contract.Step2Event.Step2CancelledEvent -> navController(this).navigate(R.id.action_creditRequestStep1Fragment_to_creditRequestStep2Fragment, null, null)
                is CreditRequestStep2Contract.Step2Event.Step2CompletedEvent -> showError(getString(R.string.credit_request_error_some_fields_invalid))
                is CreditRequestStep2Contract.Step2Event.Step2LoadedEvent -> navController(this).popBackStack(R.id.navigation_credit_request, true)
                is CreditRequestStep2Contract.Step2Event.Step2MessageEvent -> showError(event.message)
                is CreditRequestStep2Contract.Step2Event.Step2SubmittedEvent -> navController(this).navigate(R.id.action_creditRequestStep1Fragment_to_creditRequestResultFragment, toBundle(BooleanArgs(false)), null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = CreditRequestStep1FragmentBinding.inflate(inflater, container, false)
        // A fresh StepBindings is made for each view, so its fields capture the view model's
        // LiveData at this moment.
        binding!!.setStep1Model(StepBindings())
        // Lets the layout's LiveData expressions update while the view is alive and stop when it
        // is destroyed.
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // Observers are tied to viewLifecycleOwner, so they detach with the view instead of piling
        // up on each recreation.
        viewLifecycleOwner.observeWithCallback(viewModel.title, Step1StateObserver(binding!!))
        viewLifecycleOwner.observeWithCallback(viewModel.errors, Step1InfoObserver(binding!!))

        (binding as CreditRequestStep1Binding).titleView.apply {
            // Order matters: setSingleLine replaces newlines with spaces but also sets one line
            // and horizontal scrolling. The next two lines override those two settings, so the
            // title wraps onto at most two lines.
            setSingleLine()
            maxLines = 2
            setHorizontallyScrolling(false)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Nulled before super so nothing touches the binding while the view is being torn down.
        binding = null
        super.onDestroyView()
    }

    /**
     * "Yes" pops up to and including navigation_credit_request, leaving the whole flow; "No" only
     * dismisses the dialog.
     */
    fun showCloseConfirmation() {
        AlertDialog.Builder(requireContext())
                .setPositiveButton(R.string.yes) { _, _ -> navController(this).popBackStack(R.id.navigation_credit_request, true) }
                .setNegativeButton(R.string.no) { _, _ -> }
                .setMessage(R.string.credit_request_confirm_close)
                .show()
    }

    /**
     * A null message falls back to the generic technical-error text.
     */
    private fun showError(message: String?) {
        showErrorMessage(
                this,
                message ?: getString(R.string.credit_request_technical_error),
                ShowStep1Snack(this)
        )
    }

    /**
     * Null means no error is shown. OutOfRangeError maps to the required-field text and ParseError
     * to invalid format. Any other subtype, on any field, gets the passport-wrong text.
     */
    private fun mapFieldError(error: FieldError?): String? {
        val context = requireContext()
        return when {
            error == null -> null
            error is FieldError.OutOfRangeError -> context.getString(R.string.form_field_error_required_field_is_empty)
            error is FieldError.ParseError -> context.getString(R.string.form_field_error_invalid_format)
            else -> context.getString(R.string.form_field_error_passport_wrong)
        }
    }

    /**
     * Date fields share the formatter used elsewhere, instead of the mapping above.
     */
    private fun mapDateFieldError(error: FieldError): String? {
        return formatDateFieldError(requireContext(), error)
    }

    /**
     * Биндинги для шага 1
     */
    inner class StepBindings {
        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: CreditRequestStep1Fragment = this@CreditRequestStep1Fragment


        /**
         * Текст заголовка шага
         */
        @JvmField val title =
                getString(R.string.credit_request_step_title,
                        viewModel.buttonTextRes,
                        viewModel.stepNumber)

        /**
         * Passed through unmapped, like isLoading, stepState and infoState.
         */
        @JvmField val stepNumber = viewModel.stepNumber

        /** The progress bar's percent: the share of the request's steps before this one. */
        @JvmField val progress: Int = viewModel.hintRes

        @JvmField val isLoading = viewModel.loading

        /**
         * Недоступно, пока открыта клавиатура
         */
        @JvmField val canProceed = componentProvider.value.let { keyboardStatus: LiveData<KeyboardStatus>? ->
            MediatorLiveData<Boolean>().apply {
                if (keyboardStatus != null) {
                    addSource(keyboardStatus, Observer { status: KeyboardStatus ->
                        value = status != KeyboardStatus.OPEN
                    })
                }
                // Seeds the current status right away; otherwise the flag stays unset until the
                // keyboard source first emits.
                value = keyboardStatus?.value != KeyboardStatus.OPEN
            }
        }

        /**
         * Binding names differ from the view model's names (lastName reads incomeField). These
         * pairings decide which view-model field each input shows, so change them only together
         * with the layout.
         */
        @JvmField val lastName = viewModel.incomeField
                .mapError(::mapFieldError)

        @JvmField val firstName = viewModel.nameField
                .mapError(::mapFieldError)

        @JvmField val middleName = viewModel.optionField
                .mapError(::mapFieldError)

        @JvmField val employeeNumber = viewModel.hint
                .mapError(::mapFieldError)

        /**
         * The same LiveData that the title observer in onCreateView watches, given to the layout
         * unmapped.
         */
        @JvmField val stepState = viewModel.title

        @JvmField val passportSeries = viewModel.documentList
                .mapError(::mapFieldError)

        /**
         * Uses the date-error mapping, like birthDate and registrationDate below.
         */
        @JvmField val passportIssueDate = viewModel.commentField
                .mapError(::mapDateFieldError)

        @JvmField val passportNumber = viewModel.regionList
                .mapError(::mapFieldError)

        @JvmField val passportIssuer = viewModel.dateField
                .mapError(::mapFieldError)

        @JvmField val birthDate = viewModel.documentField
                .mapError(::mapDateFieldError)

        @JvmField val birthPlace = viewModel.sourceField
                .mapError(::mapFieldError)

        @JvmField val phone = viewModel.actualField
                .mapError(::mapFieldError)

        /**
         * The same errors LiveData that the second observer in onCreateView watches.
         */
        @JvmField val infoState = viewModel.errors

        @JvmField val registrationAddress = viewModel.registrationField
                .mapError(::mapFieldError)

        @JvmField val registrationDate = viewModel.regionField
                .mapError(::mapDateFieldError)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
