/*
 * Shows the cashback offers screen: shop offers grouped into sections, a row of category filters,
 * search, and loading, empty and error states. Dagger injects the view model in onCreate, and the
 * fragment listens for its one-off events to open a shop's details. Bindings turns the view
 * model's state, categories, listItems and searchQuery into derived LiveData for the data-bound
 * layout. Each derived value is seeded from the sources' current values and recomputed whenever a
 * source emits. Adapters wrap model items in small row objects whose fields the item layouts read,
 * and the nested shop lists of all sections share one RecycledViewPool.
 */
package ru.raldeto.businessmobile.cashback.view

import app.ui2.Amount
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cashback.ui.CashbackDividerDecoration
import app.cashback.ui.ShopOffer
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import app.livedata.observeNonNull
import app.cashback.databinding.CashbackListBinding
import databinding.CashbackListFragmentBinding
import app.confirmation.ui.CashbackListModule
import app.confirmation.ui.DaggerCashbackListComponent
import extensions.ViewUtils
import helpers.ActivityHelper
import injection.appComponent
import javax.inject.Inject
import app.cashback2.CashbackOffer
import app.cashback2.Shop
import app.cashback2.ShopOffers
import navigation.sendQuietly
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.CategoryItem
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.ListItem
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.ViewEvent
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel.ViewState
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import barcode.internal.getNavController

/**
 * Lockable lets the host ask whether back is consumed here, and ActivityAttachable lets it take
 * this screen's toolbar.
 */
class CashbackListFragment : Fragment(), Lockable, ActivityAttachable {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * attachActivity then passes a null toolbar.
     */
    private var binding: CashbackListFragmentBinding? = null

    @Inject
    lateinit var viewModel: CashbackViewModel
    /**
     * Shared by every section's nested RecyclerView in CategoryItemAdapter.onBind, so shop rows
     * scrolled out of one section can be reused by another.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    @Inject
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    /**
     * The decision comes entirely from the view model; a true result means it handled back itself.
     */
    override fun isLocked(): Boolean = viewModel.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything reads the lateinit viewModel, including the event
        // observer below; reading it earlier throws UninitializedPropertyAccessException.
        DaggerCashbackListComponent.builder()
            .cashbackListModule(CashbackListModule(this))
            .appComponent(appComponent())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Without this flag onCreateOptionsMenu is never called and the search field does not
        // appear.
        setHasOptionsMenu(true)
        ViewUtils.trackScreen(this, R.string.appmetrica_screen_cashback)

        observeNonNull(viewModel.events) {
            // Only OpenShopEvent is handled; the keyboard is hidden first so it does not stay open
            // over the details screen.
            when (it) {
                is ViewEvent.OpenShopEvent -> {
                    ActivityHelper.hideSoftInput(activity)
                    // The offer info, shop and category are packed into a ShopOffer bundle as the
                    // arguments of the details destination.
                    getNavController().sendQuietly(
                        R.id.cashbackDetailsFragment,
                        ViewUtils.toBundle(ShopOffer(it.info, it.shop, it.category))
                    )

                    // Analytics event tagged with the opened shop's name.
                    ViewUtils.trackEvent(this, R.string.appmetrica_screen_cashback, R.string.appmetrica_event_cashback_open_details, mapOf("shop" to it.shop.name))
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cashback, menu)
        val menuItem = menu.findItem(R.id.action_search)
        // The cast assumes the menu resource gives action_search a SearchView action view; any
        // other view type throws ClassCastException.
        val search = menuItem.actionView as SearchView
        search.queryHint = getString(R.string.cashback_search)
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Searching runs only on submit; returning false leaves the SearchView's own default
            // submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.search(query)
                return false
            }

            // Typing alone does not filter the list.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }

        })

        // restore the current query in the search field
        val searchValue = viewModel.searchQuery.value
        // submit is false so that restoring the text after the menu is recreated does not start a
        // new search.
        search.setQuery(searchValue, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CashbackListFragmentBinding.inflate(inflater, container, false)

        // Bound LiveData then updates views only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // A fresh Bindings is created for each view, so its observers and adapters are tied to
        // this view's lifecycle and not to a destroyed one.
        binding.bindings = Bindings()
        this.binding = binding

        // Added once per inflated view, so recreating the view does not stack decorations.
        binding.recyclerView.addItemDecoration(CashbackDividerDecoration(resources))
        return binding.root
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view tree while the fragment itself may stay alive
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts exactly like the system back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setToolbarView(binding?.toolbar)
    }

    /**
     * A non-blank server message is shown as is. A null or blank message with type 1 becomes the
     * generic server error text. Any other type throws NoWhenBranchMatchedException from inside
     * the LiveData callback that called it. Example: type 1 with message "  " yields err_server.
     */
    private fun resolveErrorMessage(errorType: Int, message: String?): String? {
        return if (message.isNullOrBlank()) {
            when (errorType) {
                1 -> getString(R.string.err_server)
                else -> throw NoWhenBranchMatchedException()
            }
        } else message
    }

    /**
     * Each field follows one pattern: register the sources, then assign a value computed from
     * their current values, so the layout has a value before any source emits. Sources are only
     * listened to while the mediator itself is observed.
     */
    inner class Bindings {
        /**
         * A new VariantAdapter is built for each non-null categories emission; a null emission
         * keeps the previous adapter.
         */
        val variants: MediatorLiveData<VariantAdapter> = MediatorLiveData()
        /**
         * A single adapter kept for the view's lifetime; list changes go through setItems, with
         * null treated as an empty list.
         */
        val categoriesAdapter = CategoryItemAdapter()
        val spanSizeLookup: MediatorLiveData<GridLayoutManager.SpanSizeLookup> = MediatorLiveData()
        val hasCategories: MediatorLiveData<Boolean> = MediatorLiveData()
        val emptyVisible: MediatorLiveData<Boolean> = MediatorLiveData()
        val showLoading: MediatorLiveData<Boolean> = MediatorLiveData()
        val searchTitle: MediatorLiveData<String?> = MediatorLiveData()
        val hasSearchText: MediatorLiveData<Boolean> = MediatorLiveData()
        val errorMessage: MediatorLiveData<String?> = MediatorLiveData()
        val errorVisible: MediatorLiveData<Boolean> = MediatorLiveData()

        init {
            variants.apply {
                val sourceVariants = viewModel.categories
                addSource(sourceVariants) { fieldItems ->
                    fieldItems?.let {
                        variants.value = VariantAdapter(it)
                    }
                }
                sourceVariants.value?.let {
                    variants.value = VariantAdapter(it)
                }
            }

            categoriesAdapter.apply {
                val listItems = viewModel.listItems
                listItems.observe(viewLifecycleOwner) {
                    setItems(it ?: emptyList())
                }
            }

            spanSizeLookup.apply {
                val listItems = viewModel.listItems
                // Each lookup captures one snapshot of the list, so a new lookup is published on
                // every emission to keep spans in step with positions.
                val createLookup = { items: List<ListItem> ->
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Sections span SPAN_COUNT (3) and shops COLUMNS_COUNT (1); positions
                            // outside the snapshot fall back to 1. Example: [Section, Shop, Shop,
                            // Shop] gives spans 3, 1, 1, 1.
                            if (position >= 0 && position < items.size) {
                                return when (items[position]) {
                                    is ListItem.SectionItem -> {
                                        SPAN_COUNT
                                    }
                                    is ListItem.ShopItem -> {
                                        COLUMNS_COUNT
                                    }
                                }
                            }
                            return COLUMNS_COUNT
                        }
                    }
                }

                addSource(listItems) { cashbackItems ->
                    cashbackItems?.let {
                        spanSizeLookup.value = createLookup(it)
                    }
                }
                listItems.value?.let { spanSizeLookup.value = createLookup(it) }
            }

            // True only when the categories list is non-null and has at least one entry.
            hasCategories.apply {
                val sourceVariants = viewModel.categories
                addSource(sourceVariants) {
                    value = !it.isNullOrEmpty()
                }

                value = !sourceVariants.value.isNullOrEmpty()
            }

            // Depends on both state and listItems, and either may change first, so each callback
            // reads the other source's current value. It is true only in ReadyState with a
            // non-empty list.
            emptyVisible.apply {
                val sourceState = viewModel.state
                val categories = viewModel.listItems
                addSource(sourceState) { state ->
                    value = state is ViewState.ReadyState && ! categories.value.isNullOrEmpty()
                }
                addSource(categories) { list ->
                    value = sourceState.value is ViewState.ReadyState && !list.isNullOrEmpty()
                }

                value = sourceState.value is ViewState.ReadyState && !categories.value.isNullOrEmpty()
            }

            // Loading is shown for both the initial and the loading state, so nothing is visible
            // as ready before the first load ends.
            showLoading.apply {
                val sourceState = viewModel.state
                addSource(sourceState) { state ->
                    value = state is ViewState.InitialState || state is ViewState.LoadingState
                }

                value = sourceState.value is ViewState.InitialState || sourceState.value is ViewState.LoadingState
            }

            // The results title exists only while a query is non-empty; null otherwise.
            searchTitle.apply {
                val searchQuery = viewModel.searchQuery
                addSource(searchQuery) { query ->
                    value = if (!query.isNullOrEmpty()) getString(R.string.cashback_search_results) else null
                }

                value = if (!searchQuery.value.isNullOrEmpty()) getString(R.string.cashback_search_results) else null
            }

            // Chained on searchTitle, so it follows the query indirectly: an empty query gives a
            // null title and false.
            hasSearchText.apply {
                addSource(searchTitle) { title->
                    value = !title.isNullOrBlank() || !title.isNullOrBlank()
                }

                value = !searchTitle.value.isNullOrBlank()
            }

            // The same rule is evaluated on each of the three sources. ErrorState gives the
            // resolved error. ReadyState with an empty list gives cashback_empty without a query,
            // or cashback_not_found formatted with the query. Every other case gives null.
            // Example: Ready, no items, query "cafe" gives the not-found text with "cafe".
            errorMessage.apply {
                val sourceState = viewModel.state
                val searchQuery = viewModel.searchQuery
                val categories = viewModel.listItems
                addSource(sourceState) { state ->
                    value = when (state) {
                        is ViewState.ErrorState -> resolveErrorMessage(state.type, state.message)
                        is ViewState.ReadyState -> if (categories.value.isNullOrEmpty()) {
                            if (searchQuery.value.isNullOrEmpty()) {
                                getString(R.string.cashback_empty)
                            } else {
                                getString(R.string.cashback_not_found, searchQuery.value)
                            }
                        } else null
                        else -> null
                    }
                }
                // Uses the emitted query instead of searchQuery.value so the message matches the
                // newest query.
                addSource(searchQuery) { query ->
                    value = when (sourceState.value) {
                        is ViewState.ErrorState -> resolveErrorMessage((sourceState.value as ViewState.ErrorState).type,(sourceState.value as ViewState.ErrorState).message)
                        is ViewState.ReadyState -> if (categories.value.isNullOrEmpty()) {
                            if (query.isNullOrEmpty()) {
                                getString(R.string.cashback_empty)
                            } else {
                                getString(R.string.cashback_not_found, query)
                            }
                        } else null
                        else -> null
                    }
                }
                // Uses the emitted list directly; state and query are read from their current
                // values.
                addSource(categories) { list ->
                    value = when (sourceState.value) {
                        is ViewState.ErrorState -> resolveErrorMessage((sourceState.value as ViewState.ErrorState).type,(sourceState.value as ViewState.ErrorState).message)
                        is ViewState.ReadyState -> if (list.isNullOrEmpty()) {
                            if (searchQuery.value.isNullOrEmpty()) {
                                getString(R.string.cashback_empty,)
                            } else {
                                getString(R.string.cashback_not_found, searchQuery.value)
                            }
                        } else null
                        else -> null
                    }
                }

                value = when (sourceState.value) {
                    is ViewState.ErrorState -> resolveErrorMessage((sourceState.value as ViewState.ErrorState).type,(sourceState.value as ViewState.ErrorState).message)
                    is ViewState.ReadyState -> if (categories.value.isNullOrEmpty()) {
                        if (searchQuery.value.isNullOrEmpty()) {
                            getString(R.string.cashback_empty,)
                        } else {
                            getString(R.string.cashback_not_found, searchQuery.value)
                        }
                    } else null
                    else -> null
                }
            }

            // Hidden whenever the message is null or blank, which includes loading and non-empty
            // ready states.
            errorVisible.apply {
                addSource(errorMessage) {
                    value = !it.isNullOrBlank()
                }

                value = !errorMessage.value.isNullOrBlank()
            }
        }
    }

    // 11 is the binding variable id the item layouts are bound with
    inner class CategoryItemAdapter : Amount<ListItem>(11, viewLifecycleOwner, emptyList()) {

        /**
         * Rows are told apart by their ListItem class: section headers and shop grid cells get
         * different layouts.
         */
        init {
            registerLayout(ListItem.SectionItem::class.java, R.layout.cashback_category, null)
            registerLayout(ListItem.ShopItem::class.java, R.layout.cashback_shop_grid_item, null)
        }

        /**
         * Model items become row objects for the layouts; top-level shops get no category.
         */
        override fun createItem(context: Context, item: ListItem): Any {
            return when (item) {
                is ListItem.SectionItem -> SectionItem(item.section)
                is ListItem.ShopItem -> ShopItem(item.shop, null)
            }
        }

        /**
         * Only rows whose binding holds a nested list are touched. Their children go back to the
         * shared pool when detached, so other sections can reuse them. The safe casts skip rows of
         * other types.
         */
        override fun onBind(holder: Amount.ViewHolder, item: ListItem) {
            val binding = holder.binding as? CashbackListBinding
            binding?.recyclerView?.apply {
                (layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach = true
                setRecycledViewPool(recycledViewPool)
            }
        }
    }

    /**
     * Built from a fixed list; new categories produce a new adapter through Bindings.variants.
     */
    inner class VariantAdapter(
        list: List<CategoryItem>
    ) : Amount<CategoryItem>(11, viewLifecycleOwner, list) {

        init {
            registerLayout(CategoryItem::class.java, R.layout.cashback_category_variant, null)
        }

        /**
         * Each category becomes a VariantItem holding its name text and shared selection state.
         */
        override fun createItem(context: Context, item: CategoryItem): Any {
            return VariantItem(item)
        }
    }

    /**
     * Holds what a section header row needs: its title and an adapter for the section's own shop
     * list.
     */
    inner class SectionItem(section: ShopOffers) {
        @JvmField
        val sectionTitle: String = section.shop?.name ?: getString(R.string.cashback_category_others)
        @JvmField
        val shopsAdapter: ShopAdapter

        init {
            // The section's shop is handed to every shop row as its category.
            shopsAdapter = ShopAdapter(section.offers, section.shop)
        }
    }

    /**
     * Wraps one filter entry for its layout row.
     */
    inner class VariantItem(@JvmField val variant: CashbackViewModel.CategoryItem) {
        /** The screen, whose view model the row's binding (CashbackFilterItemBindingImpl) tells of a pick. */
        @JvmField val fragment: CashbackListFragment = this@CashbackListFragment
        /**
         * A variant without a category shows the "any category" label.
         */
        @JvmField
        val categoryName: String = variant.category?.shortName ?: getString(R.string.cashback_category_any)
        @JvmField
        val selected: MutableLiveData<Boolean> = variant.selected
    }

    /**
     * Feeds a section's nested list; every row it creates carries the same category.
     */
    inner class ShopAdapter(
        list: List<CashbackOffer>,
        private val category: Shop?
    ) : Amount<CashbackOffer>(11, viewLifecycleOwner, list) {

        init {
            registerLayout(CashbackOffer::class.java, R.layout.cashback_shop_list_item, null)
        }

        /**
         * Each offer becomes a ShopItem with the section's category.
         */
        override fun createItem(context: Context, item: CashbackOffer): Any {
            return ShopItem(item, category)
        }
    }

    /**
     * Fields read by the shop layouts; category is null for shops in the top-level grid.
     */
    inner class ShopItem(val shop: CashbackOffer, val category: Shop?) {
        /** The screen, whose view model the row's binding (CashbackShopGridItemBinding) tells of a tap. */
        @JvmField val fragment: CashbackListFragment = this@CashbackListFragment
        val name: String = shop.name
        /**
         * The cashback text of the offer is exposed under the field name address.
         */
        val address: String = shop.cashback
        /**
         * The image template is resolved once, when the row object is created; the result may be
         * null.
         */
        val imageUrl: String? = urlTemplateProcessor.resolveTemplate(shop.imageUrl)
    }

    /**
     * These span values are used only by the span lookup in Bindings.
     */
    companion object {
        private const val COLUMNS_COUNT = 1
        private const val SPAN_COUNT = 3
    }
}
