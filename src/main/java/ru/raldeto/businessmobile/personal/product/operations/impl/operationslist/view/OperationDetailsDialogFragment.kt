/*
 * Shows the details of a single operation in a dialog and carries out what its view model asks
 * for. onCreate injects dependencies, sets the dialog style and subscribes to view model commands:
 * opening a saved file (then closing the dialog), showing a message, or starting a repeat payment.
 * onCreateView binds the layout to a DetailsLiveData built on the injected view model. Every
 * display value in DetailsLiveData is derived from the view model's state, mostly through the
 * nullable details stream. Injection must finish before the view model is read, which the order
 * inside onCreate ensures.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import utils.ViewUtils.Companion.readArgs as parseArgs
import app.operations.binding.DialogBindingBase
import com.idamobile.android.RaldeTo.R
import app.confirmation.ui.OperationDetailsComponent
import app.livedata.ScreenDensityResolver
import app.livedata.combineNotNull
import app.livedata.map
import app.livedata.observeNonNull
import operations.OperationDirection as ActionType
import operations.OperationDetails
import operations.OperationDetailsArgs
import operations.OperationStatus
import operations.actionType
import operations.operationStatus
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.template.create.TemplateNameDialogFragment
import sollarel.TransferIntentFactory
import app.ui2.showSnackbarWithAction
import app.encoding.proto.LazyFactory
import java.util.Locale
import javax.inject.Inject

class OperationDetailsDialogFragment : DialogFragment() {

    /**
     * This field and the other injected fields are set by the component in onCreate; reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    @Inject
    lateinit var formatter: TemplateNameDialogFragment

    @Inject
    lateinit var repeatPaymentRouterInterface: TransferIntentFactory

    @Inject
    lateinit var viewModel: OperationDetailsViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Both values parse the fragment arguments on first access, so they can only be read once
     * arguments are attached, or requireArguments throws.
     */
    val operationId by lazy {
        (parseArgs(requireArguments()) as OperationDetailsArgs).details
    }
    val accountId by lazy {
        (parseArgs(requireArguments()) as OperationDetailsArgs).operationId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first because the observer below reads viewModel, which stays uninitialised until
        // injection.
        OperationDetailsComponent.create(this).inject(this)

        super.onCreate(savedInstanceState)

        // Takes effect only if called before the dialog is built, which DialogFragment does after
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_MinWidth)

        observeNonNull(viewModel.commands) { command ->
            when (command) {
                is OperationDetailsViewModel.ViewCommand.SaveFile -> {
                    // With no activity the file is not opened, but the dialog is still dismissed.
                    activity?.let { activity ->
                        val uri = FileProvider.getUriForFile(
                            activity,
                            getString(R.string.file_provider_authority),
                            command.file
                        )

                        LazyFactory.openFile(activity, uri)
                    }

                    dismiss()
                }
                is OperationDetailsViewModel.ViewCommand.ShowMessage -> {
                    // A command without a message shows the generic unknown_error text instead.
                    showSnackbarWithAction(
                        command.message ?: getString(R.string.unknown_error)
                    )
                }
                is OperationDetailsViewModel.ViewCommand.RepeatPayment -> {
                    activity?.run {
                        startActivity(
                            repeatPaymentRouterInterface.createTransferIntent(
                                command.repeatPaymentForm, command.paymentId, null
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = DialogBindingBase.inflate(inflater, container, false)
        // A new DetailsLiveData is created each time the view is created, so its streams follow
        // the current viewModel.state.
        binding.viewModel = DetailsLiveData()
        // Without a lifecycle owner the binding would not observe the LiveData fields and the
        // layout would never update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Holds the values the layout binds to, all derived from viewModel.state; while no details are
     * available, most of them become null rather than false or a default.
     */
    inner class DetailsLiveData {

        /** The screen these details belong to, which the binding's buttons act on. */
        val fragment: OperationDetailsDialogFragment get() = this@OperationDetailsDialogFragment

        /**
         * Loaded and Updated both carry data; any other state yields null, and everything derived
         * from details follows.
         */
        val details = viewModel.state.map {
            when (it) {
                is OperationDetailsViewModel.State.Loaded -> it.data
                is OperationDetailsViewModel.State.Updated -> it.data
                else -> null
            }
        }

        /**
         * The locale sets the month name, so "dd MMMM" gives the day number followed by the month
         * name in that language.
         */
        private val dateFormat = DateTimeFormatter.ofPattern("dd MMMM", locale)
        private val timeFormat = DateTimeFormatter.ofPattern("HH:mm", locale)

        // No time is shown for a value that falls exactly at midnight
        private fun formatDate(value: org.threeten.bp.LocalDateTime) =
            if (value == value.truncatedTo(ChronoUnit.DAYS)) null else value.format(
                timeFormat
            )

        val hasDetails = details.map { it != null }

        val isRepeatVisible = viewModel.state.map { it is OperationDetailsViewModel.State.Loading || it is OperationDetailsViewModel.State.Updated }


        /**
         * An error state without its own message falls back to err_server; every other state gives
         * null, which makes hasError false.
         */
        val errorMessage = viewModel.state.map {
            when (it) {
                is OperationDetailsViewModel.State.Error ->
                    it.message ?: getString(R.string.err_server)
                else -> null
            }
        }
        val hasError = errorMessage.map { it != null }

        val urlText = details.map {
            // The image URL is resolved only when details exist; without them the text is null.
            it?.let {
                urlTemplateProcessor.resolveTemplate(
                    it.imageUrl
                )
            }
        }

        val dateText = details.map {
            it?.run {
                date.format(
                    dateFormat
                )
            }
        }
        val timeText = details.map {
            it?.run {
                formatDate(
                    date
                )
            }
        }
        /**
         * With both a merchant name and an mcc, the text is the name followed by the mcc_prefix
         * string and the mcc; with only one of them, that value alone; with neither, null.
         */
        val merchantText = details.map {
            when {
                (it?.merchantName) != null && it.mcc != null -> it.merchantName + getString(
                    R.string.mcc_prefix
                ) + it.mcc

                (it?.merchantName) != null && it.mcc == null -> it.merchantName
                (it?.merchantName) == null && (it?.mcc) != null -> it.mcc
                else -> null
            }
        }

        val hasTimeText = timeText.map { it != null }

        val accountText = details.map {
            val executionDate = it?.executionDate
            // The account date is shown only for executed operations that have an execution date;
            // any other status gives null even if a date is present.
            val accountDate = if (it?.operationStatus == OperationStatus.EXECUTED && executionDate != null) {
                executionDate.format(dateFormat)
            } else {
                null
            }
            accountDate
        }

        val accountTimeText = details.map {
            val executionDate = it?.executionDate
            val accountDate = if (it?.operationStatus == OperationStatus.EXECUTED && executionDate != null) {
                formatDate(
                    executionDate
                )
            } else {
                null
            }
            accountDate
        }

        val hasAccount = accountTimeText.map { it != null }


        /**
         * Rejected operations get paint_sunset and all others paint_citrus; with no details the
         * color is null.
         */
        val statusColor = details.map {
            it?.run {
                val color = if (operationStatus == OperationStatus.REJECTED) {
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.paint_sunset
                    )
                } else {
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.paint_citrus
                    )
                }
                color
            }
        }

        val amountColor = details.map {
            it?.run {
                val color = if (operationStatus == OperationStatus.REJECTED) {
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.paint_sunset
                    )
                } else {
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_arsenic
                    )
                }
                color
            }
        }

        /**
         * True only when the status is not OTHER and the comment is non-null and non-empty;
         * without details the value is null, not false.
         */
        val hasComment = details.map {
            it?.run {
                operationStatus != OperationStatus.OTHER &&
                        !(comment?.isEmpty() ?: true)
            }
        }

        /**
         * The secondary comment is shown only for rejected operations whose status comment has
         * text.
         */
        val hasSecondaryComment = details.map {
            it?.run {
                operationStatus == OperationStatus.REJECTED && !(statusComment?.isEmpty() ?: true)
            }
        }

        val statusTextColor = details.map {
            // The when covers every status plus null, so any new OperationStatus value needs its
            // own branch here.
            val resId = when (it?.operationStatus) {
                OperationStatus.REJECTED -> R.color.person_operation_status_rejected
                OperationStatus.EXECUTED -> R.color.person_operation_status_accepted
                OperationStatus.PROCESSING, OperationStatus.PENDING -> R.color.person_operation_status_processing
                OperationStatus.CANCELED, OperationStatus.OTHER, null -> R.color.person_operation_status_other
            }
            resId
        }

        val iconRes = details.map {
            it?.run {
                // System operations get no icon, so iconRes is null for them as well as when there
                // are no details.
                when (actionType) {
                    ActionType.TYPE_INCOME -> R.drawable.operation_payer_message_receive_bg
                    ActionType.TYPE_EXPENSE -> R.drawable.operation_payer_message_send_bg
                    ActionType.SYSTEM -> null
                }
            }
        }

        val gravity = details.map {
            // Only income is aligned to the start; expense, system and missing details all align
            // to the end.
            when (it?.actionType) {
                ActionType.TYPE_EXPENSE -> Gravity.END
                ActionType.TYPE_INCOME -> Gravity.START
                ActionType.SYSTEM, null -> Gravity.END
            }
        }

        val textColor = details.map {
            when (it?.actionType) {
                ActionType.TYPE_EXPENSE -> R.color.operation_payer_message_send_text_color
                ActionType.TYPE_INCOME -> R.color.operation_payer_message_receive_text_color
                ActionType.SYSTEM, null -> R.color.black
            }
        }

        /**
         * The message counts as present only when it has non-whitespace text, because
         * isNullOrBlank treats a blank message as missing.
         */
        val hasPayerMessage = iconRes.combineNotNull(details) { _, operation ->
            !operation.payerMessage.isNullOrBlank()
        }

        val coeffIconRes = details.map {
            // Rouble turnover maps to the x1 icon and currency turnover to the x2 icon; missing
            // turnover info or any other value gives no icon.
            when (it?.turnoverInfo?.turnover) {
                OperationDetails.Turnover.ROUBLES -> R.drawable.ic_operation_details_coeff_x1
                OperationDetails.Turnover.CURRENCY -> R.drawable.ic_operation_details_coeff_x2
                else -> null
            }
        }
    }
}
