/*
 * Shows one payment operation's details in a bottom sheet as a list of typed row objects. onCreate
 * injects dependencies and then handles one-off view-model events: it repeats a payment, opens a
 * downloaded receipt or shows an error. onCreateView binds a ListBindings holder and feeds its
 * adapter from a MediatorLiveData. That MediatorLiveData rebuilds the rows with buildItems
 * whenever the view-model state is DetailsLoaded and empties them for any other state. buildItems
 * chooses which rows appear and how they are labelled from the OperationItem and from the
 * opDetailsType and direction read from the fragment arguments.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl.view

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import operationdetails.binding.OperationDetailsBaseBinding as OpDetsBottomDialogFragmentBinding
import dependencies.findOperationDetailsDependencies
import app.confirmation.ui.DaggerOpDetsBottomDialogComponent
import app.confirmation.ui.OpDetsBottomDialogModule
import extensions.readArgs
import extensions.setTitle
import files.openFile
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.livedata.map
import app.livedata.map as mapState
import app.livedata.observeNonNull
import app.operation.OpDetailsType
import app.operation.OperationInfo
import payments.OperationItem
import payments.OperationStatus
import phone.phoneE164ToFormatted
import router.StatsTracker
import sollarel.TransferIntentFactory
import app.ui2.AlphaSpan
import app.ui2.Amount as SimpleAmountAdapter
import viewmodel.OpDetsBottomDialogViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * The injected fields are filled in onCreate, so nothing may read them before that.
 * dateTimeFormatter and args are built lazily, the first time they are used.
 */
internal class OperationDetailsBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Supplies state, events, downloadState and repeatState, and receives the three button-group
     * clicks.
     */
    @Inject
    lateinit var viewModel: OpDetsBottomDialogViewModel

    @Inject
    lateinit var sessionStore: StatsTracker

    /**
     * Builds the Intent that is started when a RepeatPaymentEvent arrives.
     */
    @Inject
    lateinit var repeatPaymentRouterInterface: TransferIntentFactory

    /**
     * Used only to build dateTimeFormatter, so month names come out in this locale.
     */
    @Inject
    lateinit var locale: Locale

    /**
     * Lazy because locale is injected in onCreate. The first format call happens in buildItems,
     * which runs after onCreate.
     */
    private val dateTimeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_PATTERN, locale)
    }

    /**
     * Throws if no arguments were set, or if they hold anything other than an OperationInfo.
     */
    private val args: OperationInfo by lazy {
        requireArguments().readArgs() as OperationInfo
    }

    /** The operation the sheet shows (its arguments), as app.modules.SwitchProvider 13 reads it. */
    val operationInfo: OperationInfo
        get() = args

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the observer below, because that
        // observer reads viewModel and repeatPaymentRouterInterface.
        DaggerOpDetsBottomDialogComponent.builder()
                .operationDetailsDependencies(findOperationDetailsDependencies())
                .opDetsBottomDialogModule(OpDetsBottomDialogModule(this))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)

        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is called here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OperationDetailsBottomDialogFragment)

        // Each event is handled once it is emitted. observeNonNull skips null values.
        observeNonNull(viewModel.events) { event ->
            when (event) {
                is OpDetsEvent.RepeatPaymentEvent -> {
                    // If the fragment is detached, activity is null and the repeat request is
                    // dropped without a call.
                    activity?.apply {
                        startActivity(repeatPaymentRouterInterface.createTransferIntent(event.repeatPaymentForm, event.paymentId, null))
                    }
                }
                is OpDetsEvent.ReceiptFileEvent -> {
                    // The file is wrapped in a content Uri under the app's FileProvider authority
                    // so another app can open it. FileProvider throws if the file lies outside the
                    // configured paths.
                    activity?.also { context ->
                        val contentUri =
                                FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), event.file)
                        context.openFile(contentUri)
                    }
                }
                is OpDetsEvent.ErrorEvent -> {
                    AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth).apply {
                        setTitle(getString(R.string.error))
                        // A missing server message falls back to the generic err_server text.
                        setMessage(event.errorMessage ?: getString(R.string.err_server))
                        setPositiveButton(R.string.ok, null)
                    }.show()
                }
            }
        }

        setTitle(getString(R.string.operation_details_am_transfer_details_screen_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        val binding = OpDetsBottomDialogFragmentBinding.inflate(
                inflater,
                container,
                false
        )

        // Binds against the view lifecycle, so LiveData bindings stop when the view is destroyed
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new ListBindings, and so a new adapter, is created every time the view is recreated.
        binding.viewModel = ListBindings()

        // Rebuilds the rows on each state change: DetailsLoaded gives the full row list, and
        // loading, failure or any other state gives an empty list.
        val items = MediatorLiveData<List<Any>>().apply {
            viewModel.state?.let { state ->
                addSource(state) { value ->
                    this.value = when (value) {
                        is DetailsState.DetailsLoaded -> buildItems(value.data)
                        else -> emptyList()
                    }
                }
            }
        }
        // Seeds the value at once, so the list has a value even when viewModel.state is null and
        // no source was added above.
        when (val state = viewModel.state?.value) {
            is DetailsState.DetailsLoaded -> items.value = buildItems(state.data)
            else -> items.value = emptyList()
        }

        // Each emission replaces the adapter's whole item list.
        items.observe(viewLifecycleOwner) { list ->
            binding.viewModel?.adapter?.setItems(list)
        }

        return binding.root
    }

    /**
     * Builds the rows in display order: head, optional buttons, title, source account, phone,
     * counterparty, mask, bank, comment, fee, subtitle, reference, the me2me note and the closing
     * separator. Every class added here must be registered in ListBindings.adapter.
     */
    private fun buildItems(data: OperationItem): List<Any> {
        return mutableListOf<Any>().apply {
            val monetaryAmount = data.amount
            // A null amount leaves the head without an amount. Otherwise the value is formatted
            // with its currency symbol and then turned into a String.
            val spannable = monetaryAmount?.let { MoneySpannable(it.toDouble(), it.currency.symbol(), false, false) }
                    ?.apply { applySuffixStyle(AlphaSpan(0.4f)) }
            val formattedAmount = spannable?.toString()
            val date = data.dateTime?.format(dateTimeFormatter)
            // Status drives three fields together. Rejected, Accepted and Processing each get
            // their own icon, text and colour. Any other status gets no icon, no text and the
            // black_arsenic colour.
            val head = HeadItem(
                    title = data.note,
                    amount = formattedAmount,
                    date = date,
                    iconRes = when (data.operationStatus) {
                        OperationStatus.Rejected -> R.drawable.ic_op_rejected
                        OperationStatus.Accepted -> R.drawable.ic_op_done
                        OperationStatus.Processing -> R.drawable.ic_op_processing
                        else -> null
                    },
                    statusText = when (data.operationStatus) {
                        OperationStatus.Rejected -> getString(R.string.rejected)
                        OperationStatus.Accepted -> getString(R.string.accepted)
                        OperationStatus.Processing -> getString(R.string.processing)
                        else -> null
                    },
                    statusColorRes = when (data.operationStatus) {
                        OperationStatus.Rejected -> R.color.paint_sunset
                        OperationStatus.Accepted -> R.color.paint_citrus
                        OperationStatus.Processing -> R.color.paint_brightsun
                        else -> R.color.black_arsenic
                    }
            )
            add(head)

            val flags = data.flags
            // The button group is added only when at least one flag is set. For example,
            // isVisible=false, isEnabled=true, isLocked=false adds a group in which only the
            // second button shows.
            if (flags != null && (flags.isVisible || flags.isEnabled || flags.isLocked)) {
                val isSecondVisible = flags.isEnabled
                // Derived from the view model's download state, so the second button shows a
                // loading state while DownloadInProgress is current.
                val isSecondLoading = viewModel.downloadState.mapState { it is DownloadState.DownloadInProgress }
                // The third button shows loading while the repeat request is in RepeatProcessing.
                val isThirdLoading = viewModel.repeatState.mapState { it is RepeatState.RepeatProcessing }
                val buttonGroup = ButtonGroupItem(
                        isFirstVisible = flags.isVisible,
                        isSecondVisible = isSecondVisible,
                        onFirstClick = { viewModel.onDownloadReceiptClick() },
                        onSecondClick = { viewModel.onShareReceiptClick(data) },
                        onThirdClick = { viewModel.onRepeatPaymentClick(data) },
                        isSecondLoading = isSecondLoading,
                        isThirdVisible = flags.isLocked,
                        isThirdLoading = isThirdLoading
                )
                add(buttonGroup)
            }

            // TitleItem reads args when it is constructed, so its text is fixed for this build of
            // the list.
            add(TitleItem())

            val opDetailsType = args.opDetailsType
            val directionType = data.directionType
            val params = data.params
            // SbpB2cC2b and CtoBSubscriptionPay get a plain key-value row in which the description
            // is joined to the last four digits of the account. For example, accountNumber
            // 40817810000000001234 gives "*1234".
            if (opDetailsType == OpDetailsType.SbpB2cC2b ||
                    opDetailsType == OpDetailsType.CtoBSubscriptionPay) {
                // Only directionType 3 switches this row to the incoming source-account label.
                val textTitle = if (directionType == 3) {
                    getString(R.string.operation_details_label_incoming_src_account)
                } else {
                    getString(R.string.operation_details_label_src_account)
                }
                val accountItem = KeyValueItem(
                        title = textTitle,
                        value = params?.description + ", *${params?.accountNumber?.takeLast(4)}"
                )
                add(accountItem)
            } else {
                // For all other types, directionType 1 or 3 uses the incoming label and every
                // other value uses the outgoing label.
                val srcAccountTitle = when (directionType) {
                    1, 3 -> getString(R.string.operation_details_label_incoming_src_account)
                    else -> getString(R.string.operation_details_label_src_account)
                }
                val textAmount = params?.productName
                // takeLast(4) returns the whole string when it is shorter than four characters, so
                // "12" becomes "*12".
                val ending = "*${params?.accountNumber?.takeLast(4)}"
                val bankName = params?.description
                // This branch needs params and its amount. The !! throws NullPointerException if
                // either is null.
                val monetaryAmount = params?.amount!!
                val accountItem = AccountItem(
                        label = srcAccountTitle,
                        value = textAmount,
                        shortNum = ending,
                        bankName = bankName,
                        amount = MoneySpannable(
                                monetaryAmount.toDouble(),
                                monetaryAmount.currency.symbol(),
                                false,
                                false
                        ).apply { applyFractionStyle(AlphaSpan(0.4f)) }
                )
                add(accountItem)
            }

            // The phone row is limited to non-me2me operations and excludes the three SBP-style
            // types.
            val shouldShowSbpPhoneNumber = isRegularOperation() &&
                    opDetailsType != OpDetailsType.SbpB2cC2b &&
                    opDetailsType != OpDetailsType.CtoBSubscriptionPay &&
                    opDetailsType != OpDetailsType.SBPCashBack

            if (shouldShowSbpPhoneNumber) {
                val sbpPhoneNumber = data.counterparty
                // The phone row is skipped when the counterparty is null or empty, and the number
                // is shown in formatted form.
                if (sbpPhoneNumber.isNullOrEmpty().not()) {
                    // directionType 1 labels the number as the sender's; every other value labels
                    // it as the receiver's.
                    val title = when (directionType) {
                        1 -> resources.getString(
                                R.string.operation_details_sender_phone_number_label
                        )
                        else -> resources.getString(R.string.operation_details_receiver_phone_number_label)
                    }
                    add(
                            KeyValueItem(
                                    title = title, value = sbpPhoneNumber?.phoneE164ToFormatted
                            )
                    )
                }
            }

            // Adds the counterparty name row. directionType 1 or 3 uses the sender label, and any
            // other value uses the receiver label.
            if (isRegularOperation() || opDetailsType == OpDetailsType.SbpB2cC2b) {
                val counterpartyName = when (directionType) {
                    1, 3
                    -> resources.getString(R.string.operation_details_sender_label)
                    else -> resources.getString(R.string.operation_details_receiver_label)
                }
                val counterpartyFullName = data.title
                add(
                        KeyValueItem(
                                title = counterpartyName, value = counterpartyFullName
                        )
                )
            }

            // Shown for any operation type, as long as accountMask is non-empty.
            val me2mePhoneNumber = data.accountMask
            if (me2mePhoneNumber.isNullOrEmpty().not()) {
                add(
                        KeyValueItem(
                                title = resources.getString(R.string.operation_details_me2me_tsp_name),
                                value = me2mePhoneNumber
                        )
                )
            }

            // The bank label depends on both the operation type and directionType. For example,
            // BeforeConf with directionType 2 gives the receiver-bank label, and SbpB2cC2b with
            // directionType 3 gives the sender-bank label. Any combination not listed gives an
            // empty label.
            val labelRes = when (opDetailsType) {
                OpDetailsType.BeforeConf,
                OpDetailsType.AfterConfOrIncoming -> {
                    when (directionType) {
                        1 -> resources.getString(
                                R.string.operation_details_label_sender_bank
                        )
                        2 -> resources.getString(
                                R.string.operation_details_label_receiver_bank
                        )
                        else -> ""
                    }
                }
                OpDetailsType.BeforeConfMe2MeRequest,
                OpDetailsType.AfterConfMineRel -> {
                    when (directionType) {
                        1 -> resources.getString(
                                R.string.operation_details_label_bank_request
                        )
                        2 -> resources.getString(
                                R.string.operation_details_label_from_bank_request
                        )
                        else -> ""
                    }
                }
                OpDetailsType.SbpB2cC2b,
                OpDetailsType.CtoBSubscriptionPay,
                OpDetailsType.SBPCashBack -> {
                    when (directionType) {
                        3 -> resources.getString(
                                R.string.operation_details_label_sender_bank
                        )
                        4 -> resources.getString(
                                R.string.operation_details_label_receiver_bank
                        )
                        else -> ""
                    }
                }
                else -> {
                    ""
                }
            }
            // The bank row is always added, even when the label is empty and badge is null. A null
            // receiverBankName becomes an empty string.
            val bankInfo = data.badge
            add(
                    ReceiverBankItem(
                            label = labelRes, bankName = bankInfo?.bankName, receiverBankName = bankInfo?.receiverBankName.orEmpty()
                    )
            )

            val comment = data.comment
            // Me2me and the two SBP subscription and C2B types label the text as a comment. All
            // other types label it as the receiver's message.
            if (comment != null) {
                val commentLabel = when {
                    isMe2Me() || opDetailsType == OpDetailsType.SbpB2cC2b ||
                            opDetailsType == OpDetailsType.CtoBSubscriptionPay -> {
                        resources.getString(R.string.operation_details_comment_label)
                    }
                    else -> resources.getString(R.string.operation_details_receiver_message_label)
                }
                add(
                        KeyValueItem(
                                title = commentLabel, value = comment
                        )
                )
            }

            val commission = data.totalAmount
            // totalAmount is shown as the fee row whenever it is present. Me2me and SbpB2cC2b use
            // a different fee title.
            if (commission != null) {
                val feeTitle = when {
                    isMe2Me() || opDetailsType == OpDetailsType.SbpB2cC2b -> {
                        resources.getString(R.string.operation_details_locko_bank_commission_label)
                    }
                    else -> resources.getString(R.string.operation_details_commission_label)
                }
                // The fee is formatted with its currency symbol and then passed as plain text.
                val spannable = MoneySpannable(
                        commission.toDouble(), commission.currency.symbol(), false, false
                )
                add(
                        KeyValueItem(
                                title = feeTitle,
                                value = spannable.apply {
                                    applySuffixStyle(AlphaSpan(0.4f))
                                }.toString())
                )
            }

            val operationComment = data.subtitle
            // The subtitle becomes a standalone comment row only when it is non-empty.
            if (!operationComment.isNullOrEmpty()) {
                add(
                        CommentItem(operationComment)
                )
            }

            // The reference row is skipped for me2me types, and also when the reference is null or
            // empty.
            if (isRegularOperation()) {
                val reference = data.reference
                if (reference.isNullOrEmpty().not()) {
                    add(
                            KeyValueItem(
                                    title = resources.getString(R.string.operation_details_id_label),
                                    value = reference
                            )
                    )
                }
            }

            // Me2me operations always end with a fixed commission explanation before the
            // separator.
            if (isMe2Me()) {
                add(
                        CommentItem(getString(R.string.operation_details_me2me_commission_description))
                )
            }

            // The separator is the final row in every list.
            add(SeparatorItem)
        }
    }

    /**
     * True for exactly the two me2me types. isRegularOperation is its exact negation, so for any
     * type exactly one of the two is true.
     */
    private fun isMe2Me(): Boolean {
        return args.opDetailsType == OpDetailsType.BeforeConfMe2MeRequest ||
                args.opDetailsType == OpDetailsType.AfterConfMineRel
    }

    private fun isRegularOperation(): Boolean {
        return args.opDetailsType != OpDetailsType.BeforeConfMe2MeRequest &&
                args.opDetailsType != OpDetailsType.AfterConfMineRel
    }


    /**
     * Top row: note as title, formatted amount, date and the status visuals chosen in buildItems.
     * A null icon or null text means there is no recognised status.
     */
    class HeadItem(
            val title: String?,
            val amount: String?,
            val date: String?,
            val iconRes: Int?,
            val statusText: String?,
            val statusColorRes: Int?
    )

    /**
     * Source-account row used for every type except the two SBP types handled as key-value rows.
     * shortNum always starts with an asterisk.
     */
    class AccountItem(
            val label: String?,
            val value: String?,
            val shortNum: String,
            val bankName: String?,
            val amount: Spanned?
    )

    class KeyValueItem(
            val title: String?,
            val value: String?
    )

    /**
     * receiverBankName is non-null because buildItems maps a missing value to an empty string.
     */
    class ReceiverBankItem(
            val label: String?,
            val bankName: String?,
            val receiverBankName: String,
    )

    class CommentItem(
            val comment: String
    )

    /**
     * Inner class because it reads args and string resources from the fragment. Its title is
     * picked when the row is created.
     */
    inner class TitleItem {
        val title: String = when (args.opDetailsType) {
            OpDetailsType.BeforeConfMe2MeRequest -> getString(R.string.operation_details_bottom_dialog_me2me_request_title)
            // For AfterConfMineRel, direction 2 shows the request title and any other direction
            // shows the transfer title.
            OpDetailsType.AfterConfMineRel -> if (args.direction == 2) {
                getString(R.string.operation_details_bottom_dialog_me2me_request_title)
            } else {
                getString(R.string.operation_details_bottom_dialog_me2me_transfer_title)
            }
            else -> getString(R.string.operation_details_bottom_dialog_title)
        }
    }

    /**
     * Visibility flags are fixed when the list is built. Loading is passed as LiveData so the
     * layout can follow download and repeat progress without a rebuild.
     */
    class ButtonGroupItem(
            val isFirstVisible: Boolean,
            val onFirstClick: () -> Unit,
            val isSecondVisible: Boolean,
            val onSecondClick: () -> Unit,
            val isSecondLoading: MutableLiveData<Boolean>,
            val isThirdVisible: Boolean,
            val onThirdClick: () -> Unit,
            val isThirdLoading: MutableLiveData<Boolean>
    )

    /**
     * A single shared instance is placed at the end of every list. Its class is what the adapter
     * registers.
     */
    object SeparatorItem

    /**
     * Inner class so the adapter can use the fragment as its owner and the derived values can read
     * viewModel and string resources.
     */
    inner class ListBindings {
        /**
         * Each row class is mapped to its own layout. An item whose class is not registered here
         * has no layout to display.
         */
        val adapter = SimpleAmountAdapter<Any>(11, this@OperationDetailsBottomDialogFragment, emptyList()).apply {
            addItemType(HeadItem::class.java, R.layout.op_dets_list_item_head, null)
            addItemType(ButtonGroupItem::class.java, R.layout.op_dets_list_item_btn_group, null)
            addItemType(AccountItem::class.java, R.layout.op_dets_list_account_item, null)
            addItemType(KeyValueItem::class.java, R.layout.op_dets_list_item, null)
            addItemType(CommentItem::class.java, R.layout.op_dets_list_item_comment, null)
            addItemType(ReceiverBankItem::class.java, R.layout.op_dets_receiver_bank, null)
            addItemType(SeparatorItem::class.java, R.layout.op_dets_list_item_sbp_logo, null)
            addItemType(TitleItem::class.java, R.layout.op_dets_list_item_title, null)
        }

        /**
         * True while the state is DetailsLoading.
         */
        val isErrorState = viewModel.state.map { state ->
            state is DetailsState.DetailsLoading
        }

        /**
         * True while the state is DetailsFailed.
         */
        val isLoadedState = viewModel.state.map { state ->
            state is DetailsState.DetailsFailed
        }

        /**
         * Uses the failure's message when there is one, and the generic err_server text for any
         * other state or for a null message.
         */
        val errorText = viewModel.state.map { state ->
            (state as? DetailsState.DetailsFailed)?.errorMessage ?: getString(R.string.err_server)
        }
    }

    companion object {

        /**
         * Two-digit day, full month name in the injected locale, four-digit year, then 24-hour
         * hours and minutes.
         */
        const val DATE_TIME_FORMAT_PATTERN = "dd MMMM yyyy, HH:mm"

        const val DEFAULT_KEY = 0
    }
}
