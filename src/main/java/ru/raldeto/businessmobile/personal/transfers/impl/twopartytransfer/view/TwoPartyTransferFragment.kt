package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import addcard.CardData
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.component.FeatureDependencies
import app.confirm3.ConfirmationFlow
import app.payment.form.TransferFormState
import app.payment.form.TransferMode
import app.savedcards.ui.TwoPartyTransferFragmentBinding
import app.support.fragmentUserComponent
import app.ui2.BindingPagerAdapter
import app.ui2.showDialogFromFragment
import app.ui4.PageSelectedListener
import app.utils.unpack
import carddate.cvv.CvvDateDialogFragment
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Ref.ObjectRef
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.FeeInfo
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferCardInfo
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferMethod
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferState
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferTitle
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferViewEvent
import utils.ViewUtils
import zalsavex.ZalsaVexInteractorImpl
import javax.inject.Provider

/**
 * The transfer between two parties (the start of the personal_transfers graph): a pager of the
 * products to debit, a pager of the products to credit, the amount and the comment. The form comes
 * in the arguments as a [TransferFormState]; the form's state and its commands come from
 * [TwoPartyTransferViewModelImpl], and the layout (TwoPartyTransferFragmentBinding) reads them
 * through a [FragmentViewModel] built for each form state.
 */
class TwoPartyTransferFragment : Fragment(), CvvDateDialogFragment.CvvDateNavigator {

    /** The transfer form this screen was opened with. */
    lateinit var args: TransferFormState

    /** The screen's view model (the transfer view). */
    lateinit var transferView: TwoPartyTransferViewModelImpl

    private var binding: TwoPartyTransferFragmentBinding? = null

    /** Where the add-card dialog's card goes once the dialog returns it (set with the command). */
    private val addCardHandler = ObjectRef<((CardData) -> Unit)?>()

    /** Starts the confirmation wizard; the form's progress ends when it comes back. */
    private val confirmationLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            transferView.resetProgress()
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ViewUtils.getArgs(requireArguments())
        val component = fragmentUserComponent() as FeatureDependencies
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), component)
        val interactor = ZalsaVexInteractorImpl(
            args,
            component.getTransferRepository(),
            component.getProductsSource(),
            component.getMailRepository(),
            component.paymentApi(),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper()),
            component.getSessionManager()
        )
        val recipientName = requireArguments().getString(RECIPIENT_NAME)
        transferView = ViewModelProvider(
            this,
            DaggerViewModelFactory(Provider {
                TwoPartyTransferViewModelImpl(args, recipientName, args.transferMode, args.mainOperationType, interactor)
            })
        ).get(TwoPartyTransferViewModelImpl::class.java)
        lifecycle.addObserver(transferView)
        // The add-card dialog hands its card back as a fragment result.
        parentFragmentManager.setFragmentResultListener(ADD_CARD_REQUEST_KEY, this) { _, bundle ->
            val card: CardData = bundle.unpack()
            addCardHandler.element?.invoke(card)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TwoPartyTransferFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.personal_fragment_two_party_transfer, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.delegate = EditorDelegate(this)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transferView.effects.observe(viewLifecycleOwner, TransferCommandHandler(addCardHandler, this, confirmationLauncher)::invoke)
        view.findViewById<View>(R.id.saved_cards_button)!!.setOnClickListener { transferView.effects.value = TransferCommand.OpenSavedCards }
        transferView.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is TransferState.TransferStateBase -> bind(state as TwoPartyTransferViewModelImpl.FormState)
                is TransferState.TransferStateError -> state.message?.let { showDialogFromFragment(this, it, true) }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Binds the layout to [form] and follows the form's one-off events. */
    private fun bind(form: TwoPartyTransferViewModelImpl.FormState) {
        val binding = binding ?: return
        if (binding.viewModel?.form === form) return
        val model = FragmentViewModel(this, form)
        binding.setViewModel(model)
        // What the layout writes into the model's amount and comment goes on to the form.
        model.amount.observe(viewLifecycleOwner) { if (form.amount.value != it) form.amount.value = it }
        model.comment.observe(viewLifecycleOwner) { if (it != null) form.setComment(it) }
        form.events.observe(viewLifecycleOwner) { event -> onEvent(event) }
    }

    private fun onEvent(event: TransferViewEvent) {
        when (event) {
            TransferViewEvent.TransferViewEventDismiss -> activity?.onBackPressed()
            is TransferViewEvent.TransferViewEventShowError -> showDialogFromFragment(this, event.message ?: getString(R.string.two_party_transfer_error), true)
            TransferViewEvent.Error -> showDialogFromFragment(this, getString(R.string.two_party_transfer_error), true)
            is TransferViewEvent.Message -> showDialogFromFragment(this, event.message, true)
            is TransferViewEvent.RequestCvv -> CvvDateDialogFragment().apply {
                arguments = ViewUtils.toBundle(CvvDateDialogFragment.CvvDateArguments(event.hint, DialogResultHandlerProvider()))
            }.show(childFragmentManager, CVV_DIALOG_TAG)
            TransferViewEvent.TransferViewEventOpenCards, TransferViewEvent.TransferViewEventOpenAccounts,
            TransferViewEvent.TransferViewEventOpenCredits -> transferView.effects.value = TransferCommand.OpenSavedCards
            TransferViewEvent.Notice -> showDialogFromFragment(this, getString(R.string.two_party_transfer_notice), true)
        }
    }

    /** The form state the screen shows now; null until a form state has come. */
    fun getViewModel(): TransferState.TransferStateBase? = transferView.getState().value as? TransferState.TransferStateBase

    /** The CVV dialog's result: the CVV and the expiry (empty when not asked) go to the form, which submits again. */
    override fun showMessage(title: String, message: String) {
        val form = getViewModel() as? TwoPartyTransferViewModelImpl.FormState ?: return
        form.onCvvChanged(title)
        form.onCardDateChanged(message)
        form.onSubmit()
    }

    /** Closes the CVV dialog. */
    override fun dismiss() {
        (childFragmentManager.findFragmentByTag(CVV_DIALOG_TAG) as? CvvDateDialogFragment)?.dismiss()
    }

    /** The toolbar's title for the form's kind. */
    fun titleText(): String = when (val title = transferView.getTitle()) {
        TransferTitle.TransferTitleDefault -> getString(R.string.two_party_transfer_title)
        TransferTitle.TransferTitleOwn -> getString(R.string.two_party_transfer_title_own)
        TransferTitle.TransferTitleOther -> getString(R.string.two_party_transfer_title_other)
        is TransferTitle.TransferTitleText -> title.text
    }

    /** The amount field's "done" key: runs the pending amount update at once and hides the keyboard. */
    class EditorDelegate(@JvmField val fragment: TwoPartyTransferFragment)

    /** Told when the list it shares with its updater (ItemsListUpdater) has been replaced. */
    interface ItemsChangeListener {
        fun onItemsChanged()
    }

    /**
     * What the layout reads, taken from one form state: each value follows the form's LiveData it
     * is made from.
     */
    class FragmentViewModel(@JvmField val fragment: TwoPartyTransferFragment, @JvmField val form: TwoPartyTransferViewModelImpl.FormState) {
        @JvmField val title: String = fragment.titleText()
        /** The link under the amount: SBP for a card-to-card transfer, the terms for a replenishment. */
        @JvmField val infoText: String? = when (fragment.args.transferMode) {
            TransferMode.Card2Card -> fragment.getString(R.string.two_party_transfer_info_sbp)
            TransferMode.Replenish -> fragment.getString(R.string.two_party_transfer_info_replenish)
            else -> null
        }
        @JvmField val amount = MediatorLiveData<Double?>().apply { addSource(form.amount) { if (value != it) value = it } }
        @JvmField val comment = MediatorLiveData<String>().apply { addSource(fragment.transferView.getNote()) { if (value != it) value = it } }
        @JvmField val currency: LiveData<String> = form.currency
        /** The fee line under the amount: its text, colour and (with a hint) the hint's icon and text. */
        @JvmField val amountHint: LiveData<String?> = derive(form.feeInfo) { info ->
            when (info) {
                is FeeInfo.Shown -> info.text
                FeeInfo.Loading -> fragment.getString(R.string.two_party_transfer_fee_loading)
                FeeInfo.Forbidden -> fragment.getString(R.string.two_party_transfer_fee_forbidden)
                FeeInfo.NotAvailable -> fragment.getString(R.string.two_party_transfer_fee_not_available)
                else -> form.feeDescription.value
            }
        }
        @JvmField val textColor: LiveData<Int> = derive(form.feeInfo) { info ->
            (info as? FeeInfo.Shown)?.color ?: ContextCompat.getColor(fragment.requireContext(), R.color.grey_heather)
        }
        @JvmField val errorMessage: LiveData<String?> = derive(form.feeInfo) { (it as? FeeInfo.Shown)?.hint }
        @JvmField val amountHintIcon: LiveData<Int> = derive(form.feeInfo) { info ->
            if ((info as? FeeInfo.Shown)?.hint != null) R.drawable.client_notification_dot_info else 0
        }
        @JvmField val footerVisible: LiveData<Boolean> = derive(form.feeInfo) { it != null && it !is FeeInfo.Hidden }
        @JvmField val notice: LiveData<String?> = form.feeDescription
        @JvmField val noteVisible: LiveData<Boolean> = derive(form.commission) { it == true }
        @JvmField val balance: LiveData<Double?> = derive(form.balance) { it?.value?.toDouble() }
        @JvmField val contentVisible: LiveData<Boolean> = derive(form.balance) { it != null }
        @JvmField val commentVisible: LiveData<Boolean> = derive(fragment.transferView.getLoading()) { it == true }
        @JvmField val payerLabel: MediatorLiveData<String?> = derive(form.recipientName) { it }
        @JvmField val payerVisible: LiveData<Boolean> = derive(form.recipientName) { it != null }
        @JvmField val payerLabelVisible: LiveData<Boolean> = derive(form.bankName) { it != null }
        @JvmField val sbpVisible: LiveData<Boolean> = derive(form.amount) { fragment.args.transferMode == TransferMode.Card2Card }
        @JvmField val optionsVisible: LiveData<Boolean> = form.optionAvailable
        @JvmField val messageVisible: LiveData<Boolean> = form.expanded
        /** The submit button: enabled when the form may be sent, hidden while it is being sent. */
        @JvmField val actionEnabled: MediatorLiveData<Boolean?> = form.canTransfer
        @JvmField val actionVisible: LiveData<Boolean> = derive(form.inProgress) { it != true }
        @JvmField val loading: MediatorLiveData<Boolean?> = derive(form.inProgress) { it }
        /** The swap and "whole balance" buttons: shown when the debit side has products. */
        @JvmField val actionsVisible: MediatorLiveData<Boolean> = derive(form.debitSelector.itemsLiveData) { !it.isNullOrEmpty() }
        @JvmField val swapEnabled: MediatorLiveData<Boolean?> = derive(form.swapAvailable) { it }
        /** The "whole balance" button is enabled by the debit side's own funds. */
        @JvmField val submitState: LiveData<LiveData<Boolean>> = MutableLiveData(form.ownDebitAvailable)
        @JvmField val scrollVisible: LiveData<Boolean> = derive(fragment.transferView.getState()) { it is TransferState.TransferStateBase }
        @JvmField val senderState: LiveData<PartyState> =
            MutableLiveData(PartyState(fragment, form.debitSelector, DebitLabelProvider(fragment)))
        @JvmField val recipientState: LiveData<PartyState> =
            MutableLiveData(PartyState(fragment, form.creditSelector, CreditLabelProvider(fragment)))
    }

    /** One side's pager: its adapter and page listener, the selected page, the side's label and whether it is empty. */
    class PartyState(fragment: TwoPartyTransferFragment, selector: ProductSelector, labelProvider: (TransferMethod?) -> String) {
        @JvmField val adapter = ProductsAdapter(fragment, selector)
        @JvmField val pageListener = PageListener(selector)
        @JvmField val currentPage: LiveData<Int> = selector.selectedIndexLiveData
        @JvmField val label: LiveData<CharSequence> = derive(selector.selectedTypeLiveData) { labelProvider(it) }
        @JvmField val hintVisible: LiveData<Boolean> = derive(selector.itemsLiveData) { it.isNullOrEmpty() }
    }

    /** Selects the page the user turned to on the side's selector (none while the pager is empty). */
    class PageListener(private val selector: ProductSelector) : PageSelectedListener() {
        override fun onPageChanged(position: Int) {
            if (position >= 0) selector.onSelect(position)
        }
    }

    /**
     * One side's products as pages: a product or card row for each party, and the "new card" page
     * (the empty entry), which asks for a card to add.
     */
    class ProductsAdapter(private val fragment: TwoPartyTransferFragment, private val selector: ProductSelector) :
        BindingPagerAdapter<TransferCardInfo>(VARIABLE_ID, fragment.viewLifecycleOwner), ItemsChangeListener {
        private val sideItems = ArrayList<TransferCardInfo>()

        init {
            registerLayout(TransferCardInfo::class.java, R.layout.personal_transfer_party_pager_other_bank_card_item, VARIABLE_ID)
            registerLayout(TransferCardInfo.TransferCardInfoEmpty::class.java, R.layout.personal_transfer_party_pager_new_other_bank_card_item, VARIABLE_ID)
            val updater = ItemsListUpdater(sideItems, this)
            selector.itemsLiveData.observe(fragment.viewLifecycleOwner) { updater(it ?: emptyList()) }
        }

        override fun onItemsChanged() = setItems(ArrayList(sideItems))

        override fun prepareItem(context: Context, item: TransferCardInfo): Any = when (item) {
            is TransferCardInfo.TransferCardInfoParty -> TwoPartyItemState(
                item.party.product.name,
                item.party.product.number,
                item.amount?.value?.formatWithCurrency(),
                item.party.product.urlTemplate,
                null
            )
            is TransferCardInfo.TransferCardInfoCard -> TwoPartyItemState(
                item.cardInfo.title?.toString() ?: context.getString(R.string.personal_transfer_other_bank_card_default_name),
                item.cardInfo.number,
                null,
                null,
                null
            )
            TransferCardInfo.TransferCardInfoEmpty -> TwoPartyActionState(Runnable { selector.onCreate() })
        }
    }

    /** A product or card page's texts and image. */
    class TwoPartyItemState(
        @JvmField val firstLine: String?,
        @JvmField val secondLine: String?,
        @JvmField val amount: String?,
        @JvmField val imageUrl: String?,
        @JvmField val thumbUrl: String?
    )

    /** The "new card" page: its click runs [action]. */
    class TwoPartyActionState(@JvmField val action: Runnable)

    companion object {
        /** The request key under which the add-card dialog returns its card (AddCardDialogRouter). */
        const val ADD_CARD_REQUEST_KEY = "ADD_CARD_REQUEST_KEY"
        /** The argument with the recipient's name or code, when the opener knows it. */
        const val RECIPIENT_NAME = "recipientName"
        private const val CVV_DIALOG_TAG = "cvv"
        /** The item layouts' variable id (18, as their bindings' setVariable takes it). */
        private const val VARIABLE_ID = 18

        private fun <S, T> derive(source: LiveData<S>, map: (S) -> T): MediatorLiveData<T> =
            MediatorLiveData<T>().apply { addSource(source) { value = map(it) } }
    }
}
