/*
 * Shows the startup survey screen and reacts to what its view model reports. onCreate chains
 * provider factories into a DaggerViewModelFactory, gets a SurveyMainScreenViewModelImpl keyed to
 * module.fragment and registers it as that fragment's lifecycle observer. onCreateView binds a
 * ScreenBindings, which turns the view model's state, questions, actions and header into values
 * the layout shows. onStart observes viewModel.events and handles each one: it shows a snackbar,
 * opens the result screen with a ResultHolder bundle, finishes the activity, submits the answer,
 * or requests focus after a delay. viewModel is assigned in onCreate, so it is set before the view
 * or the event observer use it.
 */
package ru.raldeto.businessmobile.personal.startupsurvey.view

import app.support.findComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.survey.SurveyMainScreenBinding
import app.di.network.ProvideProfileFactory
import app.di.network.ProvideSettingsFactory
import app.di.network.ProvideTokenFactory
import app.di.network.SurveyScreenArgs
import app.dialogs.SeparatorDecoration
import app.providers4.ViewModelFactory as ErrorMessageResolverFactory
import moduleproviders.ModuleProviderFactory as FormDataFactory
import moduleproviders.ModuleProviderFactory as FormProviderFactory
import app.transfers.data.ViewModelFactory as FormFactory
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeInViewDirect
import app.livedata.observeNonNull
import app.biometric.setup.ProvidersFactory as ModuleProviderFactory
import dagger.internal.DoubleCheck
import moduleproviders.ModuleProviderFactory as SettingsProviderFactory
import app.util.AppUtils
import app.survey.result.ResultHolder
import app.surveys.SurveyServiceFactory
import app.ui.Lockable
import app.ui2.Amount
import app.ui2.ItemLayoutRegistry
import app.ui2.showSnackbarWithAction
import app.utils.itemListOf
import app.support.trackScreen as sendAppMetricaScreenEvent
import app.utils.toBundle as toArgsBundle
import app.velrelix.ViewModelFactory as SurveyViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.notifications4.ViewModelProvider as ServiceFactory
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

class SurveyMainScreenFragment : Fragment(), Lockable {

    /**
     * Nullable because onDestroyView clears it, so the fragment does not keep the old view
     * hierarchy after the view is destroyed.
     */
    private var binding: SurveyMainScreenBinding? = null

    /**
     * Always reports the screen as locked.
     */
    override fun isLocked(): Boolean = true
    /**
     * Lazy, so the keyboard live data is only created when ScreenBindings.isClosed first reads it.
     */
    private val viewModelProvider = lazy { KeyboardStatusLiveData(this) }

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SurveyMainScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph and obtains the view model from it.
        val userScope = findComponent(this)
        val module = SurveyScreenArgs(this)
        val appUtils = AppUtils()
        val moduleProvider = ModuleProviderFactory(17, module)
        // The survey service is built from token and profile factories that come from the
        // user-scope component found for this fragment.
        val surveyService = SurveyServiceFactory.create(
            appUtils,
            ServiceFactory.createKindOne(
                ProvideTokenFactory(userScope),
                ProvideProfileFactory(userScope)
            )
        )
        val settingsProvider = ProvideSettingsFactory(userScope)
        // Each factory here is passed into the next one: settings, then form, form data, error
        // message resolver and form provider, and finally the view model provider.
        val settingsFactory = SettingsProviderFactory(module, settingsProvider, 13)
        val formFactory = FormFactory(settingsFactory, 20)
        val formDataFactory = FormDataFactory(module, formFactory, 19)
        val errorMessageResolver = ErrorMessageResolverFactory(formDataFactory, 8)
        val formProvider = FormProviderFactory(module, errorMessageResolver, 11)
        val viewModelImplProvider = SurveyViewModelProvider(moduleProvider, surveyService, formProvider, 7)
        // DoubleCheck.provider memoizes the wrapped provider, so repeated get() calls return the
        // same instance.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplProvider))
        val fragment = module.fragment
        // ViewModelProvider returns the instance already stored for module.fragment when there is
        // one, and calls the factory only when there is none.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(SurveyMainScreenViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // viewModel is assigned before super.onCreate, so it is already set when any later
        // callback reads it.
        super.onCreate(savedInstanceState)
        sendAppMetricaScreenEvent(
            getString(R.string.appmetrica_screen_startup_survey)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<SurveyMainScreenBinding>(
            inflater,
            R.layout.survey_main_screen_fragment,
            container,
            false
        ).apply {
            // ScreenBindings reads viewModel and viewLifecycleOwner when it is built, so it can be
            // created here but not before the view exists.
            viewModel = ScreenBindings()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart, so event handling is set up each time the screen starts.
        observeNonNull(viewModel.events) { event ->
            when (event) {
                is SurveyMainScreenViewModel.ScreenEvent.UnknownEvent -> {
                    showSnackbarWithAction(getString(R.string.error))
                }
                is SurveyMainScreenViewModel.ScreenEvent.ErrorEvent -> {
                    // The failure result goes into the arguments bundle, and SurveyResultFragment
                    // reads it back as a ResultHolder.
                    ResultHolder(event.result).toArgsBundle().let {
                        findNavController().navigate(
                            R.id.action_surveyMainScreenFragment_to_surveyResultFragment,
                            it
                        )
                    }
                }
                is SurveyMainScreenViewModel.ScreenEvent.ActionEvent -> {
                    // Section type codes: 1 cancel, 2 next (accept).
                    when (event.action.type) {
                        1 -> {
                            // When the fragment is detached, activity is null and nothing is
                            // finished.
                            activity?.finish()
                        }
                        2 -> {
                            sendAppMetricaScreenEvent(
                                getString(R.string.appmetrica_screen_startup_survey),
                                getString(R.string.appmetrica_event_startup_survey_answer)
                            )
                            // The answer event is logged before the submit starts.
                            viewModel.submitAnswer()
                        }
                        else -> Unit
                    }
                }
                is SurveyMainScreenViewModel.ScreenEvent.RetryEvent -> {
                    // Focus is requested 100 ms later through the view's queue; the binding check
                    // skips the request if the view was destroyed in the meantime.
                    view?.postDelayed({ binding?.root?.requestFocus() }, 100)
                }
                is SurveyMainScreenViewModel.ScreenEvent.CloseEvent -> {
                    sendAppMetricaScreenEvent(
                        getString(R.string.appmetrica_screen_startup_survey),
                        getString(R.string.appmetrica_event_startup_survey_close)
                    )
                    // The close is logged, then the host activity is finished.
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Inner class, so its properties can read viewModel, viewLifecycleOwner and the keyboard live
     * data; each map gives a derived LiveData for the layout.
     */
    inner class ScreenBindings {
        /**
         * The list shows only in ContentState.
         */
        val isListVisible = viewModel.state.map { it is SurveyMainScreenViewModel.ViewState.ContentState }
        val isProgressVisible = viewModel.state.map {
            // Progress shows both while loading and while submitting.
            it is SurveyMainScreenViewModel.ViewState.LoadingState ||
                it is SurveyMainScreenViewModel.ViewState.SubmittingState
        }
        /**
         * Starts with the questions already loaded, or an empty list; the observer in init keeps
         * it up to date after that.
         */
        val items = Amount(0, 2, viewLifecycleOwner, viewModel.questions.value ?: emptyList())
        val resourceWrapper = SeparatorDecoration(resources)
        val actions = viewModel.actions.map { ItemLayoutRegistry(0, 2, viewLifecycleOwner, it) }
        /**
         * The single header is wrapped in a one-item list so it can use the same registry type as
         * the actions.
         */
        val result = viewModel.header.map { ItemLayoutRegistry(0, 2, viewLifecycleOwner, itemListOf(it)) }

        /**
         * True for every keyboard status except OPEN.
         */
        val isClosed = viewModelProvider.value.map { it != KeyboardStatus.OPEN }

        init {
            this@SurveyMainScreenFragment.observeInViewDirect(viewModel.questions) {
                // A null questions value becomes an empty list.
                this.items.update(it ?: emptyList())
            }
        }
    }
}
