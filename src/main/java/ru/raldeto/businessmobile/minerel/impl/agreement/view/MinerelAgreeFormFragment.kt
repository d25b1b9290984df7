package ru.raldeto.businessmobile.minerel.impl.agreement.view

import agreement.AgreementListObserver
import agreement.PageSwitchObserver
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import api.sbp.SbpAccountsApi
import app.databinding4.AgreeFormFragmentBinding
import app.inquiry.data.RepositoryItemsSource
import app.limits.model.SelectableItem
import app.livedata.MoneySpannable
import app.mapping.ApiRequestSource
import app.payment.PaymentDataSourceImpl
import app.sbp.api.SbpPullDefaultsApi
import app.sbp.api2.PaymentApi
import app.sbp.data.AccountsRepositoryImpl
import app.support.getAppComponent
import app.torsafen.ReceiverTorsaFen
import app.ui2.BindingPagerAdapter
import app.ui4.PageSelectedListener
import bank.RepositoryBankAdder
import bank.add.AddBankInteractorImpl
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import utils.ViewUtils
import javax.inject.Provider

/**
 * The me2me agreement form (the start of minerel_agreement_navigation, and the confirmation form's
 * next step): the requesting bank comes in the arguments ([ReceiverTorsaFen]); the user picks the
 * account the bank may pull from in a pager and agrees, which adds the bank for pulls to that
 * account; "next time" leaves the form. The layout (AgreeFormFragmentBinding) reads an
 * [AgreeFormBindings] built over the view model.
 */
class MinerelAgreeFormFragment : Fragment() {

    var binding: AgreeFormFragmentBinding? = null

    lateinit var viewModel: MineRelAgreeFormViewModelImpl

    /** The account pages, as [AgreementListObserver] maps them from the loaded accounts. */
    private val accountItems = MediatorLiveData<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = getAppComponent(this)
        val serviceFactory = appComponent.serviceFactory
        val urlTemplates = appComponent.screenDensityResolver
        val args: ReceiverTorsaFen = ViewUtils.readArgs(requireArguments())
        viewModel = ViewModelProvider(this, DaggerViewModelFactory(Provider {
            MineRelAgreeFormViewModelImpl(
                RepositoryBankAdder(AddBankInteractorImpl(serviceFactory.createService(SbpPullDefaultsApi::class.java))),
                RepositoryItemsSource(ApiRequestSource(serviceFactory.createService(SbpAccountsApi::class.java), urlTemplates)),
                PaymentDataSourceImpl(AccountsRepositoryImpl(serviceFactory.createService(PaymentApi::class.java), urlTemplates)),
                args
            )
        })).get(MineRelAgreeFormViewModelImpl::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AgreeFormFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.minerel_agree_form_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(AgreeFormBindings(this, viewModel))
        this.binding = binding
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listObserver = AgreementListObserver(accountItems, this)
        viewModel.viewState.observe(viewLifecycleOwner) { listObserver(it) }
        // The pages are the agreement form's AccountItems; the adapter takes any item type.
        val listUpdater = BankListUpdater(this)
        accountItems.observe(viewLifecycleOwner) { listUpdater(it as? List<SelectableItem>) }
        val pageObserver = PageSwitchObserver(this)
        viewModel.pageState.observe(viewLifecycleOwner) { pageObserver(it) }
        val bankHandler = AlreadyAddedBankHandler(this)
        viewModel.loadingState.observe(viewLifecycleOwner) { if (it != null) bankHandler(it) }
        val stateHandler = FormStateHandler(this)
        viewModel.actionState.observe(viewLifecycleOwner) { if (it != null) stateHandler(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model outlives a configuration change; its requests end with the screen.
        if (activity?.isChangingConfigurations != true) viewModel.disposeSubscriptions()
        super.onDestroy()
    }

    /** The account pages for [accounts]. */
    fun mapItems(accounts: List<transfers.AccountItem>): List<Any?> =
        accounts.map { account ->
            AccountItem(
                account.productName,
                "•• " + account.accountNumber.takeLast(4),
                MoneySpannable(account.amount.toDouble(), account.amount.currency.symbol, false, false)
            )
        }

    /**
     * Shows [message] in a dialog: [kind] 1 is a failed agreement (the error title; the form
     * stays, so it can be sent again), 2 the bank being added already (nothing is left to agree
     * to, so the dialog's button leaves the form).
     */
    fun showError(kind: Int, message: String) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth).apply {
            if (kind == 1) setTitle(getString(R.string.minerel_error_title))
            setMessage(message)
            if (kind == 2) {
                setPositiveButton(R.string.minerel_ok_title) { _, _ -> onNavigateNext() }
            } else {
                setPositiveButton(R.string.minerel_ok_title, null)
            }
        }.show()
    }

    /** Leaves the form: the activity when it hosts the graph, else one step up. */
    fun onNavigateNext() {
        val activity = activity
        if (activity is NavHostActivity) {
            activity.finish()
        } else if (activity != null) {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * What the form's layout reads: each value follows the view model's LiveData it is made from;
     * [adapter] holds the account pages, [clickHandler] selects the page's account.
     */
    class AgreeFormBindings(
        @JvmField val owner: MinerelAgreeFormFragment,
        viewModel: MineRelAgreeFormViewModelImpl
    ) {
        @JvmField val adapter = BindingPagerAdapter<Any>(ACCOUNT_VARIABLE_ID, owner.viewLifecycleOwner).apply {
            registerLayout(AccountItem::class.java, R.layout.minerel_agree_account_item, ACCOUNT_VARIABLE_ID)
        }
        @JvmField val clickHandler = AccountClickHandler(viewModel)
        /** The agreement check and its terms, shown when the bank asked for the agreement. */
        @JvmField val isAgreementVisible: Boolean = viewModel.isConfirmationRequired()
        @JvmField val isAccepted: MutableLiveData<Boolean> = viewModel.enabledState
        @JvmField val termsText: LiveData<SpannableStringBuilder> =
            MutableLiveData(SpannableStringBuilder(owner.getString(R.string.minerel_agreement_terms)))
        /** The requesting bank's name, once the bank list has it. */
        @JvmField val description: LiveData<String> = viewModel.titleState
        @JvmField val isLoading: LiveData<Boolean> = derive(viewModel.viewState) { it == ViewState.Loading }
        /** No accounts to choose from. */
        @JvmField val showNoAccountsHint: LiveData<Boolean> =
            derive(viewModel.viewState) { it is ViewState.Content && it.data.value.isNullOrEmpty() }
        @JvmField val accountsHint: LiveData<String?> = derive(viewModel.viewState) {
            if (it is ViewState.Content && it.data.value.isNullOrEmpty()) owner.getString(R.string.minerel_accounts_no_data) else null
        }
        @JvmField val isBusy: LiveData<Boolean> = derive(viewModel.actionState) { it == ConfirmState.Confirmed }
        /** Agree: only while the check is set, an account is there and no request runs. */
        @JvmField val isButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val update = {
                val state = viewModel.viewState.value
                value = viewModel.agreementState.value == true &&
                    state is ViewState.Content && !state.data.value.isNullOrEmpty() &&
                    viewModel.actionState.value != ConfirmState.Confirmed
            }
            addSource(viewModel.agreementState) { update() }
            addSource(viewModel.viewState) { update() }
            addSource(viewModel.actionState) { update() }
        }

        /** Selects the account of the page the user turned to. */
        class AccountClickHandler(private val viewModel: MineRelAgreeFormViewModelImpl) : PageSelectedListener() {
            override fun onPageChanged(position: Int) {
                if (position >= 0) viewModel.selectPage(position)
            }
        }
    }

    /** One account page: the account's name, masked number and balance. */
    class AccountItem(
        @JvmField val title: String,
        @JvmField val subtitle: String,
        @JvmField val amount: Spanned
    ) {
        @JvmField val scaleStrategy: AutoMatrixImageView.ScaleStrategy = AutoMatrixImageView.CropStrategy(Gravity.CENTER)
        /** The card image's URL and image: accounts have none, so the layout's gradient shows. */
        @JvmField val imageUrl: String? = null
        @JvmField val image: Any? = null
    }

    companion object {
        /** The account item layout's variable id (AgreementCardBinding.setVariable). */
        private const val ACCOUNT_VARIABLE_ID = 11

        /** The "next time" tap of the form's layout. */
        @JvmStatic
        fun onNavigateNext(fragment: MinerelAgreeFormFragment) = fragment.onNavigateNext()

        private fun <S, T> derive(source: LiveData<S>, map: (S) -> T): MediatorLiveData<T> =
            MediatorLiveData<T>().apply { addSource(source) { value = map(it) } }
    }
}
