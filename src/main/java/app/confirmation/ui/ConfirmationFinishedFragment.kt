/*
 * Shows the final screen of a confirmation: an icon, texts, request rows and buttons chosen from
 * the result the fragment is launched with. onAttach reads the fragment arguments, wires the view
 * model by hand from the arguments' component and the user component, and turns off the action
 * bar's home button. It must run before onCreateView, because ViewState reads the lateinit
 * viewModel and messageFactory while it is being built. ViewState turns the view model into values
 * the data binding reads. onViewCreated turns the view model's events into dialogs, one of which
 * sends the entered text through sendCodeTo.
 */
package app.confirmation.ui

import app.support.fragmentUserComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import viewmodel.factory.ConfirmationFinishedFactory as ConfirmationFinishedViewModelImplFactory
import app.ui.Lockable
import di.provider2.ParamsStoreProvider
import dagger.internal.DoubleCheck
import p2.ViewUtils.Companion.readArgs as readFragmentArgs
import utils.screen as sendAnalyticsScreen
import chatui.InstanceProvider
import ru.raldeto.businessmobile.common.confirmation.impl.ConfirmationFinishedFragmentFactory.ConfirmationFinishedFragmentArgs
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationFinishedViewModelImpl
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.SecureConfirmationViewModel
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.SecureConfirmationViewModel.ActionMode
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.SecureConfirmationViewModel.ScreenMessage
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.util3.AppUtils as ComponentChecks
import confirmation6.Confirmation
import confirmation6.DescribableSource
import confirmation6.IndexedConfirmed
import confirmation6.NonSecureConfirmable
import confirmation6.OperationStatus
import confirmation6.PricedConfirmable
import confirmation6.SourceConfirmable
import wh.MessageFactory
import app.binding9.DetailsItemBinding as ConfirmationFinishedFragmentBinding
import confirmation.wiring.CodeConfirmationParams
import confirmation.wiring.FormStateProvider
import confirmation.wiring.LinkProvider
import confirmation.wiring.MessageProvider
import confirmation.wiring.StoreProvider

class ConfirmationFinishedFragment : Fragment(), Lockable {
    /**
     * Built once per view in onCreateView. The plain values are snapshots taken at that moment,
     * and only the LiveData fields change afterwards, so a view model value that changes later
     * reaches the views only through those.
     */
    inner class ViewState {
        /**
         * Example: a Completed result whose source is a SourceConfirmable and whose confirmed() is
         * an IndexedConfirmed with index Success gives the success picture. Any other index gives
         * the waiting picture, and a confirmed() that is not an IndexedConfirmed gives null, which
         * leaves statusIcon null.
         */
        val iconRes = viewModel.confirmationResult.let { result ->
            when (result) {
                is Confirmation.Completed -> {
                    when (viewModel.confirmationResult.source) {
                        is SourceConfirmable -> {
                            when (val confirmable = viewModel.confirmationResult.confirmed()) {
                                is IndexedConfirmed -> {
                                    when (confirmable.index) {
                                        OperationStatus.Error -> R.drawable.pic_confirmation_error
                                        OperationStatus.Success -> R.drawable.pic_confirmation_success
                                        else -> R.drawable.pic_confirmation_sbp_wait
                                    }
                                }

                                else -> null
                            }
                        }

                        is PricedConfirmable, is NonSecureConfirmable -> R.drawable.pic_confirmation_sbp_wait
                        else -> R.drawable.pic_confirmation_success
                    }
                }

                is Confirmation.Outcome.Accepted -> {
                    // An accepted result shows the waiting picture once the view model is
                    // finished, and the semi-failure picture before that.
                    if (viewModel.isFinished) {
                        R.drawable.pic_confirmation_sbp_wait
                    } else {
                        R.drawable.pic_confirmation_semi_failure
                    }
                }

                is Confirmation.Outcome.Rejected -> {
                    // A rejected result shows the waiting picture if any of the three flags is
                    // set, for example one that is cancelable but not finished. Only when all
                    // three are false does it show the semi-failure picture.
                    if (viewModel.isErrorShown || viewModel.isCancelable || viewModel.isFinished) {
                        R.drawable.pic_confirmation_sbp_wait
                    } else {
                        R.drawable.pic_confirmation_semi_failure
                    }
                }

                is Confirmation.Outcome.Errored -> {
                    // Errored and Pending results both show the error picture, whatever the flags
                    // say.
                    R.drawable.pic_confirmation_error
                }

                is Confirmation.Outcome.Pending -> {
                    R.drawable.pic_confirmation_error
                }
            }
        }

        /**
         * True only when the source is a DescribableSource whose describe returns non-null. It is
         * computed once, so this LiveData never changes after construction.
         */
        val hasSourceInfo = MutableLiveData(
            viewModel.confirmationResult.let { result ->
                (result.source as? DescribableSource)?.describe(result, this@ConfirmationFinishedFragment)
            } != null
        )

        /**
         * Picks the template button's text from timerSeconds: no text for None, otherwise the
         * create-template or update-template string.
         */
        val templateName = when (viewModel.timerSeconds) {
            ActionType.None -> null

            ActionType.CreateTemplate -> {
                getString(R.string.confirmation_finished_create_template)
            }

            ActionType.UpdateTemplate -> {
                getString(R.string.confirmation_finished_update_template)
            }
        }

        /**
         * Follows viewModel.state and is true whenever the mode is not SendingTemplateAction. The
         * value is also set directly, so the binding has one before state emits. When there is no
         * state at all, it stays true.
         */
        val isTemplateNotSending = MediatorLiveData<Boolean>().also { result ->
            val state = viewModel.state
            state?.let { mode ->
                result.addSource(mode) {
                    result.value = it !== ActionMode.SendingTemplateAction
                }
            }
            result.setValue(state?.value !== ActionMode.SendingTemplateAction)
        }

        /**
         * isNullOrEmpty().compareTo(false) is 1 for a null or empty message and 0 otherwise, so
         * the result is 8 or 0. For example, a message "" gives 1 * 8 = 8, and a message "x" gives
         * 0 * 8 = 0.
         */
        val messageVisibility = messageFactory.createMessage(viewModel.confirmationResult)
            .isNullOrEmpty().compareTo(false) * 8

        val isLoading = viewModel.isLoading

        /**
         * The request rows are filled only for a PricedConfirmable source. For any other source,
         * the two titles, the bank and the sum are all null.
         */
        val requestTitle = viewModel.confirmationResult.source.let {
            if (it is PricedConfirmable) {
                getString(R.string.confirmation_minerel_bank_request_title)
            } else {
                null
            }
        }

        val requestBank = viewModel.confirmationResult.source.let {
            if (it is PricedConfirmable) {
                it.request.bankName
            } else {
                null
            }
        }

        val isProgressVisible = viewModel.isLoading

        val sumTitle = viewModel.confirmationResult.source.let {
            if (it is PricedConfirmable) {
                getString(R.string.confirmation_minerel_sum_request_title)
            } else {
                null
            }
        }

        val requestSum = viewModel.confirmationResult.source.let {
            if (it is PricedConfirmable) {
                it.request.amount
            } else {
                null
            }
        }

        /**
         * The opposite of isTemplateNotSending, except when there is no state: then both its
         * initial value and this one are false.
         */
        val isSendingTemplate = MediatorLiveData<Boolean>().also { result ->
            val state = viewModel.state
            state?.let { mode ->
                result.addSource(mode) {
                    result.value = it === ActionMode.SendingTemplateAction
                }
            }
            result.setValue(state?.value == ActionMode.SendingTemplateAction)
        }

        /**
         * Recomputed on each isTemplateNotSending change, with timerSeconds read again each time.
         * A null upstream value counts as false, so saving is allowed only while no template is
         * being sent and timerSeconds is not None.
         */
        val isSaveAllowed = MediatorLiveData<Boolean>().also { result ->
            result.addSource(isTemplateNotSending) {
                result.value = (it ?: false) &&
                        (viewModel.timerSeconds != ActionType.None)
            }
            result.setValue((isTemplateNotSending.value ?: false) &&
                    (viewModel.timerSeconds != ActionType.None))
        }

        /**
         * A finished Errored result offers the repeat action and any other finished result the
         * go-to action. A screen that is not finished offers only the done action.
         */
        val primaryButtonText = if (viewModel.isFinished) {
            when (viewModel.confirmationResult) {
                is Confirmation.Outcome.Errored -> {
                    getString(R.string.confirmation_finished_sbp_c_to_b_repeat)
                }
                else -> {
                    getString(R.string.confirmation_finished_go_to_sbpay)
                }
            }
        } else {
            getString(R.string.confirmation_finished_done)
        }

        val navigation = viewModel.navigation

        val isEnabled = viewModel.isCodeEntered

        /**
         * Sources with an operation get the operation-details title and priced sources the
         * request-details title. Other sources get null.
         */
        val detailsTitle = when (viewModel.confirmationResult.source) {
            is SourceConfirmable -> getString(R.string.confirmation_operation_details)
            is PricedConfirmable -> getString(R.string.confirmation_request_details)
            else -> null
        }

        val isVisible = viewModel.isConfirmed

        val isSecondaryVisible = viewModel.isCodeSent

        val isCancelable = viewModel.isWaiting

        val isRetryVisible = viewModel.isErrorShown

        // The values under the names the screen's binding (app.binding9.CardActivationFinalBinding)
        // reads as fields, paired by type and by what the views they bind do: the status icon and
        // texts, the me2me request's rows (a priced source's), the operation details (the sources
        // with an operation id), the card activation's actions (the flagged source's: Google Pay,
        // replenishing, the card's details), the receipt (while it can be sent), the template (while
        // it can be saved), the status hidden while the template is sent, the main action (a source
        // that describes its result).
        @JvmField val fragment: ConfirmationFinishedFragment = this@ConfirmationFinishedFragment
        @JvmField val statusIcon: Int? = iconRes
        @JvmField val infoTitle: String? = requestTitle
        @JvmField val infoValue: String? = requestBank
        @JvmField val amountTitle: String? = sumTitle
        @JvmField val amount: Double? = requestSum
        @JvmField val buttonText: String = primaryButtonText
        // The binding's text 14 lies in the template's button (13), its text 16 in the details' button (15).
        @JvmField val buttonTitle: String? = templateName
        @JvmField val templateText: String? = detailsTitle
        @JvmField val isInfoVisible: Boolean = isLoading
        @JvmField val isAmountVisible: Boolean = isProgressVisible
        @JvmField val isDetailsVisible: Boolean = isRetryVisible
        @JvmField val isBottomIconVisible: Boolean = isEnabled
        @JvmField val isGooglePayVisible: Boolean = isVisible
        @JvmField val isReplenishVisible: Boolean = isSecondaryVisible
        @JvmField val isCardDetailsVisible: Boolean = isCancelable
        @Suppress("UNCHECKED_CAST")
        @JvmField val isReceiptVisible: LiveData<Boolean> = navigation as LiveData<Boolean>
        @JvmField val isStatusVisible: LiveData<Boolean> = isTemplateNotSending
        @JvmField val isTemplateVisible: LiveData<Boolean> = isSaveAllowed
        @JvmField val isMainActionVisible: LiveData<Boolean> = hasSourceInfo
    }

    /**
     * Both are set in onAttach and must be set before ViewState is built in onCreateView. Reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SecureConfirmationViewModel
    lateinit var messageFactory: MessageFactory

    /**
     * Each call asks the view model to retry and always reports the screen as locked.
     */
    override fun isLocked(): Boolean {
        viewModel.retry()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val userComponent = fragmentUserComponent()
        // The arguments are read and cast here and again below. A missing bundle makes
        // requireArguments throw, and arguments of another type make the cast fail.
        val codeConfirmationParams = CodeConfirmationParams(
            fragment = this,
            confirmationResult = (readFragmentArgs(requireArguments()) as ConfirmationFinishedFragmentArgs).confirmationResult,
        )
        val component = (readFragmentArgs(requireArguments()) as ConfirmationFinishedFragmentArgs)
            .componentFactory.create(this)
        val paramsProvider = InstanceProvider(1, codeConfirmationParams)
        val messageProvider = MessageProvider(component)
        val linkProvider = LinkProvider(component)
        val formStateProvider = FormStateProvider(component)
        val storeProvider = StoreProvider(userComponent)
        val paramsStoreProvider = ParamsStoreProvider(codeConfirmationParams, storeProvider, 3)
        // DoubleCheck memoizes the factory, so this provider yields one view model instance
        // however often it is asked.
        val viewModelProvider = DoubleCheck.provider(
            ConfirmationFinishedViewModelImplFactory(
                paramsProvider,
                messageProvider,
                linkProvider,
                formStateProvider,
                paramsStoreProvider,
                0,
            )
        )
        val fragment = codeConfirmationParams.fragment
        // The view model is scoped to this fragment. ViewModelProvider returns the stored instance
        // when one exists and calls the factory only otherwise, so the same instance survives
        // configuration changes.
        val impl = ViewModelProvider(fragment, DaggerViewModelFactory(viewModelProvider))
            .get(ConfirmationFinishedViewModelImpl::class.java)
        // Registered as an observer of the fragment's lifecycle, so the view model receives its
        // lifecycle events.
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
        val factory = component.messageFactory()
        ComponentChecks.checkComponentReturn(factory)
        messageFactory = factory
        (activity?.actionBar)?.apply {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }

        (activity as? AppCompatActivity)?.apply {
            (supportActionBar)?.apply {
                setHomeButtonEnabled(false)
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
            }
        }

        // The screen is reported to analytics only when isResendAvailable is true.
        if (viewModel.isResendAvailable) {
            sendAnalyticsScreen(R.string.appmetrica_screen_card_activation_final_screen)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ConfirmationFinishedFragmentBinding.inflate(inflater, container, false)
        // The binding needs this to observe the ViewState's LiveData fields. Tying it to the
        // view's lifecycle stops that observation when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ViewState()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with the view's lifecycle, so events are handled only while the view exists.
        // Each message falls back to a string resource when its text is null.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenMessage.DetailedMessage.RetryDetail -> {
                    // A RetryDetail opens the check dialog first and then an error dialog over it.
                    showCheckDialog()
                    showMessageDialog(
                        message = it.text ?: getString(
                            R.string.confirmation_please_enter_email
                        ), isError = true
                    )
                }

                is ScreenMessage.EmptyMessage -> {
                    showMessageDialog(
                        message = it.text ?: getString(R.string.confirmation_check_is_sent),
                        isError = false
                    )
                }

                is ScreenMessage.DetailedMessage.CancelDetail -> {
                    showMessageDialog(
                        message = it.text
                            ?: getString(R.string.confirmation_finished_template_name_is_empty),
                        isError = true
                    )
                }

                is ScreenMessage.DetailedMessage.TextDetail -> {
                    showMessageDialog(
                        message = it.text ?: getString(R.string.err_server),
                        isError = true
                    )
                }

                is ScreenMessage.DetailedMessage.ResendDetail -> {
                    showMessageDialog(
                        message = it.text ?: getString(R.string.err_server),
                        isError = true
                    )
                }
            }
        }
    }

    /**
     * Fills the input with codeText. On the positive button, it passes the entered text to
     * sendCodeTo, turning null into an empty string. Cancel does nothing.
     */
    private fun showCheckDialog() {
        val text = getString(R.string.confirmation_check_title)
        val message = getString(
            R.string.confirmation_check_message
        )
        showEditTextDialog(
            title = text,
            message = message,
            inputValue = viewModel.codeText,
            positiveButtonText = R.string.confirmation_send_check_action,
            onInputChange = { viewModel.sendCodeTo(it ?: "") }
        )
    }

    /** The receipt button: asks where to send the receipt, as a retry of that does. */
    fun openReceipt() = showCheckDialog()

    private companion object {
        const val DEFAULT_CODE = 0

        // Non-error messages get the empty title string. The OK button has an empty listener, so
        // it only dismisses the dialog.
        fun Fragment.showMessageDialog(
            message: String,
            isError: Boolean,
        ) {
            AlertDialog.Builder(requireContext())
                .setTitle(if (isError) R.string.error else R.string.empty)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        }

        // The view is inflated without a parent, and requireViewById throws if the layout lacks
        // any of the three ids. The text is read when the positive button is pressed, not as it
        // changes, and the negative button only dismisses.
        fun Fragment.showEditTextDialog(
            title: String,
            message: String,
            inputValue: String = "",
            @StringRes positiveButtonText: Int = R.string.ok,
            @StringRes negativeButtonText: Int = R.string.cancel,
            onInputChange: (String?) -> Unit,
        ) {
            val input = layoutInflater.inflate(R.layout.dialog_edittext, null)
            val titleView = ViewCompat.requireViewById<TextView>(input, R.id.textview_title)
            val messageView = ViewCompat.requireViewById<TextView>(input, R.id.textview_message)
            val editText = ViewCompat.requireViewById<EditText>(input, R.id.edittext)
            titleView.text = title
            messageView.text = message
            editText.setText(inputValue)
            AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                .setView(input)
                .setNegativeButton(negativeButtonText, null)
                .setPositiveButton(
                    positiveButtonText
                ) { _, _ -> onInputChange(editText.text?.toString()) }
                .create()
                .show()
        }
    }
}
