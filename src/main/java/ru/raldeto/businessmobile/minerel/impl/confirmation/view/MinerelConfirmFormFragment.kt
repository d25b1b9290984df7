package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import api.sbp.SbpAccountsApi
import app.databinding4.ConfirmFormBaseBinding
import app.finalscreen.BalanceLabelUpdater
import app.finalscreen.ConfirmResultRouter
import app.finalscreen.PagerPositionUpdater
import app.inquiry.data.RepositoryItemsSource
import app.livedata.MoneySpannable
import app.mapping.ApiRequestSource
import app.payment.RequestId
import app.pull.SbpPullApi
import app.support.getAppComponent
import app.ui2.BindingPagerAdapter
import app.ui4.PageSelectedListener
import com.idamobile.android.RaldeTo.R
import metomedata.MinerelConfirmImpl
import pull.PullGatewayImpl
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import utils.ViewUtils
import javax.inject.Provider

/**
 * The me2me pull request's confirmation form (the start of minerel_confirmation_navigation): the
 * request's id comes in the arguments ([RequestId]); the user picks the account to pay from in a
 * pager, agrees and confirms; on success the agree form follows (ConfirmFormStateHandler). The
 * layout (ConfirmFormBaseBinding) reads a [ConfirmFormState] built over the view model.
 */
class MinerelConfirmFormFragment : Fragment() {

    var binding: ConfirmFormBaseBinding? = null

    lateinit var viewModel: MineRelConfirmFormViewModelImpl

    /** The account pages, as ConfirmResultRouter builds them from the loaded accounts. */
    private val accountItems = MutableLiveData<Any>()

    /** The balance left after the transfer, as BalanceLabelUpdater words it. */
    private val balanceLabel = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = getAppComponent(this)
        val serviceFactory = appComponent.serviceFactory
        val urlTemplates = appComponent.screenDensityResolver
        val requestId: RequestId = ViewUtils.readArgs(requireArguments())
        viewModel = ViewModelProvider(this, DaggerViewModelFactory(Provider {
            MineRelConfirmFormViewModelImpl(
                MinerelConfirmImpl(PullGatewayImpl(serviceFactory.createService(SbpPullApi::class.java), urlTemplates)),
                RepositoryItemsSource(ApiRequestSource(serviceFactory.createService(SbpAccountsApi::class.java), urlTemplates)),
                requestId
            )
        })).get(MineRelConfirmFormViewModelImpl::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ConfirmFormBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.minerel_confirm_form_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ConfirmFormState(this, viewModel, balanceLabel))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val router = ConfirmResultRouter(accountItems, this)
        viewModel.state.observe(viewLifecycleOwner) { router(it) }
        val listHandler = FragmentListHandler(this)
        accountItems.observe(viewLifecycleOwner) { listHandler(it as? List<Any>) }
        val pagerUpdater = PagerPositionUpdater(this)
        viewModel.selectedIndex.observe(viewLifecycleOwner) { pagerUpdater(it) }
        val balanceUpdater = BalanceLabelUpdater(balanceLabel, this)
        viewModel.remainingBalance.observe(viewLifecycleOwner) { balanceUpdater(it) }
        val stateHandler = ConfirmFormStateHandler(this)
        viewModel.actionState.observe(viewLifecycleOwner) { if (it != null) stateHandler(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Leaves the form: the activity when it hosts only this graph, else one step up. */
    fun close() {
        val activity = activity
        if (activity is NavHostActivity) {
            activity.finish()
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * What the form's layout reads: each value follows the view model's LiveData it is made from;
     * [pagerItems] holds the account pages, [accountSelectListener] selects the page's account.
     */
    class ConfirmFormState(
        @JvmField val fragment: MinerelConfirmFormFragment,
        @JvmField val viewModel: MineRelConfirmFormViewModelImpl,
        balanceLabel: LiveData<String>
    ) {
        @JvmField val pagerItems = BindingPagerAdapter<Any>(ACCOUNT_VARIABLE_ID, fragment.viewLifecycleOwner).apply {
            registerLayout(AccountItem::class.java, R.layout.minerel_confirm_account_item, ACCOUNT_VARIABLE_ID)
        }
        @JvmField val accountSelectListener = AccountSelectListener(viewModel)
        /** The request's title and description. */
        @JvmField val secondaryLabel: LiveData<String?> = viewModel.title
        @JvmField val subtitleText: LiveData<String?> = viewModel.errorMessage
        /** The transfer's sum. */
        @JvmField val errorMessage: LiveData<String?> = viewModel.amount
        @JvmField val isSumVisible: LiveData<Boolean> = derive(viewModel.amount) { !it.isNullOrEmpty() }
        /** The commission, shown when there is one. */
        @JvmField val termsText: LiveData<SpannableStringBuilder?> = derive(viewModel.commissionInfo) { commission ->
            commission?.let { SpannableStringBuilder(MoneySpannable(it.toDouble(), it.currency.symbol, false, false)) }
        }
        @JvmField val isCommentVisible: LiveData<Boolean> = derive(viewModel.commissionInfo) { it != null && !it.isZero() }
        /** The request's comment. */
        @JvmField val statusText: LiveData<String?> = viewModel.messageText
        @JvmField val isHintVisible: LiveData<Boolean> = derive(viewModel.messageText) { !it.isNullOrEmpty() }
        /** The balance left on the selected account. */
        @JvmField val labelText: LiveData<String> = balanceLabel
        /** The agreement check: the form may be confirmed only while it is set. */
        @JvmField val isEnabled: MutableLiveData<Boolean> = viewModel.validity
        @JvmField val isSubmitInProgress: LiveData<Boolean> = derive(viewModel.actionState) { it == ActionState.InProgress }
        @JvmField val isSubmitEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val update = {
                value = viewModel.canConfirm.value == true && viewModel.submitState.value == SubmitState.Success &&
                    viewModel.actionState.value != ActionState.InProgress
            }
            addSource(viewModel.canConfirm) { update() }
            addSource(viewModel.submitState) { update() }
            addSource(viewModel.actionState) { update() }
        }
        /** The confirmation's error, when loading it for the selected account failed. */
        @JvmField val errorText: LiveData<String?> = derive(viewModel.submitState) { (it as? SubmitState.Error)?.errorMessage }
        /** The accounts and the buttons, once the accounts have come. */
        @JvmField val isSbpVisible: LiveData<Boolean> = derive(viewModel.state) { it is FormState.Effect }
        @JvmField val isProgressVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val update = { value = viewModel.state.value == FormState.Loading || viewModel.submitState.value == SubmitState.Submitting }
            addSource(viewModel.state) { update() }
            addSource(viewModel.submitState) { update() }
        }
        /** No accounts to pay from, or loading them failed. */
        @JvmField val footerText: LiveData<String?> = derive(viewModel.state) { state ->
            when ((state as? FormState.Route)?.message) {
                RouteMessage.NoAccounts -> fragment.getString(R.string.minerel_accounts_no_data)
                RouteMessage.Error -> fragment.getString(R.string.minerel_loading_error)
                null -> null
            }
        }
        /** The requesting bank's logo: none is known to the form, so the layout's default shows. */
        @JvmField val bankIconUrl: LiveData<String?> = MutableLiveData<String?>()

        /** Cancel: leaves the form. */
        fun cancel() = fragment.close()

        /** Confirm: sends the confirmation for the selected account. */
        fun confirm() = viewModel.retry()

        /** Selects the account of the page the user turned to. */
        class AccountSelectListener(private val viewModel: MineRelConfirmFormViewModelImpl) : PageSelectedListener() {
            override fun onPageChanged(position: Int) {
                if (position >= 0) viewModel.setPage(position)
            }
        }
    }

    /** One account page: the account's number, name and balance; the selected one shows the balance left. */
    class AccountItem(
        @JvmField val maskedNumber: String,
        @JvmField val productName: String,
        @JvmField val text: Spanned,
        @JvmField val hasBalance: LiveData<Boolean>,
        @JvmField val balanceText: LiveData<String>
    ) {
        @JvmField val image: AutoMatrixImageView.ScaleStrategy = AutoMatrixImageView.CropStrategy(Gravity.CENTER)
        /** The card image's URL and placeholder: accounts have none, so the layout's gradient shows. */
        @JvmField val description: String? = null
        @JvmField val payload: Any? = null
    }

    companion object {
        /** The account item layout's variable id (ConfirmCardBinding.setVariable). */
        private const val ACCOUNT_VARIABLE_ID = 11

        /** The account pages for [accounts]. */
        fun buildAccountItems(fragment: MinerelConfirmFormFragment, accounts: List<transfers.AccountItem>): List<Any> =
            accounts.map { account ->
                AccountItem(
                    "•• " + account.accountNumber.takeLast(4),
                    account.productName,
                    MoneySpannable(account.amount.toDouble(), account.amount.currency.symbol, false, false),
                    derive(fragment.viewModel.selectedAccount) { it?.id == account.id },
                    fragment.balanceLabel
                )
            }

        private fun <S, T> derive(source: LiveData<S>, map: (S) -> T): MediatorLiveData<T> =
            MediatorLiveData<T>().apply { addSource(source) { value = map(it) } }
    }
}
