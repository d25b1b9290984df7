/*
 * Hosts the confirm-by-code screen. onCreate injects the view model and sign service through a
 * Dagger component, then subscribes handlers to the view model's LiveData streams. onCreateView
 * inflates the data-binding layout and gives it a ConfirmationViewState, whose fields derive
 * display values from the same view model through the small mapper and setter classes in this
 * package. Injection must finish before either step runs, since both read the lateinit viewModel.
 * Each of the three navigateTo methods turns a result code and an optional ConfirmationRecord into
 * arguments for a final screen, then navigates there.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.idamobile.android.RaldeTo.R
import app.ui.Lockable
import confirmation3.ConfirmationByCodeModule
import confirmation3.DaggerConfirmationByCodeComponent
import app.support.findAppComponent
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import app.confirmation.bycode.CloseOnSuccessHandler
import app.confirmation.bycode.ConfirmationByCodeViewModel
import app.confirmation.bycode.ConfirmationCommandHandler
import app.confirmation.bycode.ConfirmationStateHandler
import app.confirmation.bycode.FragmentCancelListener
import app.confirmation.bycode.FragmentDialogClickListener
import app.confirmation.bycode.WrongCodeMessageHandler
import p2.ViewUtils.Companion.toArgsBundle
import results.SimpleFinalScreenArgs
import results.TypedResult as SubscriptionFinalScreenArgs
import app.confirm.model.ConfirmationRecord
import app.confirm.model.SignService
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.observeNonNull
import app.binding7.ConfirmationByCodeBinding as ConfirmationByCodeFragmentBinding

class ConfirmationByCodeFragment : Fragment(), Lockable {
    companion object {
        const val DEFAULT_VALUE = 0

        /** The screen's code, which R8's merged listeners (FragmentDialogClickListener, FragmentCancelListener, app.ui6.ClickHandler) read on entering its branches. */
        const val DEFAULT_CODE = 0
    }

    /**
     * Both injected fields are filled by the inject call in onCreate and must not be read before
     * it.
     */
    @Inject
    lateinit var viewModel: ConfirmationByCodeViewModel

    @Inject
    lateinit var signService: SignService

    /**
     * The positive button and cancellation each get a listener that holds this fragment and code
     * 0. requireContext() throws IllegalStateException when the fragment is detached, so call this
     * only while it is attached.
     */
    fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setMessage(message)
            .setPositiveButton(R.string.confirmation_alert_dialog_button_title, FragmentDialogClickListener(this, 0))
            .setOnCancelListener(FragmentCancelListener(0, this))
            .show()
    }

    /**
     * Calling this has a side effect: it finishes the hosting activity when one is attached. It
     * returns true in every case.
     */
    override fun isLocked(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because every later line reads the lateinit viewModel, and reading
        // it earlier throws UninitializedPropertyAccessException. onCreateView also relies on
        // this, since ConfirmationViewState reads the view model while it is built.
        DaggerConfirmationByCodeComponent.builder()
            .confirmationByCodeModule(ConfirmationByCodeModule(this))
            .appComponent(findAppComponent())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // These are five subscriptions, each with its own handler built around this fragment. They
        // are made once per fragment instance here, not once per view in onCreateView.
        observeNonNull(viewModel.viewState, StateRenderer(this))

        observeDirect(viewModel.codeTextMessage, ConfirmationStateHandler(this))

        observeDirect(viewModel.resendTimeout, WrongCodeMessageHandler(this))

        observeDirect(viewModel.codeMessage, CloseOnSuccessHandler(this))

        observeNonNull(viewModel.commands, ConfirmationCommandHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: ConfirmationByCodeFragmentBinding =
            ConfirmationByCodeFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            // Ties the layout's LiveData expressions to the view's lifecycle, so they stop
            // updating once the view is destroyed even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // Every new view gets a fresh state holder, whose LiveData fields are built at
            // construction from the view model's streams.
            callback = ConfirmationViewState()

            // The toolbar's navigation icon leaves by popping the back stack rather than by
            // finishing the activity.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    // Record status 1 is a success and 3 a failure; 0 means there is no status.
    fun navigateToSubscriptionResult(resultCode: Int, record: ConfirmationRecord?) {
        // Only result codes 2 and 1 navigate; any other value leaves the screen as it is. Code 2
        // maps the record's state to a result, while code 1 ignores the record.
        if (resultCode == 2) {
            val navController = findNavController()
            // A null record counts as state 0 and so yields 4, and state 3 yields 2. A state
            // outside 0 to 4 throws NoWhenBranchMatchedException instead of navigating.
            val screenResult = when (record?.confirmationState ?: 0) {
                0 -> 4
                1 -> 1
                3 -> 2
                2, 4 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
            // The details are passed as they are, so they are null when the record or its details
            // are missing.
            val args = toArgsBundle(SubscriptionFinalScreenArgs(screenResult, record?.details))
            try {
                // Any exception from navigate is swallowed, for example an unknown destination,
                // and the user stays on this screen.
                navController.navigate(R.id.final_screens_ctob_subscription_navigation, args, null)
            } catch (e: Exception) {
                // navigation errors are ignored
            }
        } else if (resultCode == 1) {
            val navController = findNavController()
            // Code 1 always opens the subscription final screen with result 3 and no details,
            // whatever the record holds.
            val args = toArgsBundle(SubscriptionFinalScreenArgs(3, null))
            try {
                navController.navigate(R.id.final_screens_ctob_subscription_navigation, args, null)
            } catch (e: Exception) {
                // navigation errors are ignored
            }
        }
    }

    fun navigateToSigningResult(resultCode: Int, record: ConfirmationRecord?) {
        if (resultCode == 2) {
            val navController = findNavController()
            // This is the same state-to-result mapping as the subscription path: null or 0 gives
            // 4, 1 gives 1, and 3 gives 2.
            val screenResult = when (record?.confirmationState ?: 0) {
                0 -> 4
                1 -> 1
                3 -> 2
                2, 4 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
            // Only states 1 and 3 get a title. Every other state, including a null record, passes
            // a null title.
            val title = when (record?.confirmationState ?: 0) {
                1 -> getString(R.string.confirmation_docs_singing_final_screens_success_title)
                3 -> getString(R.string.confirmation_docs_singing_final_screens_failure_title)
                else -> null
            }
            val args = toArgsBundle(SimpleFinalScreenArgs(screenResult, title, null, null))
            try {
                navController.navigate(R.id.final_screens_simple_navigation, args, null)
            } catch (e: Exception) {
                // navigation errors are ignored
            }
        } else if (resultCode == 1) {
            val navController = findNavController()
            // Code 1 sends result 3 with no title or text and ignores the record.
            val args = toArgsBundle(SimpleFinalScreenArgs(3, null, null, null))
            try {
                navController.navigate(R.id.final_screens_simple_navigation, args, null)
            } catch (e: Exception) {
                // navigation errors are ignored
            }
        }
    }

    fun navigateToTransactionResult(resultCode: Int, record: ConfirmationRecord?) {
        if (resultCode == 2) {
            val navController = findNavController()
            // State 1 defers to the transaction's own state. For example, transaction state 2
            // gives 1 and states 3 to 5 give 3. A missing transaction counts as 0 and gives 2, and
            // a transaction state outside 0 to 6 throws.
            val screenResult = when (record?.confirmationState ?: 0) {
                0 -> 4
                1 -> when (record?.transaction?.state ?: 0) {
                    2 -> 1
                    3, 4, 5 -> 3
                    0, 1, 6 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
                3 -> 2
                2, 4 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
            // Both come from the transaction and are null when the record or its transaction is
            // absent.
            val title = record?.transaction?.title
            val description = record?.transaction?.description
            navController.navigate(
                R.id.final_screens_simple_navigation,
                toArgsBundle(SimpleFinalScreenArgs(screenResult, title, description, null)),
                null
            )
        } else if (resultCode == 1) {
            val navController = findNavController()
            val args = toArgsBundle(SimpleFinalScreenArgs(3, null, null, null))
            try {
                navController.navigate(R.id.final_screens_simple_navigation, args, null)
            } catch (e: Exception) {
                // navigation errors are ignored
            }
        }
    }

    /**
     * The class is inner so that it can read this fragment's viewModel and getString. Its fields
     * are vals fixed at construction, so each new view needs a new instance.
     */
    inner class ConfirmationViewState {
        /** The screen, whose view model the code step's buttons (app.confirmation.ConfirmationClickListener) call. */
        @JvmField val fragment: ConfirmationByCodeFragment = this@ConfirmationByCodeFragment
        /**
         * These four all map the one progressState stream. Started gives loading, Failed gives the
         * error flag and its text, and Active gives success; errorText is empty for every state
         * except Failed.
         */
        val isLoading = viewModel.progressState.map(LoadingStateFilter)
        val isError = viewModel.progressState.map(ErrorStateFilter)
        val errorText = viewModel.progressState.map(ErrorMessageMapper(this@ConfirmationByCodeFragment))
        val isSuccess = viewModel.progressState.map(SuccessStateFilter)
        /**
         * The MediatorLiveData fields below share one pattern. The setter keeps the text in step
         * with its source, and the seed sets the current value at once so the binding has text
         * before the source emits again. A mediator follows its source only while it has an active
         * observer.
         */
        val timerLockText: MediatorLiveData<String?> = run {
            val source = viewModel.totalSeconds
            val result = MediatorLiveData<String?>()
            result.addSource(source, Observer(TimerLockTextSetter(result, this@ConfirmationByCodeFragment)))
            // A non-null totalSeconds is formatted by formatDuration into the lock template. A
            // null value leaves the mediator empty until the setter runs.
            source.value?.let {
                result.value = getString(R.string.confirmation_code_timer_lock_screen_template, u4.AppUtils.formatDuration(it))
            }
            result
        }
        val waitingText: MediatorLiveData<String?> = run {
            val source = viewModel.maskedPhone
            val result = MediatorLiveData<String?>()
            // maskedPhone may itself be null. In that case no source is added and the text stays
            // fixed at the push message.
            if (source != null) {
                result.addSource(source, Observer(WaitingTextSetter(result, this@ConfirmationByCodeFragment)))
            }
            val message = source?.value
            // With a masked phone, the SMS text is chosen with that phone inserted; with no phone,
            // the push text is chosen.
            result.value = if (message == null) {
                getString(R.string.confirmation_waiting_for_push_message)
            } else {
                getString(R.string.confirmation_waiting_for_sms_message, message)
            }
            result
        }
        val progressVisible = viewModel.canSend
        val codeField = viewModel.codeField
        /**
         * This negates confirmButtonEnabled: enabled true makes hidden false. A null value becomes
         * null through the setter, and the seed skips it.
         */
        val confirmButtonHidden: MediatorLiveData<Boolean?> = run {
            val source = viewModel.confirmButtonEnabled
            val result = MediatorLiveData<Boolean?>()
            result.addSource(source, Observer(NegatingBooleanSetter(result)))
            source.value?.let {
                result.value = !it
            }
            result
        }
        /**
         * The same negation is applied to resendButtonVisible, which confirmVisible exposes
         * directly. With a non-null flag, the two are therefore opposite.
         */
        val titleHidden: MediatorLiveData<Boolean?> = run {
            val source = viewModel.resendButtonVisible
            val result = MediatorLiveData<Boolean?>()
            result.addSource(source, Observer(NegatingFlagSetter(result)))
            source.value?.let {
                result.value = !it
            }
            result
        }
        val timerVisible = viewModel.timerVisible
        /**
         * Same pattern again, using remainingSeconds and the plain timer template, which hint
         * exposes.
         */
        val resendTimerText: MediatorLiveData<String?> = run {
            val source = viewModel.remainingSeconds
            val result = MediatorLiveData<String?>()
            result.addSource(source, Observer(TimerTextSetter(result, this@ConfirmationByCodeFragment)))
            source.value?.let {
                result.value = getString(R.string.confirmation_code_timer_template, u4.AppUtils.formatDuration(it))
            }
            result
        }
        val noCodeButtonTitle: MediatorLiveData<String?> = run {
            val source = viewModel.codeLabel
            val result = MediatorLiveData<String?>()
            if (source != null) {
                result.addSource(source, Observer(NoCodeButtonTitleSetter(result, this@ConfirmationByCodeFragment)))
            }
            // Only a true codeLabel picks the no-code title. False, null or a missing source all
            // pick the wrong-code title.
            result.value = if (source?.value == true) {
                getString(R.string.confirmation_code_button_no_code_title)
            } else {
                getString(R.string.confirmation_code_button_wrong_code_title)
            }
            result
        }
        /**
         * These pass view-model streams through unchanged. confirmButtonEnabled, confirmEnabled
         * and submitVisible are the same LiveData, and sendAgainText is codeMessage, which
         * CloseOnSuccessHandler also observes.
         */
        val resendButtonText = viewModel.resendButtonText
        val confirmButtonEnabled = viewModel.confirmButtonEnabled
        val sendAgainText = viewModel.codeMessage
        /**
         * True only while the view state is Idle.
         */
        val isIdle = viewModel.viewState.map(ConfirmationDocsFilter)
        val confirmEnabled = viewModel.confirmButtonEnabled
        /**
         * codeTextMessage carries confirmation records, and AlwaysTrueFilter turns any record into
         * true.
         */
        val codeTextVisible = viewModel.codeTextMessage.map(AlwaysTrueFilter)

        // The names the screen's binding (app.binding7.ConfirmationByCodeBinding2) reads, as
        // aliases of the state above and the view model's LiveData (LEFT-OUT.md, s16-N6).
        @JvmField
        val code: MutableLiveData<String> = codeField

        /**
         * The binding's title shows the waiting text, and infoText shows the lock countdown.
         */
        @JvmField
        val title = waitingText

        @JvmField
        val infoText = timerLockText

        /**
         * hint pairs the resend countdown text with the view model's timerVisible flag through
         * hintVisible.
         */
        @JvmField
        val hint = resendTimerText

        @JvmField
        val hintVisible = timerVisible

        /** The first button is the no-code/wrong-code one: shown after a wrong code. */
        @JvmField
        val confirmText = noCodeButtonTitle

        /**
         * This is the resend button's visibility flag, the inverse of titleHidden above.
         */
        @JvmField
        val confirmVisible = viewModel.resendButtonVisible

        /** The second button asks a new code: shown once the countdown ends. */
        @JvmField
        val submitVisible = confirmEnabled

        /**
         * The two are independent: Failed progress shows the error, while the Idle view state
         * shows the content.
         */
        @JvmField
        val errorVisible = isError

        @JvmField
        val contentVisible = isIdle

        /** The cells take input unless the code is being checked (ProgressState.Started). */
        @JvmField
        val codeEnabled = viewModel.progressState.map { it !is ProgressState.Started }

        /** The cursor stays in the cells until the code is complete. */
        @JvmField
        val cursorVisible = confirmButtonHidden

        /** The cells keep their default colours unless the check failed. */
        @JvmField
        val cellColorSchemeDefault = viewModel.progressState.map { it !is ProgressState.Failed }

        /** The cursor's colour is cleared while the code is checked. */
        @JvmField
        val clearCursorColor = isLoading

        /** The record of the finished confirmation: its block shows once one arrives. */
        @JvmField
        val footerVisible = codeTextVisible

        /** No state of the screen or its view model holds a footer text: empty, as the layout has it. */
        @JvmField
        val footerText: LiveData<String?> = MutableLiveData<String?>(null)

        /** The footer's container (the footer text and the submit button): visible, as the layout has it. */
        @JvmField
        val footerContainerVisible: LiveData<Boolean?> = MutableLiveData<Boolean?>(true)
    }
}
