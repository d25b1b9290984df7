/*
 * Drives a data-bound form: onCreate assembles the factories that create the view model, reads the
 * fragment's arguments and hands the view model's confirm state, commands and error messages to
 * handlers. onCreateView inflates the layout and gives it a SubscriptionBindings, whose LiveData
 * fields derive titles, labels, flags and texts from the view model's product type, limits,
 * recipient and text sources. Accounts flow from the view model through mapAccounts into
 * AccountItem rows for a pager, and a page change goes back to the view model as the selected
 * account. viewModel must be set in onCreate before onCreateView, because every binding reads it
 * when it is built. binding exists only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import app.support.findComponent
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.payment.TypedPayload as SubscriptionArgs
import app.di.providers.ProviderSwitch as SwitchingSingleFactory
import app.callbacks2.ResultDispatcher as ResultCallback
import screenclose.CloseOnResultHandler
import com.idamobile.android.RaldeTo.R
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map as mapValue
import app.livedata.observeDirect as observeData
import app.di.factory.SwitchProvider as IndexedModuleProvider
import component.ModuleFactory
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import core.CoreModule
import core.readArguments
import core.reportScreen
import app.brinetec.binding.CtobSubscriptionFormBinding as CtobSubscriptionFragmentBinding
import app.confirmation.ui.ComponentConfigProvider
import app.core.di.CoreApiFactoryProvider as ComponentDependencyProvider
import app.subscription.args.CtobSubscriptionFragmentHolder as SubscriptionFragmentModule
import confirmation.wiring.ServiceFactory as SwitchingFactory
import app.di.factories.DependencyFactory as SubscriptionViewModelProvider
import app.cells.CellValue as FieldBinding
import graph.GraphFactory
import app.pinlogin.ArgumentProvider as IndexedHolder
import app.factory2.ViewModelFactory as IndexedProvider
import biometrics.ui.IndexedFactory as SwitchingPairFactory
import instance.InstanceFactory
import lazy.LazyFactory
import app.ui.input.ClickDispatcher as ClickAction
import app.limits.model.AccountItem as Account
import app.limits.model.ProductType
import entry.model.AmountRange as SumLimits
import app.ui4.PageSelectedListener
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CommandHandler
import subscription.SubscriptionViewModel as CtoBSubscriptionViewModel
import results.setResultListener
import app.forms.FieldError
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import resultstate.Result as SbpLinkRefreshResult
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionState as ConfirmState
import ru.raldeto.businessmobile.ctobsubscription.impl.view.StateHandler as ConfirmStateHandler
import dagger.internal.DoubleCheck
import app.text.spans.LinkSpans.createLinkSpanWithDefaults as withLink
import app.ui2.AlphaSpan
import app.ui2.BindingPagerAdapter
import app.util3.AppUtils as Utils

/**
 * viewModel and args are lateinit fields that onCreate fills, so any member that touches them
 * before onCreate throws UninitializedPropertyAccessException.
 */
class CtobSubscriptionFragment : Fragment() {

    /**
     * Obtained through ViewModelProvider, so a fragment recreated after a configuration change
     * gets the same instance back; it is also added as an observer of the fragment's lifecycle.
     */
    lateinit var viewModel: CtoBSubscriptionViewModel

    /**
     * Read from the fragment's argument bundle in onCreate; a bundle holding a payload of another
     * type fails the cast there.
     */
    lateinit var args: SubscriptionArgs

    /**
     * Non-null only from onCreateView until onDestroyView; code running outside that window must
     * use safe calls.
     */
    var binding: CtobSubscriptionFragmentBinding? = null

    /**
     * Registered as a field initializer, so the launcher exists before the fragment reaches the
     * created state, as registerForActivityResult requires; results go to a ResultCallback that
     * wraps a CloseOnResultHandler for this fragment.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract(), ResultCallback(5, CloseOnResultHandler(this)))

    /**
     * Order matters: viewModel and args are set first, then super.onCreate runs, then the handlers
     * are attached, and all of these read viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the dependency graph and obtains the view model
        val fragmentModule = SubscriptionFragmentModule(this)
        val dependencies = findComponent(this)
        val coreModule = CoreModule()
        val dependencyProvider = ComponentDependencyProvider(dependencies)
        val switchingFactory = SwitchingFactory(fragmentModule, dependencyProvider, 11)
        val singleFactory = SwitchingSingleFactory(switchingFactory, 12)
        val pairFactory = SwitchingPairFactory(fragmentModule, singleFactory, 13)
        val indexedProvider = IndexedProvider(pairFactory, 5)
        val moduleProvider = IndexedModuleProvider(fragmentModule, indexedProvider, 19)
        // A second chain built from the same coreModule and dependencyProvider, wrapped in a
        // LazyFactory for the view model provider below.
        val lazyFactory = LazyFactory.create(
            coreModule,
            InstanceFactory.create(
                SwitchingFactory.create(
                    coreModule,
                    GraphFactory.create(
                        ModuleFactory.create(coreModule, dependencyProvider),
                        ComponentConfigProvider(dependencies)
                    )
                )
            )
        )
        val holder = IndexedHolder(5, fragmentModule)
        val viewModelProvider = SubscriptionViewModelProvider(moduleProvider, lazyFactory, holder, 2)
        // DoubleCheck.provider memoizes the provider, so viewModelProvider's work runs at most
        // once for this factory, even if it is asked again.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = fragmentModule.fragment
        // Keyed by the Impl class and stored with fragmentModule.fragment as the owner, so the
        // instance lives in that fragment's ViewModelStore.
        val viewModel = ViewModelProvider(fragment, viewModelFactory).get(CtoBSubscriptionViewModelImpl::class.java)
        // The cast throws ClassCastException if the implementation does not implement
        // LifecycleObserver.
        fragment.lifecycle.addObserver(viewModel as LifecycleObserver)
        this.viewModel = viewModel
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val fragmentArguments = fragment.requireArguments()
        val args = readArguments(fragmentArguments) as SubscriptionArgs
        Utils.checkNotNull(args)
        this.args = args

        // Called only after viewModel and args are assigned.
        super.onCreate(savedInstanceState)

        // Confirm state, one-off commands and error messages each go to a handler that holds this
        // fragment; confirm state also drives the loading and ready flags in SubscriptionBindings.
        observeData(this.viewModel.confirmState, ConfirmStateHandler(this))
        observeData(this.viewModel.commands, CommandHandler(this))
        observeData(this.viewModel.errorMessage, ErrorMessageHandler(this))

        // Runs on each onCreate, so the screen is reported again when the fragment is recreated.
        reportScreen(R.string.appmetrica_screen_ctob_subscription_main_form)

        // Listens for a fragment result under the key SbpLinkRefresh; the bundle's payload is read
        // back and cast before it reaches the view model, so a payload of another type throws at
        // the cast.
        setResultListener("SbpLinkRefresh") { _, bundle ->
            this.viewModel.onSbpLinkRefreshed(readArguments(bundle) as SbpLinkRefreshResult)
        }
    }

    /**
     * Inflates without attaching to container, stores the binding and creates SubscriptionBindings
     * at this point, so every derived LiveData takes its first value from the view model's state
     * as it is now.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return CtobSubscriptionFragmentBinding.inflate(inflater, container, false).apply {
            binding = this
            // With the view's lifecycle owner set, the bound LiveData stops updating views once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setBindings(SubscriptionBindings())

            val source = viewModel.accounts
            // A separate mediator turns the view model's account list into pager rows; a null list
            // is skipped, so the rows already shown stay.
            val accounts = MediatorLiveData<List<AccountItem>>()
            accounts.addSource(source) { list ->
                if (list != null) {
                    accounts.value = mapAccounts(list)
                }
            }
            // Sets the rows at once from the current list; when the mediator becomes active, its
            // source may deliver the same list again, which maps it into new rows with the same
            // content.
            source.value?.let { accounts.value = mapAccounts(it) }
            // Observed with the view lifecycle owner, so this observer is removed when the view is
            // destroyed.
            accounts.observe(viewLifecycleOwner, AccountListUpdater(this@CtobSubscriptionFragment))

            // Toolbar navigation clicks go to a ClickAction built with this fragment.
            binding?.toolbar?.setNavigationOnClickListener(
                ClickAction(
                    3,
                    this@CtobSubscriptionFragment
                )
            )
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view (for example on the
        // back stack), keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows a dialog with a fixed title, the given message and an OK button whose null listener
     * only dismisses it; requireContext throws if the fragment is not attached.
     */
    fun showError(message: String) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.ctob_subscription_error_title))
            .setMessage(message)
            .setPositiveButton(
                R.string.ctob_subscription_ok_title,
                null
            ).show()
    }

    /** The sum field's alerts (the limits, too little money; CtobFocusListener), in the error dialog. */
    fun showAlert(message: String) = showError(message)

    /**
     * Turns a field error into text through Utils with this fragment's context; HintItem and
     * ErrorBinding pass it in as their error mapper.
     */
    private fun mapFieldError(error: FieldError): String =
        Utils.getFieldErrorMessage(requireContext(), error)

    /**
     * Builds a plain string: the restriction text, the start text with the minimum, a space, then
     * the end text with the maximum. Both limits are read from viewModel.sumLimits at call time
     * with !!, so sumLimits must hold a value whenever this runs, including through
     * getLimitMessage.
     */
    private fun sumRestrictionText(): String {
        val string = getString(R.string.ctob_subscription_sum_restriction)
        val min = viewModel.sumLimits.value?.min
        val formattedString = getString(
            R.string.ctob_subscription_sum_restriction_start,
            MoneySpannable(min!!.amount, min.currency.code, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }
        )
        val max = viewModel.sumLimits.value?.max
        val maxText = MoneySpannable(max!!.amount, max.currency.code, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }
        return string + formattedString + " " +
            getString(R.string.ctob_subscription_sum_restriction_end, maxText)
    }

    /**
     * The pager's account rows for a list of accounts, as subscription.SubscriptionListObserver
     * reads them: [mapAccounts] over the list.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapToAccountItems(list: List<*>): ArrayList<Any> = ArrayList(mapAccounts(list as List<Account>))

    /**
     * Builds one AccountItem per account, keeping the list order; an empty list gives no rows.
     */
    private fun mapAccounts(list: List<Account>): List<AccountItem> =
        list.map { account ->
            val balance = account.balance
            // Every money text on this screen dims its fraction part with the same 0.4 alpha span.
            val money = MoneySpannable(balance.amount, balance.currency.code, false, false)
            money.applyFractionStyle(AlphaSpan(0.4f))
            val productName = account.productName
            // takeLast(4) keeps the last four characters: a number ending in 1234 gives *1234, and
            // a three-character number such as 123 gives *123.
            val maskedNumber = "*" + account.accountNumber.takeLast(4)
            val accountNumber = account.accountNumber
            val accountId = account.id
            // Account type 1 fills the image area; every other type uses a
            // fitted inside (gravity 48, top).
            val strategy: AutoMatrixImageView.ScaleStrategy = if (account.accountType == 1) {
                AutoMatrixImageView.StretchStrategy
            } else {
                AutoMatrixImageView.FitInsideStrategy(48)
            }
            AccountItem(money, productName, maskedNumber, accountNumber, accountId, strategy)
        }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.input.ClickDispatcher (index 3) before its cast. */
        const val MARKER_VALUE = 0
        // Branch number of a product type as used by the bindings; -1 when there is no type
        private fun caseOf(type: ProductType?): Int {
            // Maps enum ordinals, not named constants: ordinal 0 gives 1, 3 gives 2, 2 gives 3, 1
            // gives 4 and 4 gives 5, while any higher ordinal gives 0. For example, ordinal 1
            // lands in branch 4, which sumTitle, isOpenSum and isOpen test for. Reordering
            // ProductType's constants changes every result.
            return when (type?.ordinal) {
                null -> -1
                0 -> 1
                3 -> 2
                2 -> 3
                1 -> 4
                4 -> 5
                else -> 0
            }
        }

        /** The sum's limits as the alert on leaving the sum field names them (CtobFocusListener). */
        @JvmStatic
        fun getLimitMessage(fragment: CtobSubscriptionFragment): String = fragment.sumRestrictionText()
    }

    class AccountItem(
        val balance: Spanned,
        val productName: String,
        val maskedNumber: String,
        val accountNumber: String,
        val accountId: String?,
        val strategy: AutoMatrixImageView.ScaleStrategy
    ) {
        val extra: Any? = null

        /** The row's fields as its binding (ctob subscription account item) reads them. */
        @JvmField
        val title: String = productName
        @JvmField
        val value: String = maskedNumber
        @JvmField
        val hint: String = accountNumber
        @JvmField
        val amount: Spanned = balance
        @JvmField
        val scaleStrategy: AutoMatrixImageView.ScaleStrategy = strategy
        /** The account carries no image: the row shows its gradient placeholder. */
        @JvmField
        val imageUrl: String? = null
        @JvmField
        val imageSource: Any? = extra
    }

    /**
     * An inner class, so creating one reads the fragment's viewModel; each limitHint emission
     * makes a new HintItem, which wraps the limit field with this fragment's error mapper.
     */
    inner class HintItem(val hint: String) {
        val errorText: FieldBinding =
            viewModel.limitField.withErrorMapper(this@CtobSubscriptionFragment::mapFieldError)
    }

    /**
     * Same wrapping for the sum field; SubscriptionBindings creates a single instance when it is
     * built.
     */
    inner class ErrorBinding {
        val errorText: FieldBinding =
            viewModel.sumField.withErrorMapper(this@CtobSubscriptionFragment::mapFieldError)
    }

    /**
     * value is null when the source LiveData has no value yet; title is always a resolved string.
     */
    class LabeledValue(val title: String, val value: String?)

    /**
     * Every property is built once, in the constructor, during onCreateView. Most are
     * MediatorLiveData that recompute whenever the source emits and also set a first value from
     * the source's current one, so the layout has a value before any emission. Some also map a
     * missing value; others stay unset until a non-null value arrives.
     */
    inner class SubscriptionBindings {
        /** The screen these bindings belong to (the sum field's and the switch's listeners reach it here). */
        val fragment: CtobSubscriptionFragment get() = this@CtobSubscriptionFragment

        /**
         * Each flag tests for one view state subtype, so at most one of the three is true; any
         * other state makes all three false.
         */
        val isProgress: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is CtoBSubscriptionViewState.Progress }
        val isBlank: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is CtoBSubscriptionViewState.Blank }
        val isError: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is CtoBSubscriptionViewState.Error }
        /**
         * Empty text outside the Error state; an Error without a message falls back to the generic
         * server error string.
         */
        val errorMessage: MediatorLiveData<String> = viewModel.state.mapValue { state ->
            val error = state as? CtoBSubscriptionViewState.Error
            if (error == null) {
                ""
            } else {
                error.message ?: getString(R.string.err_server)
            }
        }

        /**
         * Branch -1 (no type) and branch 5 give the unknown title, branch 1 the app bar title, and
         * branches 2 to 4 the pay title; for example, ordinal 3 maps to branch 2 and shows the pay
         * title. An ordinal above 4 gives branch 0 and throws NoWhenBranchMatchedException.
         */
        val title: MediatorLiveData<String> = MediatorLiveData<String>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            val toTitle = { type: ProductType? ->
                when (caseOf(type)) {
                    -1 -> getString(R.string.ctob_subscription_app_bar_unknown_title)
                    1 -> getString(R.string.ctob_subscription_app_bar_title)
                    2, 3, 4 -> getString(R.string.ctob_subscription_pay_title)
                    5 -> getString(R.string.ctob_subscription_app_bar_unknown_title)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (source != null) {
                addSource(source) { value = toTitle(it) }
            }
            // The first value is computed even when there is no source or it has no value yet,
            // which gives the unknown title.
            value = toTitle(source?.value)
        }

        /**
         * Only branch 1 (ordinal 0) shows the account label; every other branch, including no
         * type, shows the payment label.
         */
        val label: MediatorLiveData<String> = MediatorLiveData<String>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            val toLabel = { type: ProductType? ->
                when (caseOf(type)) {
                    -1 -> getString(R.string.ctob_subscription_account_payment_label)
                    1 -> getString(R.string.ctob_subscription_account_label)
                    2, 3, 4, 5 -> getString(R.string.ctob_subscription_account_payment_label)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (source != null) {
                addSource(source) { value = toLabel(it) }
            }
            value = toLabel(source?.value)
        }

        /**
         * A missing type counts as false here, unlike isPlainSubscription, which stays unset until
         * a type arrives.
         */
        val isSubscription: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            if (source != null) {
                addSource(source) { value = it == ProductType.Subscription }
            }
            value = source?.value == ProductType.Subscription
        }

        /**
         * Starts with no items; only AccountItem rows are registered, and each one is bound
         * through the account item layout.
         */
        val adapter: BindingPagerAdapter<Any> = BindingPagerAdapter<Any>(
            11,
            this@CtobSubscriptionFragment,
            emptyList(),
        )
            .apply {
                registerLayout(
                    AccountItem::class.java,
                    R.layout.ctob_subscription_account_item,
                    null
                )
            }

        val pageListener: PageSelectedListener = object : PageSelectedListener() {
            // Runs on each page change: it first stores the position as the selected account in
            // the view model, then calls onAccountSelected.
            override fun onPageChanged(position: Int) {
                viewModel.selectAccount(position)
                viewModel.onAccountSelected()
            }
        }

        /**
         * Null types are ignored, so the value stays null until the first type arrives and then
         * tracks equality with Subscription.
         */
        val isPlainSubscription: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source = viewModel.productType
            addSource(source) {
                if (it != null) {
                    value = it == ProductType.Subscription
                }
            }
            source.value?.let { value = it == ProductType.Subscription }
        }

        /**
         * Same shape as isPlainSubscription, tested against SubscriptionWithPayment.
         */
        val isSubscriptionWithPayment: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source = viewModel.productType
            addSource(source) {
                if (it != null) {
                    value = it == ProductType.SubscriptionWithPayment
                }
            }
            source.value?.let { value = it == ProductType.SubscriptionWithPayment }
        }

        /**
         * Compares raw ordinals 1 and 2, which caseOf maps to branches 4 and 3; a null type leaves
         * the value unchanged.
         */
        val isPlugged: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source = viewModel.productType
            val toPlugged = { type: ProductType -> type.ordinal == 1 || type.ordinal == 2 }
            addSource(source) {
                if (it != null) {
                    value = toPlugged(it)
                }
            }
            source.value?.let { value = toPlugged(it) }
        }

        /**
         * Emits a new inner mediator for each product type. Branches 1 and 2 (ordinals 0 and 3)
         * show the auto write-off recipient under its own label; every other case, no type
         * included, shows the plain recipient. Each inner mediator gets its first value at once,
         * null text if the recipient is still empty, and then follows its own source. Earlier
         * inner mediators keep their sources but are no longer the outer value.
         */
        val recipientField: MediatorLiveData<MediatorLiveData<LabeledValue>> =
            MediatorLiveData<MediatorLiveData<LabeledValue>>().apply {
                val source: LiveData<ProductType>? = viewModel.productType
                val toRecipientField = { type: ProductType? ->
                    val case = caseOf(type)
                    val field = MediatorLiveData<LabeledValue>()
                    if (case != 1 && case != 2) {
                        val recipient: LiveData<String>? = viewModel.recipient
                        if (recipient != null) {
                            field.addSource(recipient) {
                                field.value = LabeledValue(
                                    getString(R.string.ctob_subscription_account_recipient_label),
                                    it
                                )
                            }
                        }
                        val name = recipient?.value
                        field.value = LabeledValue(
                            getString(R.string.ctob_subscription_account_recipient_label),
                            name
                        )
                    } else {
                        val recipient: LiveData<String>? = viewModel.autoWriteOffRecipient
                        if (recipient != null) {
                            field.addSource(recipient) {
                                field.value = LabeledValue(
                                    getString(R.string.ctob_subscription_account_auto_write_off_recipient_label),
                                    it
                                )
                            }
                        }
                        val name = recipient?.value
                        field.value = LabeledValue(
                            getString(R.string.ctob_subscription_account_auto_write_off_recipient_label),
                            name
                        )
                    }
                    field
                }
                if (source != null) {
                    addSource(source) { value = toRecipientField(it) }
                }
                value = toRecipientField(source?.value)
            }

        /**
         * The label stays fixed and only the description text follows the source; the text starts
         * as null if the source has no value yet.
         */
        val subscriptionField: MediatorLiveData<LabeledValue> = MediatorLiveData<LabeledValue>().apply {
            val source: LiveData<String>? = viewModel.subscriptionDescription
            if (source != null) {
                addSource(source) {
                    value = LabeledValue(
                        getString(R.string.ctob_subscription_account_subscription_description_label),
                        it
                    )
                }
            }
            val description = source?.value
            value = LabeledValue(
                getString(R.string.ctob_subscription_account_subscription_description_label),
                description
            )
        }

        /**
         * Same shape as subscriptionField, for the payment purpose.
         */
        val purposeField: MediatorLiveData<LabeledValue> = MediatorLiveData<LabeledValue>().apply {
            val source: LiveData<String>? = viewModel.paymentPurpose
            if (source != null) {
                addSource(source) {
                    value = LabeledValue(
                        getString(R.string.ctob_subscription_account_purpose_of_payment_label),
                        it
                    )
                }
            }
            val purpose = source?.value
            value = LabeledValue(
                getString(R.string.ctob_subscription_account_purpose_of_payment_label),
                purpose
            )
        }

        /**
         * Built once with these bindings; its errorText wraps the sum field.
         */
        val errorBinding: ErrorBinding = ErrorBinding()

        /**
         * The text is the start label with the minimum, a space, then the end label with the
         * maximum. Null limits leave the hint unset, and each emission builds a new HintItem along
         * with a new wrapper of the limit field.
         */
        val limitHint: MediatorLiveData<HintItem> = MediatorLiveData<HintItem>().apply {
            val source = viewModel.autoWriteOffLimits
            val toHint = { limits: SumLimits ->
                val min = limits.min
                val start = getString(
                    R.string.ctob_subscription_auto_write_off_limit_start_label,
                    MoneySpannable(min.amount, min.currency.code, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }
                )
                val max = limits.max
                val maxText = MoneySpannable(max.amount, max.currency.code, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }
                val end = getString(R.string.ctob_subscription_auto_write_off_limit_end_label, maxText)
                HintItem("$start $end")
            }
            addSource(source) {
                if (it != null) {
                    value = toHint(it)
                }
            }
            source.value?.let { value = toHint(it) }
        }

        /**
         * Formats the recipient into the switch name; a null recipient keeps the previous name.
         */
        val switchName: MediatorLiveData<String> = MediatorLiveData<String>().apply {
            val source = viewModel.recipient
            addSource(source) {
                if (it != null) {
                    value = getString(R.string.ctob_subscription_account_subscription_switch_name, it)
                }
            }
            source.value?.let {
                value = getString(R.string.ctob_subscription_account_subscription_switch_name, it)
            }
        }

        /**
         * The negation of isSubscription for every input: a missing type counts as not a
         * subscription, so this starts true when there is no type.
         */
        val isNotSubscription: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            if (source != null) {
                addSource(source) { value = it != ProductType.Subscription }
            }
            value = source?.value != ProductType.Subscription
        }

        /**
         * Branch 4 (ordinal 1) switches to the open sum title; every other case, no type included,
         * uses the standard sum title.
         */
        val sumTitle: MediatorLiveData<String> = MediatorLiveData<String>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            val toSumTitle = { type: ProductType? ->
                if (caseOf(type) == 4) {
                    getString(R.string.ctob_subscription_open_sum_title)
                } else {
                    getString(R.string.ctob_subscription_sum_title)
                }
            }
            if (source != null) {
                addSource(source) { value = toSumTitle(it) }
            }
            value = toSumTitle(source?.value)
        }

        /**
         * Computes the same value as isOpen below; both are true only for branch 4.
         */
        val isOpenSum: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            if (source != null) {
                addSource(source) { value = caseOf(it) == 4 }
            }
            value = caseOf(source?.value) == 4
        }

        /**
         * The view model's own LiveData, not a copy, so writes from two-way binding land directly
         * in the view model's sum.
         */
        val sum: MutableLiveData<Double> = viewModel.sum

        /**
         * True only for branches 2 to 4 (ordinals 3, 2 and 1); no type, branch 1 and branch 5 give
         * false, and branch 0 throws.
         */
        val isPayable: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            val toPayable = { type: ProductType? ->
                when (caseOf(type)) {
                    -1, 1 -> false
                    2, 3, 4 -> true
                    5 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (source != null) {
                addSource(source) { value = toPayable(it) }
            }
            value = toPayable(source?.value)
        }

        val isOpen: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            if (source != null) {
                addSource(source) { value = caseOf(it) == 4 }
            }
            value = caseOf(source?.value) == 4
        }

        /**
         * The callback ignores its argument and lets sumRestrictionText read sumLimits again; the
         * null checks here are what meet that method's need for a value.
         */
        val restrictionText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
            val source = viewModel.sumLimits
            addSource(source) {
                if (it != null) {
                    value = sumRestrictionText()
                }
            }
            if (source.value != null) {
                value = sumRestrictionText()
            }
        }

        /**
         * Both flags are the view model's own LiveData, so changes made in the layout land there.
         */
        val isSwitchChecked: MutableLiveData<Boolean> = viewModel.isSwitchChecked
        val isTermsAccepted: MutableLiveData<Boolean> = viewModel.isTermsAccepted

        /**
         * A prefix, a space, then the link text; the link text gets a link span only for a
         * non-empty URL, so a missing URL shows the same words without a link.
         */
        val terms: MediatorLiveData<SpannableStringBuilder> = MediatorLiveData<SpannableStringBuilder>().apply {
            val source: LiveData<String>? = viewModel.termsUrl
            val toTerms = { url: String? ->
                val builder = SpannableStringBuilder(getString(R.string.ctob_subscription_forms_terms_prefix))
                builder.append(" ")
                val link = getString(R.string.ctob_subscription_forms_terms_link)
                if (url.isNullOrEmpty()) {
                    builder.append(link)
                } else {
                    builder.append(link.withLink(url, onClick = { false }))
                }
                builder
            }
            if (source != null) {
                addSource(source) { value = toTerms(it) }
            }
            value = toTerms(source?.value)
        }

        /**
         * Passed through unchanged; the view model alone decides when the button is enabled.
         */
        val isButtonEnabled: LiveData<Boolean> = viewModel.isButtonEnabled

        /**
         * True only while the confirm state is Empty; a missing state is not Empty, so loading
         * starts false.
         */
        val loading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ConfirmState>? = viewModel.confirmState
            if (source != null) {
                addSource(source) { value = it is ConfirmState.Empty }
            }
            value = source?.value is ConfirmState.Empty
        }

        /**
         * The opposite of loading for every state, so with no state yet it starts true.
         */
        val ready: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            val source: LiveData<ConfirmState>? = viewModel.confirmState
            if (source != null) {
                addSource(source) { value = it !is ConfirmState.Empty }
            }
            value = source?.value !is ConfirmState.Empty
        }

        /**
         * Branch 1 (ordinal 0) shows the plug title; every other case, no type included, shows the
         * pay title.
         */
        val buttonTitle: MediatorLiveData<String> = MediatorLiveData<String>().apply {
            val source: LiveData<ProductType>? = viewModel.productType
            val toButtonTitle = { type: ProductType? ->
                when (caseOf(type)) {
                    -1 -> getString(R.string.ctob_subscription_pay_title)
                    1 -> getString(R.string.ctob_subscription_plug_button_title)
                    2, 3, 4, 5 -> getString(R.string.ctob_subscription_pay_title)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (source != null) {
                addSource(source) { value = toButtonTitle(it) }
            }
            value = toButtonTitle(source?.value)
        }
    }
}
