/*
 * Shows a credit's details screen: a pager of credit widgets above a content area whose child
 * fragment depends on the selected tab. onCreate builds the view model through a Dagger provider
 * and fills the URL resolver, widget mapper and intent factory from the feature component, and
 * TabsHolder and the pager adapter read these later. onCreateView binds a TabsHolder and combines
 * the view model's credit id and selected tab, so that each new pair swaps the child fragment.
 * TabsHolder turns pager and tab positions into view-model values, and view-model lists into a
 * pager adapter and tab titles.
 */
package ru.raldeto.businessmobile.features.creditdetails.view

import app.support.fragmentUserComponent
import app.ui2.BindingPagerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.credit.binding.CreditDetailsBindingBase
import dagger.internal.DoubleCheck
import componentchecks.ComponentChecks
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.livedata.observeWithCallback
import app.livedata.updateIfChanged
import component.FeatureComponent
import app.creditdetails.args.CreditDetailsArgs
import app.creditdetails.args.SessionProvider
import app.creditinfo.ui.CreditArgs
import app.creditinfo.ui.CreditInfoFragment
import app.creditinfo.ui.CreditPaymentsFragment
import app.creditinfo.ui.CreditOperationHistoryFragment
import app.creditinfo.ui.PagerChangeListener
import app.creditinfo.ui.PaymentIndexArgs
import util.ViewUtils.Companion.argsOf
import utils.screen as reportScreen
import app.factory.ViewModelFactory as CombinedProvider
import app.di.factory.ArgumentProvider as ArgProvider
import app.taltavia.CreditWidgetMapper
import app.taltavia.LoanWidgetFactory
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditDetailsState
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditDetailsState.Tab
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditDetailsState.TabsState
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditDetailsViewModelImpl
import app.ui4.PageSelectedListener
import app.ui4.TitlesHolder
import tariffs.TariffItem
import sollarel.ScreenIntentFactory
import app.ui.ActivityAttachable
import app.ui.BaseActivity

class CreditDetailsFragment : Fragment(), ActivityAttachable {

    /**
     * Assigned in onCreate; onCreateView and TabsHolder read it, so neither may run before
     * onCreate.
     */
    lateinit var viewModel: CreditDetailsState
    /**
     * Non-null only between onCreateView and onDestroyView; attachActivity reads it through a safe
     * call.
     */
    private var binding: CreditDetailsBindingBase? = null
    private lateinit var urlTemplateProcessor: ScreenDensityResolver
    private lateinit var creditWidgetModelMapper: LoanWidgetFactory
    private lateinit var resourceProvider: ScreenIntentFactory

    /** The product screens' intent factory, under the name the replenish handler reads it by. */
    val productRouterIntentFactory: ScreenIntentFactory
        get() = resourceProvider

    /**
     * All lateinit fields are assigned before super.onCreate, and the screen is reported only
     * after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = fragmentUserComponent()
        val args = CreditDetailsArgs(this)
        // DoubleCheck memoizes the combined provider, so it builds its value once and hands back
        // that same instance on later calls.
        val viewModelProvider = DoubleCheck.provider(
            CombinedProvider(SessionProvider(component), ArgProvider<Any>(4, args), 7)
        )
        val fragment = args.fragment
        // The view model is scoped to args.fragment, and the factory is used only when that owner
        // holds no CreditDetailsViewModelImpl yet.
        val viewModel = ViewModelProvider(fragment, DaggerViewModelFactory(viewModelProvider))
            .get(CreditDetailsViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
        val featureComponent = component as FeatureComponent
        val processor = featureComponent.urlTemplateProcessor
        ComponentChecks.requireProvided(processor)
        urlTemplateProcessor = processor
        val context = fragment.requireContext()
        val locale = featureComponent.locale
        ComponentChecks.requireProvided(locale)
        // The processor is read and checked again, then passed to CreditWidgetMapper together with
        // the fragment's context and the component's locale.
        val mapperProcessor = featureComponent.urlTemplateProcessor
        ComponentChecks.requireProvided(mapperProcessor)
        creditWidgetModelMapper = CreditWidgetMapper(
            context,
            locale,
            mapperProcessor
        )
        val intentFactory = featureComponent.productIntentFactory
        ComponentChecks.requireProvided(intentFactory)
        resourceProvider = intentFactory
        super.onCreate(savedInstanceState)
        reportScreen(R.string.appmetrica_screen_credit_details)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CreditDetailsBindingBase.inflate(inflater, container, false)
        // Binding expressions observe LiveData only while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // A new TabsHolder is built for each view, and its init registers observers tied to that
        // view's lifecycle.
        binding.setViewModel(TabsHolder())
        this.binding = binding
        binding.pager.addOnAdapterChangeListener(PagerChangeListener(binding, 0))
        val creditIdLive = viewModel.creditId
        val selectedTabLive = viewModel.selectedTab
        // Holds the credit id together with the selected tab once both are known
        val idAndTabLive = MediatorLiveData<IdAndTab>()
        // Each source reads the other's current value and emits null until both are known. For
        // example, id 42 with no tab gives null, and a later Payments tab gives IdAndTab(42,
        // Payments).
        idAndTabLive.addSource(creditIdLive) { id ->
            val tab = selectedTabLive.value
            idAndTabLive.value = if (id != null && tab != null) {
                IdAndTab(id, tab)
            } else {
                null
            }
        }
        idAndTabLive.addSource(selectedTabLive) { tab ->
            val id = creditIdLive.value
            idAndTabLive.value = if (tab != null && id != null) {
                IdAndTab(id, tab)
            } else {
                null
            }
        }
        // Seeds the pair at once when both values are already present, without waiting for a
        // source to dispatch.
        val initialId = creditIdLive.value
        if (initialId != null) {
            val initialTab = selectedTabLive.value
            if (initialTab != null) {
                idAndTabLive.value = IdAndTab(initialId, initialTab)
            }
        }
        // distinctUntilChanged compares IdAndTab by data-class equality, so a repeated id and tab
        // does not rebuild the child fragment.
        observeWithCallback(viewLifecycleOwner, distinctUntilChanged(idAndTabLive)) { idAndTab ->
            val fragment: Fragment = when (idAndTab.tab) {
                Tab.Info -> CreditInfoFragment().apply {
                    arguments = argsOf(CreditArgs(idAndTab.id))
                }
                Tab.OperationHistory -> CreditOperationHistoryFragment().apply {
                    arguments = argsOf(CreditOperationHistoryFragment.CreditOperationHistoryFragmentArgs(idAndTab.id))
                }
                Tab.Payments -> CreditPaymentsFragment().apply {
                    arguments = argsOf(PaymentIndexArgs(idAndTab.id))
                }
            }
            // replace removes any fragment already in R.id.content, so only one tab page is shown
            // at a time.
            childFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commit()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so that nothing keeps the destroyed view reachable.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        binding?.toolbar.let {
            activity.setSupportActionBar(it)
        }
    }

    /**
     * Pairs a credit id with a tab; its equality decides when the content fragment is replaced.
     */
    data class IdAndTab(
        val id: Int,
        val tab: Tab
    )

    /**
     * Bound as the layout's view model; its members connect the pager and tab views with the
     * fragment's view model.
     */
    inner class TabsHolder {

        val tabSelectionListener = object : PageSelectedListener() {
            override fun onPageChanged(position: Int) {
                // The page position is mapped to that product's id. A position beyond the list, or
                // no list at all, yields null.
                updateIfChanged(viewModel.creditId, viewModel.creditProducts.value?.getOrNull(position)?.id)
            }
        }

        /**
         * A null selected credit passes a null template to the resolver.
         */
        val urlLiveData = viewModel.selectedCredit.map { urlTemplateProcessor.resolveTemplate(it?.backgroundUrlTemplate) }
        /**
         * Keeps only the top-left pixel of a bitmap as a 1x1 bitmap; null stays null.
         */
        val bitmapMapper: (Bitmap?) -> Bitmap? = { it?.let { Bitmap.createBitmap(it, 0, 0, 1, 1)  } }

        val pagerProductsLiveData = MutableLiveData<BindingPagerAdapter<TariffItem>>()
        /**
         * Emits the tab titles and the selected index. For tabs [Info, Payments] with Payments
         * selected, the index is 1; when the selected tab is absent, indexOf gives -1, which is
         * coerced to 0.
         */
        val tabsLiveData = MediatorLiveData<TitlesHolder>().apply {
            val tabsSource = viewModel.tabs
            val converter = Observer<TabsState?> { state ->
                val holder = if (state == null) {
                    null
                } else {
                    TitlesHolder(
                        state.tabs.map {
                            when (it) {
                                Tab.Info -> getString(R.string.credit_details_tab_credit_info)
                                Tab.OperationHistory -> getString(R.string.credit_details_tab_operation_history)
                                Tab.Payments -> getString(R.string.credit_details_tab_payments)
                            }
                        },
                        state.tabs.indexOf(state.selectedTab).coerceIn(0, state.tabs.size)
                    )
                }
                value = holder
            }
            addSource(tabsSource, converter)
            // Applies an already present state at once instead of waiting for the source to
            // dispatch.
            val initialState = tabsSource.value
            if (initialState != null) {
                converter.onChanged(initialState)
            }
        }
        /**
         * Set in init each time the product list changes.
         */
        val selectedProductPosition = MutableLiveData<Int>()
        /**
         * Observed in init and turned into the view model's selected tab.
         */
        val selectedTabPosition = MutableLiveData<Int>()

        init {
            // A position with no matching tab, or a missing state, hands null to updateIfChanged.
            observeInViewLifecycle(this@CreditDetailsFragment, selectedTabPosition) {
                val state = viewModel.tabs.value
                val tabs = if (state != null) state.tabs?.getOrNull(it) else null
                updateIfChanged(viewModel.selectedTab, tabs)
            }
            // Each product list builds a new adapter and recomputes the position of the current
            // credit. indexOfFirst gives -1 when that id is not in the list.
            observeInViewLifecycle(this@CreditDetailsFragment, viewModel.creditProducts) { products ->
                pagerProductsLiveData.value = ProductsPagerAdapter(viewLifecycleOwner, products)
                selectedProductPosition.value = products.indexOfFirst {
                    it.id == viewModel.creditId.value
                }
            }
        }
    }

    // 18 is the data binding variable id of the page item
    inner class ProductsPagerAdapter(viewLifecycleOwner: LifecycleOwner, list: List<TariffItem>)
        : BindingPagerAdapter<TariffItem>(18, viewLifecycleOwner, list) {

        init {
            // Every TariffItem page is inflated from the credit widget layout.
            registerLayout(TariffItem::class.java, R.layout.product_widget_credit, null)
        }

        /**
         * Builds the bound model for one page through the widget mapper, with a replenish handler
         * bound to this fragment, which exposes productRouterIntentFactory.
         */
        override fun prepareItem(context: Context, item: TariffItem): Any {
            return creditWidgetModelMapper.createLoanWidget(
                item,
                null,
                ReplenishClickHandler(this@CreditDetailsFragment)
            )
        }
    }
}
