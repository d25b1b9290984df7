/*
 * Shows the inquiries catalog as a list driven by a fragment-scoped view model. onCreate wires the
 * factories, gets the view model, registers it as a lifecycle observer and reads the arguments.
 * The binding model and onViewCreated then read that view model's state, and loaded identifiers
 * are mapped to CatalogItem rows in the adapter.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.catalog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.pinlogin.ArgumentProvider as ArgumentsFactory
import app.core.di.CoreApiFactoryProvider as CatalogDependenciesProvider
import app.inquiry.catalog.CatalogFragmentHolder as InquiriesCatalogModule
import com.idamobile.android.RaldeTo.R
import app.support.fragmentUserComponent as findComponentDependencies
import app.databinding6.CatalogBinding as InquiriesCatalogFragmentBinding
import support.readArgs
import support.trackScreen
import identity.NamedIdentifier
import app.catalog.inquiries.CatalogViewModel
import app.di.factory.SwitchProvider as InteractorFactory
import checks.ProvisionChecks
import recycler.BindingRecyclerAdapter
import app.factory2.ViewModelFactory as RepositoryFactory
import dagger.internal.DoubleCheck
import app.token2.CatalogArgs
import confirmation.wiring.ServiceFactory as ServiceApiFactory
import biometrics.ui.IndexedFactory as DataSourceFactory
import usecasebindings.UseCaseFactory
import app.selection2.ViewModelSwitchFactory as ViewModelCreator

class InquiriesCatalogFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: CatalogViewModel
    lateinit var args: CatalogArgs
    /**
     * Non-null only between onCreateView and onDestroyView, so view callbacks reach it through
     * null-checked calls.
     */
    private var binding: InquiriesCatalogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependency graph of the screen; the trailing numbers select the binding inside each factory
        val module = InquiriesCatalogModule(this)
        val dependenciesProvider = CatalogDependenciesProvider(findComponentDependencies())
        val serviceApiFactory = ServiceApiFactory(module, dependenciesProvider, 18)
        val repositoryFactory = RepositoryFactory(serviceApiFactory, 9)
        val dataSourceFactory = DataSourceFactory(module, repositoryFactory, 19)
        val useCaseFactory = UseCaseFactory(dataSourceFactory, 11)
        val interactorFactory = InteractorFactory(module, useCaseFactory, 25)
        val argumentsFactory = ArgumentsFactory(8, module)
        val viewModelCreator = ViewModelCreator(interactorFactory, argumentsFactory, 9)
        // DoubleCheck.provider memoizes the creator, so repeated provider calls reuse one built
        // instance.
        val viewModelFactory = ViewModelFactory(DoubleCheck.provider(viewModelCreator))

        val fragment = module.fragment
        // Scoped to the fragment, so the same view model instance, and its state, is returned when
        // the view is recreated.
        val catalogViewModel = ViewModelProvider(fragment, viewModelFactory)
            .get(InquiriesCatalogViewModelImpl::class.java)
        // Observing the fragment lifecycle is what triggers loading: the view model's onStart runs
        // on every fragment start.
        fragment.lifecycle.addObserver(catalogViewModel)
        viewModel = catalogViewModel

        val catalogArgs = readArgs(fragment.requireArguments()) as CatalogArgs
        ProvisionChecks.checkProvided(catalogArgs)
        args = catalogArgs

        trackScreen(getString(R.string.appmetrica_screen_inquiries_base_tab_catalog))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the view lifecycle owner set, the binding observes the model's LiveData only while
        // the view exists; each new view gets a fresh model and adapter.
        binding = InquiriesCatalogFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.state = CatalogBindingModel()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.getState()
        val mediator = MediatorLiveData<List<CatalogItem>>()
        // Any state other than loaded maps to an empty list, so rows are cleared while loading or
        // while an error is shown.
        mediator.addSource(state) {
            mediator.value = if (it is CatalogState.LoadedState) it.data.mapToItems() else emptyList()
        }
        // Seeds the value at once from the current state; the source callback can repeat the same
        // mapping once the mediator becomes active.
        state.value?.let {
            mediator.value = if (it is CatalogState.LoadedState) it.data.mapToItems() else emptyList()
        }

        mediator.observe(viewLifecycleOwner) {
            // The null checks allow for a released binding, and a null list is replaced by an
            // empty one.
            binding?.state?.adapter?.setItems(it ?: emptyList())
        }
    }

    /**
     * Reads viewModel when constructed, so it can only be created after onCreate has assigned that
     * field.
     */
    inner class CatalogBindingModel {
        val adapter = BindingRecyclerAdapter<Any>(11, this@InquiriesCatalogFragment, emptyList()).apply {
            register(CatalogItem::class.java, R.layout.inquiries_catalog_list_item, null)
        }
        val isLoading = viewModel.getState().map { it is CatalogState.LoadingState }
        val isError = viewModel.getState().map { it is CatalogState.ErrorState }
        /**
         * Falls back to the generic server error text when the message is null or the state is not
         * an error.
         */
        val errorText = viewModel.getState()
            .map { (it as? CatalogState.ErrorState)?.message ?: getString(R.string.err_server) }
    }

    inner class CatalogItem(
        val id: String,
        val title: String,
        val subtitle: String?
    ) {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: InquiriesCatalogFragment get() = this@InquiriesCatalogFragment

        /**
         * Computed once at construction: a null or empty subtitle gives false, any other text
         * gives true.
         */
        @JvmField
        val hasSubtitle = !subtitle.isNullOrEmpty()
    }

    private fun List<NamedIdentifier>.mapToItems(): List<CatalogItem> {
        // identifier, displayName and label become id, title and subtitle respectively.
        return map { CatalogItem(it.identifier, it.displayName, it.label) }
    }

    /** The same mapping for app.catalog.inquiries.CatalogStateHandler. */
    internal fun mapToItems(data: List<NamedIdentifier>): List<CatalogItem> = data.mapToItems()

}
