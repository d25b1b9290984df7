/*
 * Shows a paged list of payment categories, customers or products chosen by the view model's
 * arguments, and turns the view model's actions into navigation. onCreate builds the view model
 * and makes it an observer of the fragment's lifecycle. onCreateView inflates the binding, sets up
 * search and attaches a ViewState whose LiveData fields feed the layout. onViewCreated then
 * observes actions. ViewState reads the view model in its initializers, so onCreate must run
 * first, and the binding reference is held only while the view exists.
 */
package ru.raldeto.businessmobile.personal.payments.impl.categories.view

import app.support.findDependencies
import app.ui2.Amount
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding6.CategoriesBaseBinding
import categoriesdi.PaymentsDataProvider
import categoriesdi.PaymentsServiceProvider
import app.providers8.CategoriesFragmentWrapper as SberCategoriesModule
import app.choice.Choice
import app.ui.input.ClickDispatcher as NavigationClickListener
import com.idamobile.android.RaldeTo.R
import componentchecks.ComponentChecks
import core.CoreDependencies
import interactors.InteractorBindingProvider
import kotlin.jvm.internal.Ref
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import mappers.MappingProvider
import app.biometrics.view.ArgumentSupplier as ModuleBindingProvider
import utils.ViewUtils
import ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs as CategoryArgs
import scoping.CachingProviders
import search.SberCategoriesSearchListener as SearchListener
import serviceproviders.ServiceBindingProvider
import usecases.UseCaseBindingProvider
import androidx.navigation.fragment.NavHostFragment
import viewmodelfactories.CategoriesFactory
import app.providers4.ViewModelFactory as WrappingProvider

class SberCategoriesFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the action observer reads it with safe
     * calls for that reason.
     */
    private var binding: CategoriesBaseBinding? = null

    lateinit var viewModel: CategoriesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the view model's dependency graph from the parent component
        val dependencies = findDependencies(this)
        val module = SberCategoriesModule(this)
        val moduleProvider = ModuleBindingProvider(16, module)
        val serviceProvider = PaymentsServiceProvider(dependencies)
        val serviceBindingProvider = ServiceBindingProvider(module, serviceProvider, 17)
        val wrappingProvider = WrappingProvider(serviceBindingProvider, 5)
        val interactorProvider = InteractorBindingProvider(module, wrappingProvider, 14)
        val mappingProvider = MappingProvider(interactorProvider, 22)
        val useCaseProvider = UseCaseBindingProvider(module, mappingProvider, 16)
        val dataProvider = PaymentsDataProvider(dependencies)
        val categoriesFactory = CategoriesFactory(moduleProvider, useCaseProvider, dataProvider, 4)
        ComponentChecks.requireProvided((dependencies as CoreDependencies).provideDependency())
        // CachingProviders wraps the categories factory before DaggerViewModelFactory receives it.
        val factory = DaggerViewModelFactory(CachingProviders.cached(categoriesFactory))
        val fragment = module.fragment
        // ViewModelProvider returns the instance already stored for this fragment when there is
        // one, so the factory runs only when none exists yet.
        val instance = ViewModelProvider(fragment, factory).get(SberCategoriesViewModelImpl::class.java)
        // The observer is added on every onCreate, so the view model class must implement a
        // lifecycle observer interface to be accepted here.
        fragment.lifecycle.addObserver(instance)
        viewModel = instance
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CategoriesBaseBinding.inflate(
            inflater,
            container,
            false
        ).also { this.binding = it }
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(14, this))

        val search = binding.toolbar.menu.findItem(R.id.action_search)
        // The search item is shown only when the view model reports the customers screen.
        search.setVisible(viewModel.isCustomersScreen)
        (search.actionView as SearchView).apply {
            queryHint = getString(R.string.sber_search)
            // The listener gets this flag as true, and only the task posted below clears it. Any
            // query callback that fires before the main thread reaches that task still sees true.
            val queryFlag = Ref.BooleanRef().apply { element = true }
            setOnQueryTextListener(SearchListener(queryFlag, this@SberCategoriesFragment))
            Handler(Looper.getMainLooper()).post { queryFlag.element = false }
        }

        // ViewState reads viewModel in its initializers, so it must be created after onCreate
        // has set viewModel.
        binding.model = ViewState()
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view's hierarchy
        // while it stays on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Actions are handled only while the view exists, because the binding and the nav
        // controller both depend on it.
        observeNonNull(viewModel.actions) { action ->
            when (action) {
                is CategoriesViewModel.ViewAction.CloseAction -> binding?.recyclerView?.let { recyclerView ->
                    val count = recyclerView.adapter?.itemCount ?: 0
                    // With 5 items it scrolls to position 4; an empty or missing adapter gives
                    // count 0 and nothing scrolls.
                    if (count > 0) {
                        recyclerView.scrollToPosition(count - 1)
                    }
                }
                is CategoriesViewModel.ViewAction.NavigateAction -> NavHostFragment.findNavController(this).navigate(
                    R.id.sberCategoriesFragment,
                    ViewUtils.toBundle(action.args),
                    null
                )
                is CategoriesViewModel.ViewAction.OpenProductAction -> NavHostFragment.findNavController(this).navigate(
                    R.id.pelmeFenFragment,
                    ViewUtils.toBundle(action.item),
                    null
                )
            }
        }
    }

    /**
     * Row model for a Choice.Item; inn already holds the formatted label text, or null when the
     * entity had no inn.
     */
    inner class CategoryItem(val name: String, val inn: String?, val item: Choice.Item) {
        /** The screen, whose view model the row's binding (app.binding6.CategoryItemBinding) reports the click to. */
        @JvmField val fragment: SberCategoriesFragment = this@SberCategoriesFragment
    }

    /**
     * One shared model for every Choice.Empty row, which uses the progress layout.
     */
    object EmptyItem

    inner class ViewState {

        /** The screen, whose view model the list's scroll listener (ub0.CategoryClickHandler) asks for the next page. */
        @JvmField
        val fragment: SberCategoriesFragment = this@SberCategoriesFragment

        /**
         * Follows argsLive and is also set once at construction, so the layout has a title even
         * before the source emits.
         */
        @JvmField
        val title: MediatorLiveData<String?> = MediatorLiveData<String?>().also { livedata ->
            livedata.addSource(viewModel.argsLive) { livedata.value = it.titleOf() }
            livedata.value = viewModel.argsLive.value.titleOf()
        }

        @JvmField
        val adapter: Amount<Choice> = CategoryAdapter().apply {
            registerLayout(Choice.Item::class.java, R.layout.sber_categories_item, null)
            registerLayout(Choice.Empty::class.java, R.layout.sber_categories_item_progress, null)
        }

        /**
         * isLoaded and isLoading are both false in the error and empty states.
         */
        @JvmField
        val isLoaded: MediatorLiveData<Boolean> =
            viewModel.state.map { it is CategoriesViewModel.ViewState.LoadedState }
        @JvmField
        val isLoading: MediatorLiveData<Boolean> =
            viewModel.state.map { it is CategoriesViewModel.ViewState.LoadingState }

        /**
         * An ErrorState with a null message shows the generic server error, and an EmptyState
         * shows the not-found text. Every other state gives null.
         */
        @JvmField
        val subtitle: MediatorLiveData<String?> = MediatorLiveData<String?>().also { livedata ->
            livedata.addSource(viewModel.state) { livedata.value = it.errorOf() }
            livedata.value = viewModel.state.value.errorOf()
        }

        @JvmField
        val isSubtitleVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { livedata ->
            livedata.addSource(subtitle) { livedata.value = !it.isNullOrEmpty() }
            livedata.value = !subtitle.value.isNullOrEmpty()
        }

        init {
            // Only a LoadedState fills the list; every other state clears it, so stale rows never
            // remain during loading or after an error.
            this@SberCategoriesFragment.observeInViewLifecycle(viewModel.state) { state ->
                when (state) {
                    is CategoriesViewModel.ViewState.LoadedState -> adapter.setItems(state.listItemModels)
                    else -> adapter.setItems(emptyList())
                }
            }
        }

        /**
         * The root screen uses a fixed resource string, while customers and products screens use
         * the title carried in their arguments; no arguments give a null title.
         */
        private fun CategoryArgs?.titleOf(): String? = when (this) {
            null -> null
            is CategoryArgs.RootScreen -> getString(R.string.sber_categories_title)
            is CategoryArgs.CustomersScreen -> this.title
            is CategoryArgs.ProductsScreen -> this.title
        }

        private fun CategoriesViewModel.ViewState?.errorOf(): String? = when (this) {
            is CategoriesViewModel.ViewState.ErrorState ->
                message ?: getString(R.string.err_server)
            is CategoriesViewModel.ViewState.EmptyState -> getString(R.string.sber_operators_not_found)
            else -> null
        }

        private inner class CategoryAdapter : Amount<Choice>(11, viewLifecycleOwner, emptyList()) {
            /**
             * The inn number is formatted through a string resource; a null inn leaves the row's
             * inn null.
             */
            override fun createItemModel(context: Context, entity: Choice): Any = when (entity) {
                is Choice.Item -> CategoryItem(
                    item = entity,
                    name = entity.name,
                    inn = entity.inn?.let { inn ->
                        getString(R.string.sber_categories_inn, inn.toString())
                    },
                )
                is Choice.Empty -> EmptyItem
            }
        }
    }

    companion object {
        /** The position its clicks read when none is chosen (app.ui.input.ClickDispatcher). */
        const val NO_POSITION = -1
    }
}
