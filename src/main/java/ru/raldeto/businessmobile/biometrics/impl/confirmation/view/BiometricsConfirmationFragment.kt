/*
 * Builds the confirmation view model by hand in onCreate, chaining provider objects into a factory
 * and a ViewModelProvider, then hands its state and code input to command and wrong-code handlers.
 * onCreateView inflates the binding, gives the layout a UiState of values derived from the view
 * model, and moves focus and the soft keyboard as biometricsEnabled changes. View access goes
 * through a nullable binding that exists only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import app.support.fragmentUserComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import livedata.mapNullable
import livedata.mapValue
import app.livedata.observeDirect
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import app.modules.ApiProvider
import modules.FragmentModule
import modules.FragmentProvider
import modules.ModuleProvider
import factory.GatewayProvider as ServiceProvider
import factory.SwitchProvider
import modules.ModuleProvider as ProviderSwitch
import app.biometrics.databinding.BiometricsConfirmationBinding
import app.ui.Lockable
import formatting.TimeFormatter
import repository.ConfirmationRepositoryFactory
import confirmation.BiometricsConfirmationFactory
import biometrics.confirmation.BiometricsConfirmationViewModel
import biometrics.confirmation.WrongCodeAlertHandler
import androidx.navigation.fragment.NavHostFragment
import helpers.ActivityHelper
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R

class BiometricsConfirmationFragment : Fragment(), Lockable {
    companion object {
        const val codeLength: Int = 0
    }

    /**
     * Assigned in onCreate before super.onCreate. UiState reads it while being built, so a UiState
     * made before onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BiometricsConfirmationViewModel
    /**
     * Non-null only while the view exists. The posted focus runnables use safe calls, so they do
     * nothing if they run after onDestroyView.
     */
    var binding: BiometricsConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies of the view model are wired by hand here
        FragmentModule(this ).let {
            val component =  fragmentUserComponent()
            val module = ConfirmationRepositoryFactory(
                it, ApiProvider(component), 1
            )
            val providerSwitchOne =  SwitchProvider(
                module, 0
            )
            val providerSwitchTwo = ProviderSwitch(
                it, providerSwitchOne, 2
            )
            val module1 = ServiceProvider ( providerSwitchTwo, 0
            )
            val moduleProvider = ModuleProvider(
                it, module1, 0
            )
            val fragmentProvider = FragmentProvider(
                0, it
            )

            val factory = BiometricsConfirmationFactory(moduleProvider, fragmentProvider , 0)
            // Scoped to this fragment, so a recreated fragment gets the stored instance back.
            // DoubleCheck.provider makes the factory build at most one value per provider.
            val viewModelImpl = ViewModelProvider(
                it.fragment,
                DaggerViewModelFactory(DoubleCheck.provider(factory))
            )[BiometricsConfirmationViewModelImpl::class.java]
            // The cast throws ClassCastException if the view model is not a LifecycleObserver.
            // Each new fragment instance registers it again with its own lifecycle.
            it.fragment.lifecycle.addObserver(viewModelImpl as LifecycleObserver)
            viewModel = viewModelImpl
        }
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not its view, so these observers outlive view recreation and
        // are registered once per fragment instance.
        observeNonNull(this, viewModel.state, FragmentCommandHandler(this))
        observeDirect(this, viewModel.codeInput, WrongCodeAlertHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = BiometricsConfirmationBinding.inflate(inflater, container, false)
            .apply {
                // Layout bindings observe with the view's lifecycle, so they stop at
                // onDestroyView.
                lifecycleOwner = viewLifecycleOwner
                viewModel = UiState()
            }
        // Work is posted to codeView so it runs after the current frame. true leads to focus and
        // the keyboard, false to clearing focus and hiding it.
        observeInViewLifecycle(this, viewModel.biometricsEnabled) { result: Boolean ->
            result.let {
                if(it){
                    binding?.codeView?.post (
                        Runnable {
                            setCodeFieldFocused(true)
                        }
                    )}
                else if(!it) binding?.codeView?.post (
                    Runnable {
                        setCodeFieldFocused(false)
                    }
                )
            }
        }
        // binding was just assigned, so the assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Shared by the biometricsEnabled observer. Enabling must come before requestFocus, because a
     * disabled view cannot take focus, and focus is needed before showSoftInput.
     */
    fun setCodeFieldFocused(isFocused: Boolean) {
        if (isFocused) {
            binding?.codeView?.isEnabled = true
            binding?.codeView?.requestFocus()
            (binding?.codeView?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(binding?.codeView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            binding?.codeView?.clearFocus()
            ActivityHelper.hideKeyboard(activity)
        }
    }

    // Values bound by the layout
    inner class UiState {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: BiometricsConfirmationFragment get() = this@BiometricsConfirmationFragment

        @JvmField
        val isWaitingForCode: MediatorLiveData<Boolean> =
            viewModel.showKeyboard.map { it is ProgressState.SendingState }

        @JvmField
        val isCodeFilled: MediatorLiveData<Boolean> =
            viewModel.showKeyboard.map { it is ProgressState.WaitingState }

        /**
         * Formats the title duration with TimeFormatter into the lock-screen template.
         */
        @JvmField
        val lockScreenTimerText: MediatorLiveData<String> =
            viewModel.title.mapValue { time ->
                getString(R.string.biometrics_confirmation_code_timer_lock_screen_template, TimeFormatter.formatDuration(time))
            }

        /**
         * Null or blank values choose the message without a number. Otherwise the value is put
         * into the template.
         */
        @JvmField
        val smsWaitingText: MediatorLiveData<String> =
            viewModel.maskedPhone.mapNullable { timer ->
                if (!timer.isNullOrBlank()) getString(R.string.biometrics_confirmation_waiting_for_sms_message, timer)
                else getString(R.string.biometrics_confirmation_waiting_for_sms_message_no_number)
            }

        /**
         * The same MutableLiveData object as the view model's codeField, so layout writes go
         * straight to the view model.
         */
        @JvmField
        val codeLiveText: MutableLiveData<String> = viewModel.codeField

        /**
         * Inverts secondsLeft, for example true gives false.
         */
        @JvmField
        val isResendDisabled: MediatorLiveData<Boolean> =
            viewModel.secondsLeft.mapValue { !it }

        @JvmField
        val codeTimerText: MediatorLiveData<String> =
            viewModel.progress.mapValue { timer ->
                getString(R.string.biometrics_confirmation_code_timer_template, TimeFormatter.formatDuration(timer))
            }

        /**
         * The same LiveData object as errorMessage below.
         */
        @JvmField
        val isSubmitEnabled: LiveData<Boolean> =
            viewModel.errorMessage

        @JvmField
        val codeButtonText: MediatorLiveData<String> =
            viewModel.timerValue.mapNullable { time ->
                when {
                    // Only true gives the no-code title. false and null both fall to the
                    // wrong-code title.
                    time == true -> getString(R.string.biometrics_confirmation_code_button_no_code_title)
                    else -> getString(R.string.biometrics_confirmation_code_button_wrong_code_title)
                }
            }

        val isInputVisible: LiveData<Boolean> =
            viewModel.inputVisible

        /**
         * true only while viewState is FailedState.
         */
        @JvmField
        val isConfirmEnabled: MediatorLiveData<Boolean> =
            viewModel.viewState.map { it is ConfirmationViewState.FailedState }

        /**
         * Every dialogVisible emission maps to true, so the value stays unset until dialogVisible
         * first emits.
         */
        val isResendEnabled: MediatorLiveData<Boolean> =
            viewModel.dialogVisible.map { true }

        /** The submit button's visibility: the view model's own errorMessage (its buttonEnabled). */
        @JvmField
        val errorMessage: LiveData<Boolean> = viewModel.errorMessage

        /** The resend hint's visibility: while the code is being sent. */
        @JvmField
        val isSending: MediatorLiveData<Boolean> =
            viewModel.showKeyboard.map { it is ProgressState.SendingState }
    }

    // Leaves the biometrics flow, removing it from the back stack
    override fun isLocked(): Boolean {
        NavHostFragment.findNavController(this ).popBackStack(
            R.id.navigation_biometrics, true
        )
        // Returns true whether or not popBackStack found the destination, because its Boolean
        // result is ignored.
        return true
    }
}
