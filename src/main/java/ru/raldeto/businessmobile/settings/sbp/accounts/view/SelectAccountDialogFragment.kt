/*
 * Shows a bottom-sheet dialog in which the user pages through a list of accounts and picks one for
 * the account settings passed in through the fragment arguments. onCreate builds the view model
 * and its dependencies from the user component and from a component created out of the arguments.
 * It then stores the callbacks, the template resolver and the settings in lateinit fields.
 * onCreateView inflates the binding and hands it a ViewState, which turns the view model's state
 * and account list into LiveData flags and pager pages. It also sends each page change back to
 * selectAccount. Navigation events from the view model close the dialog and report the new
 * settings or an error through SelectAccountCallbacks.
 */
package ru.raldeto.businessmobile.settings.sbp.accounts.view

import app.support.fragmentUserComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.accounts.model.AccountInfo
import app.api.ApiFactory as AccountsRepositoryFactory
import app.api.ApiFactory
import app.binding3.SelectAccountDialogBinding
import dagger.internal.DoubleCheck
import app.utils.unpack as args
import utils.screen as trackScreen
import viewmodel.factory.WizardViewModelFactory as InteractorFactory
import app.livedata.ScreenDensityResolver as UrlTemplateProcessor
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import app.providers4.ViewModelFactory as MapperFactory
import app.payments.product.ProductViewState
import linking.ModuleDelegatingProvider as ViewModelDependencyFactory
import app.provider2.ScreenDensityResolverProvider as AccountSourceProvider
import app.sbp.accounts.AccountsProviderAdapter
import accountinfo.ApiFactoryProvider as BaseApiProvider
import app.sbp.accounts.CallbacksProviderAdapter
import app.sbp.accounts.SelectAccountCallbacks
import app.sbp.accounts.SelectAccountFragmentHolder
import app.sbp.accounts.SelectAccountHolder
import app.settings.AccountSettings
import app.ui2.BindingPagerAdapter
import app.ui2.ExpandedBottomSheetDialogFragment
import app.ui4.PageSelectedListener
import linking.ModuleDelegatingProvider as UseCaseFactory
import helpers.ActivityHelper
import app.util3.AppUtils
import app.factory3.ViewModelFactory as ViewModelProviderFactory
import com.idamobile.android.RaldeTo.R
import kotlin.NoWhenBranchMatchedException
import ui.sbpaccounts.SbpAccountsViewModel

class SelectAccountDialogFragment : ExpandedBottomSheetDialogFragment() {
    lateinit var viewModel: SbpAccountsViewModel
    lateinit var resultHandler: SelectAccountCallbacks
    lateinit var settingsAccountTypeArgs: AccountSettings
    private var binding: SelectAccountDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val userComponent = fragmentUserComponent()
        // Reading args here unpacks the SelectAccountHolder from the fragment arguments on first
        // use. Its factory builds the component that later supplies the callbacks and the account
        // settings.
        val payWizardComponent = args.factory.createComponent(this)

        // Wires up the dependencies of the view model.
        val fragmentHolder = SelectAccountFragmentHolder(this)
        val activityHelper = ActivityHelper()
        val baseApiProvider = BaseApiProvider(userComponent)
        val apiFactory = ApiFactory(fragmentHolder, baseApiProvider, 27)
        val repositoryFactory = AccountsRepositoryFactory(activityHelper, baseApiProvider, 0)
        val sourceProvider = AccountSourceProvider(userComponent)
        val interactorFactory = InteractorFactory(apiFactory, repositoryFactory, sourceProvider, 7)
        val useCaseFactory = UseCaseFactory(fragmentHolder, interactorFactory, 26)
        val mapperFactory = MapperFactory(useCaseFactory, 14)
        val dependencyFactory = ViewModelDependencyFactory(fragmentHolder, mapperFactory, 16)
        val callbacksProvider = CallbacksProviderAdapter(payWizardComponent)
        val accountsProvider = AccountsProviderAdapter(payWizardComponent)
        val viewModelProvider =
            ViewModelProviderFactory(dependencyFactory, callbacksProvider, accountsProvider, 6)
        // DoubleCheck.provider memoises viewModelProvider, so at most one underlying instance is
        // obtained through this factory.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = fragmentHolder.fragment
        val selectAccountViewModel =
            ViewModelProvider(fragment, factory).get(SelectAccountViewModelImpl::class.java)
        // The view model is registered on that fragment's lifecycle so it receives the fragment's
        // lifecycle callbacks.
        fragment.lifecycle.addObserver(selectAccountViewModel as LifecycleObserver)
        viewModel = selectAccountViewModel

        val callbacks = payWizardComponent.callbacks
        AppUtils.checkComponentReturn(callbacks)
        resultHandler = callbacks
        val templateProcessor = userComponent.getScreenDensityResolver()
        AppUtils.checkComponentReturn(templateProcessor)
        urlTemplateProcessor = templateProcessor
        val selectedAccount = payWizardComponent.accountsProvider
        AppUtils.checkComponentReturn(selectedAccount)
        settingsAccountTypeArgs = selectedAccount
        // All lateinit fields are assigned before super.onCreate and before the observers below,
        // which read viewModel and resultHandler.
        super.onCreate(savedInstanceState)

        observeDirect(viewModel.state) { state ->
            setUpdating(state !is SelectAccountState.IdleState)
        }

        observeNonNull(viewModel.navigation) { event ->
            when (event) {
                is SelectAccountEvent.SettingsUpdatedEvent -> {
                    // The dialog is dismissed first, and only then does the callback receive the
                    // updated settings.
                    dismiss()
                    resultHandler.onAccountSelected(event.updatedSettings)
                }

                is SelectAccountEvent.ErrorEvent -> {
                    // Errors follow the same order: the dialog closes, then onError gets the
                    // message.
                    dismiss()
                    resultHandler.onError(event.errorMessage)
                }
            }
        }

        trackScreen(R.string.appmetrica_screen_sbp_default_account_choice)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because the observers in ViewState reach the pager
        // through it.
        return SelectAccountDialogBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            // Using viewLifecycleOwner ties the layout's LiveData bindings to the view rather than
            // to the fragment.
            binding.setLifecycleOwner(viewLifecycleOwner)
            // A fresh ViewState is built for every created view, so its observers are registered
            // again each time the view is recreated.
            binding.setViewModel(ViewState())
        }.root
    }

    override fun onDestroyView() {
        // Clearing the binding makes the pager observers do nothing once the view is gone, and
        // stops the fragment holding the destroyed view.
        binding = null
        super.onDestroyView()
    }

    /**
     * Holds the values and LiveData the layout binds to. It must be built after onCreate, because
     * it reads settingsAccountTypeArgs, viewModel and urlTemplateProcessor.
     */
    inner class ViewState {
        /** The dialog, whose view model the binding's save button calls and whose analytics it reports to. */
        @JvmField
        val fragment: SelectAccountDialogFragment = this@SelectAccountDialogFragment

        val title: String
        val description: String
        val footnote: String

        /**
         * Raised while the account list observer swaps the adapter and moves the pager. This lets
         * pageChangeListener ignore the page changes that such a swap causes.
         */
        var isUpdating = false
        val isEmptyVisible: MediatorLiveData<Boolean>
        val isLoadingVisible: MediatorLiveData<Boolean>
        val isActionEnabled: MediatorLiveData<Boolean>
        val isSaving: MediatorLiveData<Boolean>
        val pageChangeListener: PageSelectedListener

        /**
         * An accountType ordinal other than 0 or 1 throws NoWhenBranchMatchedException here, so
         * the view cannot be built for such a type.
         */
        init {
            // Account type ordinal: 0 is SBP, 1 is me-to-me.
            title = when (settingsAccountTypeArgs.accountType.ordinal) {
                0 -> getString(R.string.sbp_settings_select_account_title)
                1 -> getString(R.string.me_to_me_settings_select_account_title)
                else -> throw NoWhenBranchMatchedException()
            }

            description = when (settingsAccountTypeArgs.accountType.ordinal) {
                0 -> getString(R.string.sbp_settings_select_account_description)
                1 -> getString(R.string.me_to_me_settings_select_account_description)
                else -> throw NoWhenBranchMatchedException()
            }
            footnote = when (settingsAccountTypeArgs.accountType.ordinal) {
                0 -> getString(R.string.sbp_settings_select_account_footnote)
                1 -> getString(R.string.me_to_me_settings_select_account_footnote)
                else -> throw NoWhenBranchMatchedException()
            }

            val selectState = viewModel.state
            val list = viewModel.accountList

            // This flag emits only once both the state and the list are non-null. It is true only
            // for LoadedState with an empty list. For example, LoadedState with [] gives true,
            // while LoadingState with [] gives false.
            isEmptyVisible = MediatorLiveData<Boolean>().apply {
                addSource(selectState) { state ->
                    if (state != null) {
                        list.value?.let { products ->
                            value = state is SelectAccountState.LoadedState && products.isEmpty()
                        }
                    }
                }
                addSource(list) { products ->
                    if (products != null) {
                        selectState.value?.let { state ->
                            value = state is SelectAccountState.LoadedState && products.isEmpty()
                        }
                    }
                }
                // Sets the starting value at once from whatever both sources already hold, instead
                // of waiting for a source to emit.
                selectState.value?.let { state ->
                    list.value?.let { products ->
                        value = state is SelectAccountState.LoadedState && products.isEmpty()
                    }
                }
            }

            val loadingState = viewModel.state
            isLoadingVisible = MediatorLiveData<Boolean>().apply {
                // This flag is true only while the state is LoadingState.
                addSource(loadingState) { value = it is SelectAccountState.LoadingState }
                value = loadingState.value is SelectAccountState.LoadingState
            }
            val accounts = viewModel.accountList
            isActionEnabled = MediatorLiveData<Boolean>().apply {
                // A null list and an empty list both give false, so the action is enabled only
                // when at least one account is present.
                addSource(accounts) { value = !it.isNullOrEmpty() }
                value = !accounts.value.isNullOrEmpty()
            }
            val savingState = viewModel.state
            isSaving = MediatorLiveData<Boolean>().apply {
                // This flag emits true exactly when the state is IdleState.
                addSource(savingState) { value = it is SelectAccountState.IdleState }
                value = savingState.value is SelectAccountState.IdleState
            }
            pageChangeListener = object : PageSelectedListener() {
                override fun onPageChanged(position: Int) {
                    // Changes made while isUpdating is set are dropped, so replacing the adapter
                    // does not send a selection to the view model.
                    if (isUpdating) return

                    // getOrNull maps a position outside the list, or a null list, to null. For
                    // example, position 5 with 3 accounts passes null to selectAccount.
                    viewModel.selectAccount(viewModel.accountList.value?.getOrNull(position)?.accountId)
                }
            }

            val indexList = viewModel.accountList
            val selectedAccountId = viewModel.error
            // Emits the index of the first account whose accountId equals the current value of
            // viewModel.error, or -1 when none matches. For example, ids [a, b, c] with b gives 1.
            val selectedItemIndex = MediatorLiveData<Int>().apply {
                addSource(indexList) { data ->
                    if (data != null) {
                        selectedAccountId.value?.let { id ->
                            value = data.indexOfFirst { it.accountId == id }
                        }
                    }
                }
                addSource(selectedAccountId) { id ->
                    if (id != null) {
                        indexList.value?.let { data ->
                            value = data.indexOfFirst { it.accountId == id }
                        }
                    }
                }
                // Seeds the index from values already present, as in the empty-list mediator above.
                indexList.value?.let { data ->
                    selectedAccountId.value?.let { id ->
                        value = data.indexOfFirst { it.accountId == id }
                    }
                }
            }

            // Moves the pager only when the index differs from the current page. The move is made
            // without animation.
            this@SelectAccountDialogFragment.observeInViewLifecycle(selectedItemIndex) { productIndex ->
                binding?.pager?.let { pager ->
                    if (productIndex != null && pager.currentItem == productIndex) {
                        return@let
                    }

                    // An index of -1, meaning no matching account, leaves the pager where it is.
                    if (productIndex >= 0) {
                        pager.setCurrentItem(productIndex, false)
                    }
                }
            }

            this@SelectAccountDialogFragment.observeInViewLifecycle(viewModel.accountList) {
                isUpdating = true
                // Every new list replaces the adapter with a new one, instead of updating the
                // pages in place.
                binding?.pager?.adapter = AccountPagerAdapter(it)

                // The same matching rule as selectedItemIndex is applied, so the new adapter opens
                // on the matching account when there is one.
                val itemIndex = it.indexOfFirst { it.accountId == viewModel.error.value }
                if (itemIndex >= 0) {
                    binding?.pager?.setCurrentItem(itemIndex, false)
                }
                isUpdating = false
            }
        }
    }

    /**
     * requireArguments() throws when the dialog has no arguments, so onCreate fails on its first
     * read of args.
     */
    private val args: SelectAccountHolder by lazy { requireArguments().args<SelectAccountHolder>() }
    /**
     * Assigned in onCreate and used by AccountPagerAdapter to resolve each productCode into
     * display text.
     */
    lateinit var urlTemplateProcessor: UrlTemplateProcessor

    /**
     * Shows one page per AccountInfo in the list it was given. Each page is bound to the model
     * that prepareItem builds.
     */
    inner class AccountPagerAdapter(
        list: List<AccountInfo>
    ) : BindingPagerAdapter<AccountInfo>(
        // binding variable id of the item model
        18,
        viewLifecycleOwner,
        list
    ) {
        init {
            // Maps AccountInfo items to the product_pager_item layout.
            registerLayout(AccountInfo::class.java, com.idamobile.android.RaldeTo.R.layout.product_pager_item, null)
        }

        /**
         * Builds the page model from the account's name, number and account value, plus the text
         * resolved from productCode. An accountType of 1 selects the scaled image mode, and every
         * other value selects the fixed mode.
         */
        override fun prepareItem(context: Context, item: AccountInfo): Any {
            val account = item
            return ProductViewState(
                account.productName,
                account.accountNumber,
                MutableLiveData(account.account),
                ProductViewState.TextValue.StringValue(
                    urlTemplateProcessor.resolveTemplate(account.productCode)
                ),
                stringValue = null,
                null,
                null,
                if (account.accountType == 1) {
                    ProductViewState.ImagePositionMode.ScaledImagePositionMode
                } else {
                    ProductViewState.ImagePositionMode.FixedImagePositionMode()
                },
            )
        }
    }
}
