/*
 * Shows a transfer form backed by a MinerelViewModel: a pager of the payer's accounts, the
 * receiving bank, the amount, the commission, limits on the sum and the send button. In onCreate
 * the fragment builds the view model through a Dagger component, attaches it to the fragment
 * lifecycle and connects the router to its command buffer. In onCreateView the data binding gets a
 * Bindings object, which turns the view model's LiveData into texts, colours and flags that the
 * layout reads. Bindings and AccountItem read viewModel when they are built, so viewModel must be
 * set in onCreate before any view is created.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import core.MoneyFormatBuilder
import core.mapLive
import core.observeEvent
import core.observeValue
import app.databinding4.MinerelMainFragmentBinding
import app.confirmation.ui.DaggerMinerelMainComponent
import app.confirmation.ui.MinerelMainModule
import injection.findParentComponent
import app.input.mask.AllowedCharsFilter
import ru.raldeto.businessmobile.minerel.impl.main.view.SelectionListener
import app.minerel.ui.MinerelActivityLauncher
import app.minerel.ui.MinerelViewModel
import money.CurrencyCode
import money.Money
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import app.ui2.AlphaSpan
import app.ui2.BindingPagerAdapter
import app.ui2.FormattedTextInput
import transfers.AccountItem as TransferAccountItem

class MinerelMainFragment : Fragment() {

    companion object {
        /**
         * Does nothing when the fragment has no activity. A highlighted view gets paint_brightsun
         * as its background and any other view gets grey_solitude.
         */
        fun setHighlight(fragment: MinerelMainFragment, view: View, isHighlighted: Boolean) {
            fragment.activity?.let {
                val color = if (isHighlighted) R.color.paint_brightsun else R.color.grey_solitude
                view.setBackgroundColor(ContextCompat.getColor(it, color))
            }
        }

        /**
         * Returns null for a null, zero or negative commission. A positive one gives the prefix
         * string, a space and the amount with its currency symbol, with the fraction part styled
         * by AlphaSpan(0.4f).
         */
        fun commissionText(fragment: MinerelMainFragment, commission: Money?): String? {
            return if (commission != null && commission.isPositive()) {
                val prefix = fragment.resources.getString(R.string.minerel_commission_prefix)
                val commissionText = MoneyFormatBuilder(
                    commission.toDouble(),
                    commission.currency.symbol2,
                    false,
                    false
                ).apply { applyFractionStyle(AlphaSpan(0.4f)) }.toString()
                "$prefix $commissionText"
            } else {
                null
            }
        }

        const val STATE_IDLE = 0
    }

    lateinit var viewModel: MinerelViewModel

    var binding: MinerelMainFragmentBinding? = null

    // Last formatted transfer sum restriction
    var sumRestrictionText: String = ""

    /**
     * Formats both limits the same way as the commission and joins them after the prefix with two
     * fixed separator strings. The result is also stored in sumRestrictionText, so every call
     * overwrites the last text.
     */
    private fun formatSumRestriction(min: Money, max: Money): String {
        val prefix = resources.getString(R.string.minerel_transfer_sum_restriction)
        val minText = MoneyFormatBuilder(
            min.toDouble(),
            min.currency.symbol2,
            false,
            false
        ).apply { applyFractionStyle(AlphaSpan(0.4f)) }
        val maxText = MoneyFormatBuilder(
            max.toDouble(),
            max.currency.symbol2,
            false,
            false
        ).apply { applyFractionStyle(AlphaSpan(0.4f)) }
        sumRestrictionText = prefix + "\u043e\u0442 " + minText + " \u0434\u043e " + maxText
        return sumRestrictionText
    }

    /**
     * The view model is built and observed before super.onCreate, so it exists before any later
     * lifecycle callback and before Bindings reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModelFactory = DaggerMinerelMainComponent.builder()
            .parentComponent(findParentComponent(this))
            .minerelMainModule(MinerelMainModule(this))
            .build()
            .viewModelFactory()
        val router = MinerelActivityLauncher(this)
        val mainViewModel = ViewModelProvider(this, viewModelFactory).get(MineRelMainViewModelImpl::class.java)
        // Adding the view model as a lifecycle observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(mainViewModel)
        router.observeCommands(this, mainViewModel.routerCommandsBuffer)
        viewModel = mainViewModel
        super.onCreate(savedInstanceState)
        binding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Each error value the view model reports opens a new dialog through showError.
        observeValue(this, viewModel.errorMessage) { showError(it) }

        // The view is created after onCreate, so until onCreateView runs, binding is null and
        // focus events change nothing.
        observeEvent(this, viewModel.focusEvent) { hasFocus ->
            binding?.messageInput?.let { setHighlight(this, it, hasFocus) }
        }
    }

    /**
     * Sets the binding before wiring the input filter and the accounts list, because both reach
     * the views through binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = MinerelMainFragmentBinding.inflate(inflater, container, false)
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        fragmentBinding.bindings = Bindings()
        binding = fragmentBinding
        binding?.messageInput?.let {
            // The filter takes its limit from the max_transfer_payer_message_length integer
            // resource.
            FormattedTextInput(AllowedCharsFilter(resources.getInteger(R.integer.max_transfer_payer_message_length)))
                .attachTo(it)
        }
        fragmentBinding.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        val state = viewModel.state
        // Maps every non-null state to the list shown in the pager. A DataViewState gives its
        // accounts, an empty accounts value gives an empty list and any other state clears the
        // pager. The accounts LiveData is read only when the state changes, so later changes to it
        // alone are not remapped.
        val accounts = MediatorLiveData<List<AccountItem>>()
        accounts.addSource(state) { value ->
            if (value != null) {
                accounts.value = if (value is MainViewState.DataViewState) {
                    mapAccounts(value.accounts.value ?: emptyList())
                } else {
                    emptyList()
                }
            }
        }
        // Uses the same mapping to fill the mediator at once from the current state, so the list
        // exists before the first dispatch.
        val mainViewState = state.value
        if (mainViewState != null) {
            val list: List<AccountItem> = if (mainViewState is MainViewState.DataViewState) {
                mapAccounts(mainViewState.accounts.value ?: emptyList())
            } else {
                emptyList()
            }
            accounts.value = list
        }
        // The observer is tied to the view lifecycle, so it is removed with the view. It always
        // goes through the current binding, so after onDestroyView sets binding to null, updates do nothing.
        accounts.observe(viewLifecycleOwner, Observer { items ->
            binding?.bindings?.accountsAdapter?.setItems(items)
        })
        return binding?.root
    }

    /**
     * The binding is dropped before super.onDestroyView, so observers that still fire find no
     * views to touch.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Builds one AccountItem for each transfer account, keeping their order. For example, account
     * number 40702810000001234 is shown as *1234, and a number shorter than four characters is
     * shown whole after the star. AccountItem stores the money builder as a Spanned, which
     * compiles only because MoneyFormatBuilder is a Spanned.
     */
    internal fun mapAccounts(list: List<TransferAccountItem>): ArrayList<AccountItem> =
        list.mapTo(ArrayList(list.size)) {
            val amount = it.amount
            AccountItem(
                MoneyFormatBuilder(
                    amount.toDouble(),
                    amount.currency.symbol2,
                    false,
                    false
                ).apply {
                    applyFractionStyle(AlphaSpan(0.4f))
                },
                it.productName,
                "*" + it.accountNumber.takeLast(4),
                it.name,
                // Only the first account type gets the stretched icon
                when (it.accountType) {
                    // Any accountType other than 0 gets FitInsideStrategy(48).
                    0 -> AutoMatrixImageView.StretchStrategy
                    else -> AutoMatrixImageView.FitInsideStrategy(48)
                }
            )
        }

    /**
     * The OK button has no listener, so tapping it only closes the dialog.
     */
    internal fun showError(message: String) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.minerel_error_title))
            .setMessage(message)
            .setPositiveButton(R.string.minerel_ok_title, null)
            .show()
    }

    /**
     * Each field is computed once when Bindings is built in onCreateView. They use viewModel and,
     * for some of them, resources, so Bindings must not be built before onCreate.
     */
    inner class Bindings {
        @JvmField val accountsAdapter: BindingPagerAdapter<Any> =
            BindingPagerAdapter<Any>(
                11,
                this@MinerelMainFragment,
                emptyList()
            ).apply {
                // Only AccountItem has a registered layout, so the pager draws every item with
                // minerel_account_item.
                registerLayout(AccountItem::class.java, R.layout.minerel_account_item, null)
            }

        @JvmField val isContentVisible: MediatorLiveData<Boolean> =
            viewModel.state.mapLive {
                it is MainViewState.LoadingState
            }

        val isError: MediatorLiveData<Boolean> =
            viewModel.state.mapLive {
                it is MainViewState.ErrorState
            }

        /**
         * Maps an error to a string by the ordinal of its messageId. Ordinal 0 gives
         * minerel_loading_error, 1 gives minerel_accounts_no_data, and any other ordinal or any
         * non-error state gives an empty string. Reordering that enum changes which text appears.
         */
        val message: MediatorLiveData<String> =
            viewModel.state.mapLive {
                when (it) {
                    is MainViewState.ErrorState -> {
                        when (it.messageId.ordinal) {
                            0 -> getString(R.string.minerel_loading_error)
                            1 -> getString(R.string.minerel_accounts_no_data)
                            else -> ""
                        }
                    }
                    else -> ""
                }
            }

        val MAIN_SCREEN: SelectionListener = object : SelectionListener() {
            // The account is selected first and then marked as selected, so the view model already
            // knows which account is meant when the flag changes.
            override fun onItemSelected(position: Int) {
                viewModel.selectAccount(position)
                viewModel.setAccountSelected(true)
            }
        }

        @JvmField val payerName: LiveData<String> =
            viewModel.payerName

        /**
         * A null bank name, or a view model with no receiverBankName source, shows the
         * minerel_name_choose_receiver_bank prompt instead.
         */
        val receiverAccount: MediatorLiveData<String> =
            MediatorLiveData<String>().also { mediatorLiveData ->
                val source = viewModel.receiverBankName
                if (source != null) {
                    mediatorLiveData.addSource(source) { value ->
                        mediatorLiveData.value = value ?: this@MinerelMainFragment.getString(R.string.minerel_name_choose_receiver_bank)
                    }
                }
                mediatorLiveData.value = source?.value ?: getString(R.string.minerel_name_choose_receiver_bank)
            }

        /**
         * Holds colour resource ids, not resolved colours. Valid or unknown (null) gives
         * grey_solitude, and only an explicit false gives paint_sunset.
         */
        val receiverBorderColor: MediatorLiveData<Int> =
            MediatorLiveData<Int>().also { mediatorLiveData ->
                val source = viewModel.isReceiverValid
                if (source != null) {
                    mediatorLiveData.addSource(source) { value ->
                        mediatorLiveData.value = if (value == true || value == null) R.color.grey_solitude else R.color.paint_sunset
                    }
                }
                val isValid = source?.value
                mediatorLiveData.value = if (isValid == true || isValid == null) R.color.grey_solitude else R.color.paint_sunset
            }

        @JvmField val transferTitle: MutableLiveData<String> =
            viewModel.transferTitle

        @JvmField val amount: MutableLiveData<Double> =
            viewModel.amount

        /**
         * A null range gives a null summary. Each non-null range calls formatSumRestriction, which
         * also updates sumRestrictionText as a side effect.
         */
        @JvmField val transferSummary: MediatorLiveData<String> =
            MediatorLiveData<String>().also { mediatorLiveData ->
                val source = viewModel.amountRange
                if (source != null) {
                    mediatorLiveData.addSource(source) { value ->
                        mediatorLiveData.value = value?.let { formatSumRestriction(it.min, it.max) }
                    }
                }
                mediatorLiveData.value = source?.value?.let { formatSumRestriction(it.min, it.max) }
            }

        /**
         * Joins the parts with blank lines and drops the null ones. For example, a zero commission
         * with description D gives "D", a blank line and then the postfix, because commissionText
         * returns null. A null commission value gives null text.
         */
        val commissionInfo: MediatorLiveData<String> =
            MediatorLiveData<String>().also { mediatorLiveData ->
                val source = viewModel.commission
                mediatorLiveData.addSource(source) { value ->
                    mediatorLiveData.value = value?.let {
                        listOfNotNull(
                            commissionText(this@MinerelMainFragment, it.amount),
                            it.description,
                            this@MinerelMainFragment.getResources().getString(R.string.minerel_commission_postfix)
                        ).joinToString("\n\n")
                    }
                }
                // Seeds the current commission with the same formatting, but only when one exists.
                // Otherwise the text stays unset until the source emits.
                source.value?.let {
                    mediatorLiveData.value =
                        listOfNotNull(
                            commissionText(this@MinerelMainFragment, it.amount),
                            it.description,
                            this@MinerelMainFragment.getResources().getString(R.string.minerel_commission_postfix)
                        ).joinToString("\n\n")
                }
            }

        /**
         * Follows commissionInfo: null text gives null, empty text gives false and any other text
         * gives true.
         */
        @JvmField val hasCommission: MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().also { mediatorLiveData ->
                mediatorLiveData.addSource(commissionInfo) { value ->
                    mediatorLiveData.value = value?.isNotEmpty()
                }
                commissionInfo.value?.let {
                    mediatorLiveData.value = it.isNotEmpty()
                }
            }

        /**
         * Works the same way on later emissions, so any sendState other than Empty disables
         * sending.
         */
        @JvmField val isSendEnabled: MediatorLiveData<Boolean> =
            MediatorLiveData<Boolean>().also { mediatorLiveData ->
                val source = viewModel.sendState
                if (source != null) {
                    mediatorLiveData.addSource(source) { value ->
                        mediatorLiveData.value = value is MinerelUiState.Empty
                    }
                }
                // Sending is enabled only while sendState is exactly MinerelUiState.Empty. A null
                // source or a null value disables it.
                mediatorLiveData.value = source?.value is MinerelUiState.Empty
            }

        @JvmField val isSubmitting: LiveData<Boolean> =
            viewModel.isSubmitting

        // The values under the names the screen's binding (app.databinding4.MinerelMainBinding2)
        // reads as fields, paired by type and by the views they bind: the commission text and its
        // visibility, the error text and its visibility, the receiving bank's name (or the prompt to
        // choose one) and its border colour, the accounts pager's listener.
        @JvmField val commissionText: LiveData<String> = commissionInfo
        @JvmField val errorMessage: LiveData<String> = message
        @JvmField val isErrorVisible: LiveData<Boolean> = isError
        @JvmField val receiverBankName: LiveData<String> = receiverAccount
        @JvmField val receiverBankColor: LiveData<Int> = receiverBorderColor
        @JvmField val selectionListener: SelectionListener = MAIN_SCREEN
        @JvmField val fragment: MinerelMainFragment = this@MinerelMainFragment
    }

    /**
     * Inner so its fields can read viewModel, and each instance adds its own sources to the view
     * model's LiveData.
     */
    inner class AccountItem(
        text: MoneyFormatBuilder?,
        productName: String,
        maskedNumber: String,
        subtitle: String?,
        badge: AutoMatrixImageView.ScaleStrategy?
    ) {
        val text: Spanned? = text
        val productName: String = productName
        val maskedNumber: String = maskedNumber
        val subtitle: Any? = subtitle
        val badge: AutoMatrixImageView.ScaleStrategy? = badge
        val icon: Any? = null
        val observeSelectedAccountNumber: LiveData<Boolean> =
            viewModel.errorState
        /**
         * Formats each non-null transferSum in CurrencyCode.defaultCurrency(), whatever the
         * account's own currency, with the same fraction styling as the account amount. A null sum
         * leaves the previous text in place.
         */
        val balanceText: MediatorLiveData<String> =
            MediatorLiveData<String>().also { mediatorLiveData ->
                val source = viewModel.transferSum
                mediatorLiveData.addSource(source) { value ->
                    if (value != null) {
                        val currency = CurrencyCode.defaultCurrency()
                        mediatorLiveData.value =
                            MoneyFormatBuilder(
                                Money(value, currency).toDouble(),
                                currency.symbol2,
                                false,
                                false
                            ).apply {
                                applyFractionStyle(AlphaSpan(0.4f))
                            }.toString()
                    }
                }
                // Seeds the text from the current sum so an item built after the sum was set shows
                // it at once.
                source.value?.let { value ->
                    val currency = CurrencyCode.defaultCurrency()
                    mediatorLiveData.value =
                        MoneyFormatBuilder(
                            Money(value, currency).toDouble(),
                            currency.symbol2,
                            false,
                            false
                        ).apply {
                            applyFractionStyle(AlphaSpan(0.4f))
                        }.toString()
                }
            }
    }
}
