/*
 * Runs a code-entry screen. The fragment builds its view model from dependencies unpacked from its
 * arguments and sends the view model's commands to a VelreLixView. It then gives a ViewStateHolder
 * to the data binding. The holder turns the view model's state and countdown LiveData into values
 * for each widget, such as error text, loading flags and timer text, and sends typed codes back
 * through submitCode. The up button and isLocked both call viewModel.cancel().
 */
package ru.raldeto.businessmobile.common.velrelix

import app.support.activityUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.utils.unpack
import com.idamobile.android.RaldeTo.R
import screens.SmsScreenConfig
import app.velrelix.databinding.VelreLixBindingBase
import dagger.internal.DoubleCheck
import velrelix.VelreLixDependencies
import velrelix.VelreLixView
import factory.ViewModelImplProvider
import helpers.ActivityHelper
import host.HostModule
import app.di.providers6.ProviderFactoryA as ComponentProvider
import fragment.state.FragmentHolder as FragmentModule
import app.modules.SwitchProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.observeInViewLifecycle
import app.util.AppUtils.Companion.pluralForm as chooseByPlural
import providers.HostProvider
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel.VelreLixCommand
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel.VelreLixState
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable

class VelreLixFragment : Fragment(), ActivityAttachable, Lockable {

    /**
     * Assigned in onViewStateRestored. Reading it earlier, for example through isLocked, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VelreLixViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that may run later use ?. so
     * they do nothing once the view is gone.
     */
    private var binding: VelreLixBindingBase? = null
    lateinit var router: VelreLixView
    lateinit var smsScreenConfig: SmsScreenConfig

    /**
     * Every call cancels the view model as a side effect and always reports the screen as locked.
     */
    override fun isLocked(): Boolean {
        viewModel.cancel()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment does not receive onOptionsItemSelected, so the home item
        // would not reach the cancel branch.
        setHasOptionsMenu(true)
    }

    /**
     * The binding uses the view lifecycle, so its LiveData expressions stop updating once the view
     * is destroyed, even while the fragment itself lives on.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = VelreLixBindingBase
            .inflate(inflater, container, false)
            .also { binding = it }
            .apply { lifecycleOwner = viewLifecycleOwner }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // Up navigation cancels through the view model. Returning true marks the item
                    // as handled.
                    viewModel.cancel()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onStart() {
        super.onStart()
        // Focuses the code field and opens the keyboard each time the screen starts. Nothing
        // happens if there is no binding.
        binding?.codeField?.apply {
            requestFocus()
            ActivityHelper.showKeyboard(requireNotNull(activity), this)
        }
    }

    override fun onStop() {
        // Mirrors onStart, so the keyboard does not stay open once the screen stops.
        ActivityHelper.hideKeyboard(requireNotNull(activity))

        super.onStop()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Builds the screen's dependency graph and obtains the view model from it.
        activityUserComponent(requireActivity())
        // The arguments must hold a packed velrelix.VelreLixState. requireArguments throws if
        // there are none.
        val dependencies = requireArguments()
                .unpack<velrelix.VelreLixState>()
                .dependencies
        val presentationComponent = dependencies.createComponent(this)
        val fragmentModule = FragmentModule(this)
        val hostModule = HostModule(this)
        val viewModelProvider = ViewModelImplProvider(
                ComponentProvider(presentationComponent),
                SwitchProvider(3, fragmentModule),
                HostProvider(3, hostModule),
                0
        )
        // DoubleCheck.provider caches the first instance it gets, so repeated requests to this
        // provider yield the same object.
        val factory = ViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val owner = fragmentModule.fragment
        // An instance already in the owner's ViewModelStore is returned as is. Only when none
        // exists is the factory asked to build one.
        val viewModelImpl = ViewModelProvider(owner, factory).get(VelreLixViewModelImpl::class.java)
        // Lets the view model receive the owner's lifecycle events.
        owner.lifecycle.addObserver(viewModelImpl as LifecycleObserver)
        viewModel = viewModelImpl as VelreLixViewModel
        // The !! operator throws NullPointerException if the component lacks either value.
        router = presentationComponent.presenter!!
        smsScreenConfig = presentationComponent.analytics!!

        with(viewModel) {
            // Commands are observed through the view lifecycle, so each one is sent to the router
            // only while the view exists.
            observeInViewLifecycle(getCommands()) {
                when (it) {
                    is VelreLixCommand.FinishCommand -> {
                        router.hideLoading()
                    }
                    is VelreLixCommand.ShowResultCommand -> router.showData(requireNotNull(it.result))
                    is VelreLixCommand.ShowCodeErrorCommand -> router.showError(it.error)
                    is VelreLixCommand.ShowErrorCommand -> router.showErrorMessage(it.error)
                    is VelreLixCommand.CloseCommand -> binding?.viewModel?.codeInput?.value = ""
                    // A null command is ignored.
                    null -> Unit
                    is VelreLixCommand.ShowSmsSentCommand -> {
                        // Refocusing waits 100 ms, then checks the binding and the activity again,
                        // because either may be gone by the time the runnable runs.
                        view?.postDelayed({
                            binding?.codeField?.apply {
                                requestFocus()
                                activity?.let { activity -> ActivityHelper.showKeyboard(activity, this) }
                            }
                        }, 100L)
                    }
                }
            }
        }
        // This assignment comes last because the holder's fields read viewModel and
        // smsScreenConfig while being constructed, so both must be assigned first.
        binding?.apply {
            viewModel = ViewStateHolder()
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // Uses the toolbar from this fragment's layout. With no view, null is passed.
        activity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
    }

    // Each derived value is a MediatorLiveData that follows its source and starts from the source's current value.
    inner class ViewStateHolder {
        /** The screen, whose view model the resend link (app.sms.SmsClickListener) asks for a new code. */
        val callback: VelreLixFragment get() = this@VelreLixFragment
        /**
         * Read once when the holder is built, so later changes to the config are not reflected.
         */
        @JvmField val configText = smsScreenConfig.description
        /**
         * Two-way input from the layout. Each value this observer receives is passed to
         * submitCode, including the empty string set on CloseCommand.
         */
        @JvmField val codeInput = MutableLiveData<String>().apply {
            observeInViewLifecycle(this) { code ->
                viewModel.submitCode(code)
            }
        }
        /**
         * Follows the same rule as codeError: true for any ErrorState, which covers both
         * CodeErrorState and NoErrorState.
         */
        @JvmField val errorVisible = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) { value = it is VelreLixState.ErrorState }
            }
            value = source?.value is VelreLixState.ErrorState
        }
        @JvmField val codeError = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) { value = it is VelreLixState.ErrorState }
            }
            value = source?.value is VelreLixState.ErrorState
        }
        /**
         * True only for CancelledState. Other finished states leave it false while blocked is
         * true.
         */
        @JvmField val confirmed = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) { value = it is VelreLixState.FinishedState.CancelledState }
            }
            value = source?.value is VelreLixState.FinishedState.CancelledState
        }
        /**
         * True whenever the countdown holds any non-null duration.
         */
        @JvmField val timerActive = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getCountdown()
            if (source != null) {
                addSource(source) { value = it != null }
            }
            value = source?.value != null
        }
        /**
         * Unlike the other fields, the source is used without a null check. A null countdown sets
         * the text to null, and the initial value is set only if a duration is already present.
         */
        @JvmField val timerText = MediatorLiveData<String>().apply {
            val source = viewModel.getCountdown()
            addSource(source) {
                value = if (it != null) {
                    getString(R.string.entry_sms_code_timer_template, u4.AppUtils.formatDuration(it))
                } else {
                    null
                }
            }
            source.value?.let {
                value = getString(R.string.entry_sms_code_timer_template, u4.AppUtils.formatDuration(it))
            }
        }
        /**
         * True only while the state is ProcessingState.
         */
        @JvmField val loading = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) { value = it is VelreLixState.ProcessingState }
            }
            value = source?.value is VelreLixState.ProcessingState
        }
        /**
         * Always the opposite of loading, including for a null state: a null state is not
         * ProcessingState, so input is enabled and loading is false.
         */
        @JvmField val inputEnabled = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) { value = it !is VelreLixState.ProcessingState }
            }
            value = source?.value !is VelreLixState.ProcessingState
        }
        /**
         * Example: a CodeErrorState with a null message and code 2 yields the wrong-code string, a
         * newline, then the attempts string picked by chooseByPlural for 2 and formatted with 2.
         * With a null code, only the first line is shown. NoErrorState maps to the timed-out
         * string, and any other state sets the text to null.
         */
        @JvmField val errorText = MediatorLiveData<String>().apply {
            val source = viewModel.getState()
            val toText = { state: VelreLixState? ->
                when (state) {
                    is VelreLixState.ErrorState.CodeErrorState -> {
                        val errorText = state.message
                                ?: getString(R.string.entry_sms_error_wrong_code)
                        val attemptsText = state.code?.let { code ->
                            getString(
                                    chooseByPlural(
                                            code,
                                            R.string.entry_sms_attempts_plural_1,
                                            R.string.entry_sms_attempts_plural_234,
                                            R.string.entry_sms_attempts_plural_other
                                    ), code
                            )
                        }
                        if (attemptsText == null) errorText else {
                            "$errorText\n$attemptsText"
                        }
                    }
                    is VelreLixState.ErrorState.NoErrorState -> getString(R.string.entry_sms_error_timed_out)
                    else -> null
                }
            }
            if (source != null) {
                addSource(source) { value = toText(it) }
            }
            value = toText(source?.value)
        }
        /**
         * A drawable resource id for the input frame: the error style for any ErrorState,
         * otherwise the white style.
         */
        @JvmField val errorBackground = MediatorLiveData<Int>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) {
                    value = if (it is VelreLixState.ErrorState) R.drawable.round_input_bg_error
                    else R.drawable.round_input_bg_white
                }
            }
            value = if (source?.value is VelreLixState.ErrorState) R.drawable.round_input_bg_error
            else R.drawable.round_input_bg_white
        }
        /**
         * True for every FinishedState, CancelledState included.
         */
        @JvmField val blocked = MediatorLiveData<Boolean>().apply {
            val source = viewModel.getState()
            if (source != null) {
                addSource(source) { value = it is VelreLixState.FinishedState }
            }
            value = source?.value is VelreLixState.FinishedState
        }
    }
}
