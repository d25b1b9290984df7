package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import accountdetails.databinding.AccountsListBinding
import app.counter.Counter
import app.livedata.ScreenDensityResolver
import app.livedata.distinctUntilChanged
import app.livedata.observeInViewLifecycle
import app.payments.ui.AccumulationPaymentsFragment
import app.support.findDependencies as findComponentDependencies
import app.support.trackScreen
import app.taltavia.DepositWidgetFactory
import app.tariffs.TariffDetails
import app.ui2.BindingPagerAdapter
import app.utils.toBundle
import calendar.CalendarDay
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import javax.inject.Inject
import inquiries.InquiriesListFragment
import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.di.AccountsListModule
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.di.DaggerAccountsListComponent
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModel as AccumulationAccountsViewModel
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModel.AccountsListTab
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment
import sollarel.ScreenIntentFactory

/**
 * The savings (accumulation) accounts list: a pager of the user's savings account widgets, opened
 * on the account its arguments carry, and tabs (operations, info, payments, limits) whose screen
 * for the selected account fills `details_pager`. Written from its callers (the binding
 * `accountdetails.databinding.AccountsListBinding(Impl)`, `OpenProductAction`,
 * `OpenProductForResult`, the result callback of R8's `CallbackDispatcher2Internals` case 13) in
 * the shape of the current accounts' list
 * (`personal.account.details.impl.accountslist.view.AccountsListFragment`).
 */
class AccountsListFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged result callback (CallbackDispatcher2Internals case 13) before its cast. */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    @Inject
    lateinit var viewModel: AccumulationAccountsViewModel

    @Inject
    lateinit var depositWidgetModelMapper: DepositWidgetFactory

    @Inject
    lateinit var productRouterIntentFactory: ScreenIntentFactory

    /**
     * Launches a product's main screen (OpenProductForResult); a message the screen hands back is
     * shown in a snackbar while this screen still has a view.
     */
    val productLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val message = result?.data?.getStringExtra("message")
            if (message != null) {
                view?.let { Snackbar.make(it.rootView, message, Snackbar.LENGTH_LONG).show() }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAccountsListComponent.factory()
            .create(AccountsListModule(this), findComponentDependencies(this))
            .inject(this)

        trackScreen(getString(R.string.appmetrica_screen_accumulation_account_details))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AccountsListBinding>(
            inflater,
            R.layout.fragment_accumulation_accounts_list,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(
            AccountsListViewModel(viewLifecycleOwner, viewModel, urlTemplateProcessor) { products ->
                AccountsPagerData(viewLifecycleOwner, products)
            }
        )
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // The selected value is the product's id (AccountsListUpdater, TabsUpdater), written
                // only when it differs so that currentPage does not echo it back to the pager.
                viewModel.getProducts().value?.getOrNull(position)?.let { product ->
                    if (viewModel.getSelectedIndex().value != product.id) {
                        viewModel.getSelectedIndex().value = product.id
                    }
                }
            }
        })

        // Emits only once both the tab and the product id are known
        val selectedTab = viewModel.getSelectedTab()
        val selectedId = viewModel.getSelectedIndex()
        val tabAndIdData = MediatorLiveData<TabAndId>()
        tabAndIdData.addSource(selectedTab) { tab ->
            val id = selectedId.value
            if (tab != null && id != null) tabAndIdData.value = TabAndId(tab, id)
        }
        tabAndIdData.addSource(selectedId) { id ->
            val tab = selectedTab.value
            if (tab != null && id != null) tabAndIdData.value = TabAndId(tab, id)
        }

        observeInViewLifecycle(tabAndIdData.distinctUntilChanged()) { tabAndId ->
            trackScreen(
                getString(R.string.appmetrica_screen_accumulation_account_details),
                getString(R.string.appmetrica_event_product_details_tabs, tabAndId.selectedTab.title)
            )
            val product = viewModel.getProducts().value?.find { it.id == tabAndId.selectedId }
            val fragment: Fragment = when (tabAndId.selectedTab) {
                AccountsListTab.Operations ->
                    // A savings account's operations come from its own history (SavingAccountApi).
                    InquiriesListFragment().apply {
                        arguments = InquiriesListFragment.InquiriesArgs(tabAndId.selectedId).toBundle()
                    }
                AccountsListTab.Info ->
                    // The info screen's graph reads its account id as a Counter
                    // (FragmentArgumentProvider 10).
                    DrareNexInfoFragment().apply {
                        arguments = Counter(tabAndId.selectedId).toBundle()
                    }
                AccountsListTab.Payments ->
                    AccumulationPaymentsFragment().apply {
                        arguments = AccumulationPaymentsFragment.Arguments(
                            CalendarDay.of(product?.nextPaymentDate),
                            product?.interest,
                            this@AccountsListFragment.getString(R.string.accumulation_account_payments_next_label)
                        ).toBundle()
                    }
                AccountsListTab.Limits ->
                    AccountLimitsFragment()
            }
            // replace keeps at most one detail fragment in details_pager, the latest tab's.
            childFragmentManager.commit {
                replace(R.id.details_pager, fragment)
            }
        }

        return binding.root
    }

    private data class TabAndId(
        val selectedTab: AccountsListTab,
        val selectedId: Int,
    )

    /**
     * What the layout binds (`AccountsListBinding.setViewModel`): the pager's adapter and page, the
     * tab titles and the selected tab's position, and the selected account's background. Built in
     * onCreateView from the screen's view model; [owner] is the view's lifecycle.
     */
    class AccountsListViewModel(
        owner: LifecycleOwner,
        source: AccumulationAccountsViewModel,
        urlTemplateProcessor: ScreenDensityResolver,
        pagerFactory: (List<TariffDetails>) -> AccountsPagerData,
    ) {
        /** The position of the selected product among the products (null while it is unknown). */
        @JvmField
        val currentPage: LiveData<Int?> = MediatorLiveData<Int?>().apply {
            val products = source.getProducts()
            val selectedId = source.getSelectedIndex()
            val update = {
                val list = products.value
                val id = selectedId.value
                value = if (list != null && id != null) {
                    list.indexOfFirst { it.id == id }.takeIf { it >= 0 }
                } else {
                    null
                }
            }
            addSource(products) { update() }
            addSource(selectedId) { update() }
        }

        /** A pager adapter over the products, made anew when they change. */
        @JvmField
        val pagerData: LiveData<AccountsPagerData> = MediatorLiveData<AccountsPagerData>().apply {
            addSource(source.getProducts()) { products ->
                if (products != null) value = pagerFactory(products)
            }
        }

        @JvmField
        val tabTitles: LiveData<List<String>> = source.getTabTitles()

        /** The selected product's background image url, the tabs' background. */
        @JvmField
        val backgroundUrl: LiveData<String?> = MediatorLiveData<String?>().apply {
            val products = source.getProducts()
            val selectedId = source.getSelectedIndex()
            val update = {
                val id = selectedId.value
                value = urlTemplateProcessor.resolveTemplate(
                    products.value?.find { it.id == id }?.backgroundUrlTemplate
                )
            }
            addSource(products) { update() }
            addSource(selectedId) { update() }
        }

        /** The background's transformation: its top-left pixel, stretched as the tabs' colour. */
        @JvmField
        val tabItem: AccountsTabItem = AccountsTabItem()

        /**
         * The selected tab's position among [tabTitles]; the tabs write the position the user
         * picks, which goes back to the screen's view model as its tab.
         */
        @JvmField
        val selectedTab: MutableLiveData<Int> = MediatorLiveData<Int>().apply {
            val tab = source.getSelectedTab()
            val update = {
                val position = tabTitles.value?.indexOf(tab.value?.title)
                if (position != null && position >= 0 && value != position) value = position
            }
            addSource(tab) { update() }
            addSource(tabTitles) { update() }
        }

        init {
            selectedTab.observe(owner) { position ->
                val title = position?.let { tabTitles.value?.getOrNull(it) }
                val tab = AccountsListTab.values().firstOrNull { it.title == title }
                if (tab != null && source.getSelectedTab().value != tab) {
                    source.getSelectedTab().value = tab
                }
            }
        }

        /** Copies only the top-left 1x1 pixel of the bitmap. */
        class AccountsTabItem : (Bitmap) -> Bitmap {
            override fun invoke(bitmap: Bitmap): Bitmap = Bitmap.createBitmap(bitmap, 0, 0, 1, 1)
        }
    }

    /** The pager's adapter: one savings account widget per product. */
    inner class AccountsPagerData(
        lifecycleOwner: LifecycleOwner,
        items: List<TariffDetails>
    ) : BindingPagerAdapter<TariffDetails>(
        18, // binding variable id of the item model
        lifecycleOwner,
        items
    ) {
        init {
            registerLayout(TariffDetails::class.java, R.layout.product_widget_accumulation_account, null)
        }

        /**
         * Each page's widget opens that page's account: its main screen for a result (info
         * click), its detail screen (action click), as the favourites screen's savings widget does.
         */
        override fun prepareItem(context: Context, item: TariffDetails): Any =
            depositWidgetModelMapper.createDepositWidget(
                item,
                null,
                OpenProductForResult(this@AccountsListFragment, context, item),
                OpenProductAction(this@AccountsListFragment, context, item),
            )
    }
}
