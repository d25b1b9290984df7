/*
 * Shows a pager of deposit widgets with tabs, and under it a detail screen for the chosen deposit
 * and tab. onCreate builds the view model, URL resolver, widget mapper and router from the feature
 * component. onCreateView binds a TabsPagerState to the layout and wires page swipes back into the
 * view model's badge and selectedId. It then watches the tab, the selected id and the deposit type
 * to send screen events and to swap the child detail fragment. The view model, tab and selected id
 * are shared between the pager, the analytics observers and the detail switch.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view

import account.details.AccountDetailsItem
import app.ui2.BindingPagerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.deposit.binding.DepositsListBindingBase
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.combine
import app.livedata.combineNotNull
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.setValueIfDifferent
import app.component.FeatureComponent as MainComponent
import app.factory.ViewModelFactory as CompositeProvider
import app.deposits.DepositsListFragmentHolder
import deposits.DepositsListModule
import app.support.trackScreen as sendEvent
import app.utils.toBundle
import biometrics.ui.IndexedFactory as ModuleProvider
import app.support.findDependencies
import app.message.DepositType
import app.modules.SwitchProvider as FragmentModuleProvider
import operations.list.OperationsListArgs
import operations.list.OperationsListFragment
import payments.PaymentsArgs
import provision.ComponentProvider
import sollarel.ScreenIntentFactory
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment
import app.taltavia.DepositWidgetMapper
import app.taltavia.DepositWidgetSource

class DepositsListFragment : Fragment() {

    /**
     * Set in onCreate and read by TabsPagerState.urlLiveData, so a TabsPagerState can only be
     * built after onCreate has run.
     */
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    /**
     * Assigned in onCreate; onCreateView and both inner classes read it, which relies on the
     * fragment lifecycle calling onCreate before onCreateView.
     */
    lateinit var viewModel: DepositsListViewModel

    lateinit var depositWidgetModelMapper: DepositWidgetSource

    lateinit var productRouterIntentFactory: ScreenIntentFactory

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; the result callback ignores the returned result.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the view model and the widget dependencies from the feature component
        val userComponent = findDependencies(this)
        val holder = DepositsListFragmentHolder(this)
        val module = DepositsListModule(userComponent)
        val componentProvider = ComponentProvider(module, 22)
        val moduleProvider = ModuleProvider(holder, componentProvider, 29)
        val fragmentModuleProvider = FragmentModuleProvider(12, holder)
        val viewModelImplProvider = CompositeProvider(moduleProvider, fragmentModuleProvider, 13)
        // The cast throws ClassCastException if the found dependencies do not implement
        // MainComponent.
        val component = userComponent as MainComponent
        urlTemplateProcessor = component.urlTemplateProcessor

        // DoubleCheck memoizes the provider, so the factory hands out one instance.
        // ViewModelProvider only calls the factory when no DepositsListViewModelImpl is stored for
        // this fragment, so the same view model is reused after the fragment is recreated.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplProvider))
        val fragment = holder.fragment
        val viewModelImpl = ViewModelProvider(fragment, factory).get(DepositsListViewModelImpl::class.java)
        // Each newly created fragment registers the surviving view model on its own lifecycle.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        depositWidgetModelMapper = DepositWidgetMapper(
            fragment.requireContext(),
            component.urlTemplateProcessor
        )
        productRouterIntentFactory = component.getProductRouter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DepositsListBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // A new TabsPagerState is created for every view, and its init block registers its
        // observers against that view's lifecycle.
        binding.viewModel = TabsPagerState()
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Flushes bindings at once when the pager gets a new adapter, so bound pager state is not
        // left a frame behind.
        binding.viewPager.addOnAdapterChangeListener { _, _, _ ->
            binding.executePendingBindings()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // The position indexes into viewModel.items; getOrNull yields null past the end. For
            // example, selecting page 2 of a three-item list whose item has badge 5 and id 40 sets
            // badge to 5 and selectedId to 40, each only if it changed.
            override fun onPageSelected(position: Int) {
                val selectedItem = viewModel.items.value?.getOrNull(position)
                val badge = selectedItem?.badge?.toInt()
                if (badge != null && badge != viewModel.badge.value) {
                    viewModel.badge.value = badge
                }
                if (selectedItem != null && selectedItem.id != viewModel.selectedId.value) {
                    viewModel.selectedId.value = selectedItem.id
                }
            }
        })

        // TabAndId takes a non-null tab and id, so the lambda only receives both values present.
        val tabAndId = combineNotNull(viewModel.tab, viewModel.selectedId) { selectedTab, selectedId ->
            TabAndId(
                selectedTab = selectedTab,
                selectedId = selectedId
            )
        }

        // Sends one screen event per deposit type; a null type is tracked under the generic
        // details screen.
        observeDirect(viewModel.actions) {
            when (it) {
                DepositType.DepositWelcomeLocko -> sendEvent(getString(R.string.appmetrica_screen_deposit_details_welcome))
                DepositType.DepositMySolution -> sendEvent(getString(R.string.appmetrica_screen_deposit_details_my_solution))
                DepositType.Unknown, null -> sendEvent(getString(R.string.appmetrica_screen_deposit_details))
            }
        }

        // Either input may still be null here. Before anything arrives, the result is
        // DepositTypeAndTab(Unknown, Operations).
        val depositTypeAndTab = combine(viewModel.actions, tabAndId) { depositType, selection ->
            DepositTypeAndTab(
                depositType = depositType ?: DepositType.Unknown,
                selectedTab = selection?.selectedTab ?: DepositsListViewModel.Tab.Operations
            )
        }

        // distinctUntilChanged compares the data-class values, so a tab event is sent only when
        // the type or the tab actually changes.
        observeDirect(depositTypeAndTab.distinctUntilChanged()) {
            val screenName = when (it.depositType) {
                DepositType.DepositWelcomeLocko -> getString(R.string.appmetrica_screen_deposit_details_welcome)
                DepositType.DepositMySolution -> getString(R.string.appmetrica_screen_deposit_details_my_solution)
                DepositType.Unknown -> getString(R.string.appmetrica_screen_deposit_details)
            }
            sendEvent(
                screenName,
                getString(R.string.appmetrica_event_product_details_tabs, it.selectedTab.title)
            )
        }

        // Rebuilds the detail screen only for a new tab/id pair. The deposit type and badge are
        // read at that moment, falling back to Unknown and 0.
        observeDirect(tabAndId.distinctUntilChanged()) {
            val detailsFragment = when (it.selectedTab) {
                DepositsListViewModel.Tab.Operations -> OperationsListFragment.newInstance(
                    OperationsListArgs(
                        it.selectedId,
                        viewModel.actions.value ?: DepositType.Unknown,
                        viewModel.badge.value ?: 0
                    )
                )

                DepositsListViewModel.Tab.Deposit -> DepositInfoFragment.newInstance(
                    DepositInfoFragment.DepositInfoArgs(
                        it.selectedId,
                        viewModel.actions.value ?: DepositType.Unknown
                    )
                )

                DepositsListViewModel.Tab.Payments -> PaymentsFragment().apply {
                    arguments = PaymentsArgs(it.selectedId).toBundle()
                }
            }

            // The detail fragment is placed in details_pager through childFragmentManager, so it
            // is scoped to this fragment and replaces any previous detail fragment.
            childFragmentManager.commit {
                replace(R.id.details_pager, detailsFragment)
            }
        }

        return binding.root
    }

    inner class TabsPagerState {

        val pagerAdapterLiveData = MutableLiveData<DepositsPagerAdapter>()

        val selectedPageIndex = MutableLiveData<Int>()

        /**
         * Finds the item whose id equals selectedId and resolves its backgroundUrlTemplate. If no
         * item matches, null is passed to resolveTemplate.
         */
        val urlLiveData = combine(viewModel.items, viewModel.selectedId) { list, id ->
            urlTemplateProcessor.resolveTemplate(
                list?.find { it.id == id }?.backgroundUrlTemplate
            )
        }

        // Crops the bitmap down to its top-left pixel
        val bitmapMapper: (Bitmap?) -> Bitmap? = { bitmap ->
            bitmap?.run {
                Bitmap.createBitmap(bitmap, 0, 0, 1, 1)
            }
        }

        /**
         * Titles keep the order of viewModel.tabs, so index i in the tab strip is tab i in the
         * view model.
         */
        val tabs = viewModel.tabs.mapTo(ArrayList(), DepositsListViewModel.Tab::title)
        /**
         * Maps the current tab to its position in viewModel.tabs.
         */
        val tabIndexLiveData = viewModel.tab.map { viewModel.tabs.indexOf(it) }

        init {
            observeDirect(tabIndexLiveData) {
                viewModel.tab.setValueIfDifferent(viewModel.tabs[it])
            }

            // Every new items list gets a fresh adapter. The pager index is the position of the
            // selected id, or -1 when the list does not contain it.
            observeDirect(viewModel.items) { depositsList ->
                pagerAdapterLiveData.value = DepositsPagerAdapter(viewLifecycleOwner, depositsList)

                selectedPageIndex.value = depositsList.indexOfFirst {
                    it.id == viewModel.selectedId.value
                }
            }
        }
    }

    /**
     * The item layout is bound through the data-binding variable id passed to the base class. Each
     * page shows one AccountDetailsItem rendered as a deposit widget.
     */
    inner class DepositsPagerAdapter(
        lifecycleOwner: LifecycleOwner,
        items: List<AccountDetailsItem>
    ) : BindingPagerAdapter<AccountDetailsItem>(
        // data binding variable id of the item model
        18, lifecycleOwner, items
    ) {

        init {
            registerLayout(AccountDetailsItem::class.java, R.layout.product_widget_deposit, null)
        }

        /**
         * Builds the bound model for each page through the widget mapper. The two actions capture
         * this fragment, the page context and the item, so a tap on the widget acts on that exact
         * deposit.
         */
        override fun prepareItem(context: Context, item: AccountDetailsItem): Any {
            return depositWidgetModelMapper.create(
                item,
                null,
                OpenDetailsAction(this@DepositsListFragment, context, item),
                OpenMainProductAction(this@DepositsListFragment, context, item)
            )
        }
    }

    /**
     * Data-class equality is what lets distinctUntilChanged skip repeated tab/id pairs.
     */
    data class TabAndId(
        val selectedTab: DepositsListViewModel.Tab,
        val selectedId: Int
    )

    /**
     * Compared by value in the analytics observer, so an equal type and tab pair is not re-sent.
     */
    data class DepositTypeAndTab(
        val depositType: DepositType,
        val selectedTab: DepositsListViewModel.Tab
    )

    companion object {

        const val initialPosition = 0
    }
}
