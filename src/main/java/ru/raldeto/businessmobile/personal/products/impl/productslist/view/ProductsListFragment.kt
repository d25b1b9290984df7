/*
 * Shows the list of products. onCreate assembles the screen's dependencies, gets the view model
 * and connects its router commands to a navigator. onCreateView then inflates a data-binding
 * layout backed by a ProductsListBindings, which turns the view model's state LiveData into
 * visibility flags, an error text and a list of rows. Each row is one of seven inner item types,
 * drawn by its own registered layout. onCreate must run before onCreateView, because the bindings
 * read the lateinit viewModel when they are built.
 */
package ru.raldeto.businessmobile.personal.products.impl.productslist.view

import app.support.getAppComponent
import app.support.findComponent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import modules.ProductsListBindingFactory as ModuleBindingFactory
import com.idamobile.android.RaldeTo.R
import app.notifications4.ViewModelProvider as CombinedProviderFactory
import app.settings.di.AppComponent
import app.productslist.databinding.ProductsListBinding
import app.windowinsets.WindowInsetsHelper
import app.ui4.ClickListener as ItemClickListener
import modules.DependencyProvider
import modules.ProductsListModule
import modules.ServiceProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.observeNonNull
import app.products.navigation.ProductCommandHandler
import app.products.navigation.ProductsListNavigator
import app.products.navigation.ProductsListView
import provision.ModuleProviderFactory
import app.ui2.Amount
import product.FragmentResultListener as ProductsListRouter
import product.Product
import product.ProductProvider as ProductsListRouterProvider
import app.factory2.ViewModelFactory as SingleProviderFactory
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import utils.ViewUtils
import viewmodels.ViewModelBindingFactory
import wrapping.WrappedProviderFactory

class ProductsListFragment : Fragment(), ActivityAttachable {

    /**
     * Set in onCreate; reading it earlier, as ProductsListBindings does when it is built, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductsListView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependencies by hand and binds the navigator to the view model's router commands
        val appComponent: AppComponent = getAppComponent(this)
        val module = ProductsListModule(this)
        val router: ProductsListRouter =
            (findComponent(this) as ProductsListRouterProvider).source
        // Each factory takes the one before it, building a chain that ends in the view model
        // provider below.
        val bindingFactory = ModuleBindingFactory(module, DependencyProvider(appComponent), 9)
        val combinedFactory = CombinedProviderFactory(bindingFactory, ServiceProvider(appComponent), 15)
        val moduleProviderFactory = ModuleProviderFactory(module, combinedFactory, 19)
        val wrappedFactory = WrappedProviderFactory(moduleProviderFactory, 7)
        val viewModelBinding = ViewModelBindingFactory(module, wrappedFactory, 20)
        // DoubleCheck.provider memoizes the provider, so every get after the first returns the
        // same instance.
        val viewModelProvider = dagger.internal.DoubleCheck.provider(SingleProviderFactory(viewModelBinding, 19))
        val viewModelFactory = ViewModelFactory(viewModelProvider)
        val fragment: Fragment = module.fragment
        val navigator = ProductsListNavigator(fragment, router)
        // ViewModelProvider returns the instance already stored for this fragment, for example
        // after a configuration change, and calls the factory only when none exists.
        val productsListViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(ProductsListViewModelImpl::class.java)
        // Registers the view model as an observer of the fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        fragment.lifecycle.addObserver(productsListViewModel)
        val routerCommandsBuffer = productsListViewModel.routerCommandsBuffer
        // Connects the view model's router command buffer to a ProductCommandHandler that wraps
        // the navigator, so router commands the view model emits reach navigation.
        observeDirect(navigator.fragment, routerCommandsBuffer, ProductCommandHandler(navigator))
        // Assigned before super.onCreate, so the field is ready by the time any view is created.
        viewModel = productsListViewModel
        super.onCreate(savedInstanceState)
        ViewUtils.reportScreen(this, R.string.appmetrica_screen_new_product)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = ProductsListBinding.inflate(inflater, container, false).apply {
            // Ties the binding's LiveData observation to the view's lifecycle, so updates stop
            // when the view is destroyed while the fragment lives on.
            setLifecycleOwner(viewLifecycleOwner)
            // A new bindings object is made for each created view; its observers are registered on
            // viewLifecycleOwner, so they end with this view.
            setViewModel(ProductsListBindings())
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Below API 30 the deprecated systemUiVisibility flag asks for dark status-bar icons; from
        // API 30 the insets controller is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            view.systemUiVisibility =
                view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // The controller is null when the view is not attached to a window, and then no change
            // is made.
            view.windowInsetsController?.let { WindowInsetsHelper.setLightStatusBars(it) }
        }
    }

    /**
     * Does nothing when the fragment has no view yet or no view with the toolbar id, because view
     * and findViewById may both return null.
     */
    override fun attachActivity(activity: BaseActivity) {
        view?.findViewById<Toolbar?>(R.id.toolbar)?.let {
            activity.setToolbar(it)
        }
    }

    inner class ProductsListBindings {

        /** The screen the rows are made for (their click reports and opens through it). */
        val fragment: ProductsListFragment get() = this@ProductsListFragment

        /**
         * Built with let, so the field holds the Amount and not the list; the state observer fills
         * the list, which the Amount shares. Only Loaded states update the rows, so Loading and
         * Error leave the previous rows in place.
         */
        @JvmField
        val adapter = androidx.databinding.ObservableArrayList<ProductItem>()
            .let { list ->
                observeNonNull(viewLifecycleOwner, viewModel.state) { state ->
                    (state as? ProductsListState.Loaded)?.products?.let { products ->
                        ViewUtils.updateItems(
                            list,
                            products,
                            ProductMatcher,
                            ProductItemMapper(this@ProductsListBindings, list)
                        )
                    }
                }
                // Registers one layout for each row class, covering all seven inner item types.
                Amount<ProductItem>(11, this@ProductsListFragment, list).apply {
                    registerLayout(CreditItem::class.java, R.layout.person_products_list_credit_item, null)
                    registerLayout(DepositItem::class.java, R.layout.person_products_list_deposit_item, null)
                    registerLayout(CardItem::class.java, R.layout.person_products_list_card_item, null)
                    registerLayout(AccountItem::class.java, R.layout.person_products_list_account_item, null)
                    registerLayout(InvestingItem::class.java, R.layout.person_products_list_investing_item, null)
                    registerLayout(DrareNexItem::class.java, R.layout.person_products_list_accumulation_account_item, null)
                    registerLayout(CreditCardItem::class.java, R.layout.products_list_credit_card_iem, null)
                }
            }

        /**
         * Each flag maps the same state LiveData; Loading is matched by equality, the other two by
         * type.
         */
        @JvmField
        val isContent = viewModel.state.map { it is ProductsListState.Loaded }
        @JvmField
        val isLoading = viewModel.state.map { it == ProductsListState.Loading }
        @JvmField
        val isError = viewModel.state.map { it is ProductsListState.Error }
        @JvmField
        val errorText = viewModel.state.map { state ->
            when (val type = (state as? ProductsListState.Error)?.type) {
                // A state that is not an error gives null here, and so an empty text.
                null -> ""
                ProductsListState.ErrorType.Empty -> getString(R.string.person_products_list_no_available_products)
                ProductsListState.ErrorType.Generic -> getString(R.string.person_products_list_failed_to_load_products)
                is ProductsListState.ErrorType.Message -> type.message
            }
        }

    }

    /**
     * Row for a credit product; being inner, it keeps a reference to this fragment. Unlike the
     * deposit and card rows, its actionTitle is non-null.
     */
    inner class CreditItem(
        override val model: Product,
        val name: String,
        val actionTitle: String,
        val subtitle: String?,
        override val onClick: () -> Unit,
        val description: String?
    ) : ProductItem

    inner class DepositItem(
        override val model: Product,
        val name: String,
        val subtitle: String?,
        val actionTitle: String?,
        override val onClick: () -> Unit,
        val description: String?
    ) : ProductItem

    inner class CardItem(
        override val model: Product,
        val name: String,
        val actionTitle: String?,
        val subtitle: String?,
        override val onClick: () -> Unit,
        val description: String?
    ) : ProductItem

    /**
     * Unlike the other rows, it has no description.
     */
    inner class AccountItem(
        override val model: Product,
        val name: String,
        val actionTitle: String,
        val subtitle: String?,
        override val onClick: () -> Unit,
    ) : ProductItem

    inner class InvestingItem(
        override val model: Product,
        val name: String,
        val actionTitle: String,
        val subtitle: String?,
        override val onClick: () -> Unit,
        val description: String?
    ) : ProductItem

    /**
     * The only row type that carries a highlighted flag.
     */
    inner class DrareNexItem(
        override val model: Product,
        val name: String,
        val actionTitle: String?,
        val subtitle: String?,
        override val onClick: () -> Unit,
        val description: String?,
        val highlighted: Boolean
    ) : ProductItem

    inner class CreditCardItem(
        override val model: Product,
        val name: String,
        val subtitle: String?,
        val actionTitle: String?,
        override val onClick: () -> Unit,
        val description: String?
    ) : ProductItem

    /**
     * Common shape of every row: the product it shows and the action to run when it is tapped.
     */
    interface ProductItem {
        val model: Product
        val onClick: () -> Unit

        /**
         * Builds a new ItemClickListener around this row on each call.
         */
        fun clickListener(): ItemClickListener = ItemClickListener(9, this)

    }

}
