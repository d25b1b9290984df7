/*
 * Shows a swipeable pager of accounts above a tabbed details area, and swaps in a child fragment
 * for the chosen account and tab. Dagger injection in onCreate must run before onCreateView, which
 * reads the injected view model. onCreateView inflates the binding and attaches an
 * AccountsPagerState whose LiveData feed the pager adapter, selected page, background image and
 * tab titles. It also writes page swipes back into the view model's selected account id. The
 * selected tab and account id are merged into one pair, and each new pair logs a screen event and
 * replaces the fragment in details_pager.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.ui2.BindingPagerAdapter
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.livedata.setValueIfDifferent
import account.details.databinding.AccountsListBindingBase as FragmentAccountsListBinding
import app.support.findDependencies as findComponentDependencies
import app.confirmation.ui.AccountsListModule
import app.confirmation.ui.DaggerAccountsListComponent
import javax.inject.Inject
import operations.ProductDetailsFragment
import operations.ProductDetailsFragmentArgs
import app.taltavia.AccountWidgetFactory
import accounts.AccountBankProduct
import app.personal.routing.ProductIntentFactory
import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment
import app.utils.toBundle
import app.support.trackScreen

class AccountsListFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.input.ClickDispatcher before its cast. */
        const val DEFAULT_VALUE = 0

        const val DEFAULT_POSITION = 0

    }

    @Inject
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    @Inject
    lateinit var viewModel: AccountsListViewModel

    @Inject
    lateinit var accountWidgetModelMapper: AccountWidgetFactory

    @Inject
    lateinit var accountDetailsRouter: ProductIntentFactory

    /**
     * Registered in a field initializer so the registration happens while the fragment is still
     * being created, before it starts. On RESULT_OK it posts the current tab back into selectedTab
     * so that its observers are notified again; if no tab is set, nothing happens.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.selectedTab.value?.let { tab ->
                    viewModel.selectedTab.postValue(tab)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills every @Inject field; all later callbacks read viewModel and the mappers, so this
        // must come before any view is created.
        DaggerAccountsListComponent.factory()
            .create(AccountsListModule(this), findComponentDependencies(this))
            .inject(this)

        trackScreen(getString(R.string.appmetrica_screen_account_details))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountsListBinding.inflate(inflater, container, false)
        // Lets LiveData-backed binding expressions update only while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Built here because its init block observes through the view lifecycle, which exists only
        // from onCreateView on.
        val state = AccountsPagerState()
        binding.fragment = state
        binding.toolbar.setNavigationOnClickListener {
            // Navigation closes the whole host activity rather than popping a fragment.
            requireActivity().finish()
        }
        // Forces pending binding values to apply right away whenever the pager is given a new
        // adapter.
        binding.viewPager.addOnAdapterChangeListener { _, _, _ ->
            binding.executePendingBindings()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Maps the page index to the account at that index; an index beyond the list or a
                // null list changes nothing.
                viewModel.accounts.value?.getOrNull(position)?.let { account ->
                    if (viewModel.selectedAccountId.value != account.id) {
                        // Written only when the id differs, so selecting the page that already
                        // matches does not notify the id's observers again.
                        viewModel.selectedAccountId.value = account.id
                    }
                }
            }
        })

        // Data class equality lets distinctUntilChanged drop a pair whose tab and id are both
        // unchanged.
        data class TabAndId(
            val selectedTab: AccountsListViewModel.AccountsListSection,
            val selectedId: Int,
        )

        // Emits only once both the tab and the account id are known
        val selectedTab = viewModel.selectedTab
        val selectedId = viewModel.selectedAccountId
        val tabAndIdData = MediatorLiveData<TabAndId>()
        tabAndIdData.addSource(selectedTab) { tab ->
            if (tab != null) {
                val id = selectedId.value
                if (id != null) {
                    tabAndIdData.value = TabAndId(tab, id)
                }
            }
        }
        tabAndIdData.addSource(selectedId) { id ->
            if (id != null) {
                val tab = selectedTab.value
                if (tab != null) {
                    tabAndIdData.value = TabAndId(tab, id)
                }
            }
        }
        // Seeds the pair right away when both values are already set, instead of waiting for a
        // source to emit.
        val initialTab = selectedTab.value
        if (initialTab != null) {
            val initialId = selectedId.value
            if (initialId != null) {
                tabAndIdData.value = TabAndId(initialTab, initialId)
            }
        }

        // Runs once per distinct pair, for example (Info, 7) then (Operations, 7), and each run
        // rebuilds the child fragment.
        observeInViewLifecycle(tabAndIdData.distinctUntilChanged()) { tabAndId ->
            trackScreen(
                getString(R.string.appmetrica_screen_account_details),
                getString(R.string.appmetrica_event_product_details_tabs, tabAndId.selectedTab.title)
            )
            val fragment: Fragment = when (tabAndId.selectedTab) {
                AccountsListViewModel.AccountsListSection.Operations ->
                    ProductDetailsFragment().apply {
                        // The Operations tab receives the account id through its generated args
                        // bundle.
                        arguments = ProductDetailsFragmentArgs(
                            tabAndId.selectedId
                        ).toBundle()
                    }
                AccountsListViewModel.AccountsListSection.Info ->
                    AccountInfoFragment().apply {
                        // The Info tab reads the account id from the "accountInfo" key; the Limits
                        // tab gets no arguments.
                        arguments = bundleOf(
                            "accountInfo" to (tabAndId.selectedId)
                        )
                    }
                AccountsListViewModel.AccountsListSection.Limits ->
                    AccountLimitsFragment()
            }
            // replace drops whatever child is in details_pager, so only one tab fragment is ever
            // attached there.
            childFragmentManager.commit {
                replace(R.id.details_pager, fragment)
            }
        }

        return binding.root
    }

    /**
     * Holds the values the layout binds to as the fragment variable; each field is recomputed from
     * the view model's LiveData.
     */
    inner class AccountsPagerState {

        @JvmField
        val accountsAdapter = MutableLiveData<AccountsAdapter>()

        @JvmField
        val selectedPosition = MediatorLiveData<Int?>().apply {
            val accounts = viewModel.accounts
            val selectedId = viewModel.selectedAccountId
            addSource(accounts) { products ->
                val id = selectedId.value
                value = if (products != null && id != null) {
                    products.indexOfFirst { it.id == id }
                } else {
                    null
                }
            }
            addSource(selectedId) { id ->
                val products = accounts.value
                value = if (id != null && products != null) {
                    products.indexOfFirst { it.id == id }
                } else {
                    null
                }
            }
            // Sets the index at construction when both values are already present.
            val products = accounts.value
            val id = selectedId.value
            if (products != null && id != null) {
                value = products.indexOfFirst { it.id == id }
            }
        }

        @JvmField
        val url = MediatorLiveData<String?>().apply {
            val accounts = viewModel.accounts
            val selectedId = viewModel.selectedAccountId
            addSource(accounts) { products ->
                val id = selectedId.value
                // url is recomputed from whichever source changed. It reads the account's background URL template, or
                // null when either value is missing or no account matches.
                value = urlTemplateProcessor.resolveTemplate(products?.find { it.id == id }?.backgroundUrlTemplate)
            }
            addSource(selectedId) { id ->
                val products = accounts.value
                value = urlTemplateProcessor.resolveTemplate(products?.find { it.id == id }?.backgroundUrlTemplate)
            }
            val products = accounts.value
            val id = selectedId.value
            // Set once at construction from the current values so a URL can be bound before either
            // source emits.
            value = urlTemplateProcessor.resolveTemplate(products?.find { it.id == id }?.backgroundUrlTemplate)
        }

        @JvmField
        val bitmapMapper = Bitmap1x1Mapper()

        /** The mapper the binding hands to the tab strip's background, under the name it reads. */
        inner class Bitmap1x1Mapper : (Bitmap?) -> Bitmap? {
            override fun invoke(bitmap: Bitmap?): Bitmap? =
                bitmap?.let { Bitmap.createBitmap(it, 0, 0, 1, 1) }
        }

        @JvmField
        val tabs = MediatorLiveData<List<String>?>().apply {
            val sections = viewModel.tabs
            addSource(sections) { list ->
                val titles = list?.map { section -> section.title }
                // Set only when the title list changes, so equal lists do not emit again.
                if (titles != value) {
                    value = titles
                }
            }
            value = sections.value?.map { section -> section.title }
        }

        @JvmField
        val tabPosition = viewModel.selectedTab.map { tab ->
            viewModel.tabs.value?.indexOf(tab)
        }

        init {
            // Feeds the tab at the bound index back into selectedTab. A missing or out-of-range
            // index falls back to Operations.
            observeInViewLifecycle(tabPosition) { position ->
                val tab = viewModel.tabs.value?.getOrNull(position)
                    ?: AccountsListViewModel.AccountsListSection.Operations
                viewModel.selectedTab.setValueIfDifferent(tab, null)
            }
            observeInViewLifecycle(viewModel.accounts) { accountsList ->
                accountsAdapter.value = AccountsAdapter(viewLifecycleOwner, accountsList)
            }
        }
    }

    inner class AccountsAdapter(
        lifecycleOwner: LifecycleOwner,
        items: List<AccountBankProduct>
    ) : BindingPagerAdapter<AccountBankProduct>(
        18, // binding variable id of the item model
        lifecycleOwner,
        items
    ) {
        init {
            // Pages whose item is an AccountBankProduct are inflated from product_widget_account.
            registerLayout(AccountBankProduct::class.java, R.layout.product_widget_account, null)
        }

        /**
         * Builds the model bound to each account's page from the injected widget factory. Both
         * launchers it passes receive this fragment, the page's context and the same account.
         */
        override fun prepareItem(context: Context, item: AccountBankProduct): Any {
            return accountWidgetModelMapper.createAccountWidget(
                item,
                null,
                ProductRouterLauncher(
                    this@AccountsListFragment,
                    context,
                    item,
                ),
                ProductActivityStarter(
                    this@AccountsListFragment,
                    context,
                    item,
                )
            )
        }

    }

}
