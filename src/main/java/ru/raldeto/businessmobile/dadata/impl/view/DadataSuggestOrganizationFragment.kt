/*
 * Hosts an organization search screen that builds its view model through a chain of factories and
 * turns the view model's events into results for a listener made from the fragment's arguments.
 * Query text held in queryData goes to viewModel.onUserInput. Suggestions come back from
 * viewModel.suggestions into the adapter inside OrganizationSuggestState, which the layout binding
 * reads. The view model must be set in onCreate before onCreateView runs, because building the
 * state reads it. Selecting a row calls onSuggestionSelected, and isLocked calls onCancel.
 */
package ru.raldeto.businessmobile.dadata.impl.view

import app.ui2.Amount as BindingListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.utils.unpack as fromBundle
import com.idamobile.android.RaldeTo.R
import suggestaddress.ComponentChainDependency as ApiDependencyProvider
import suggestaddress.ModuleDependencyProvider as DadataModuleProvider
import address.AddressSearchHost as DadataSuggestModule
import chatui.FragmentLimitProvider as ViewModelDependencyProvider
import app.support.fragmentUserComponent as appComponent
import confirmation.wiring.ServiceFactory as ModuleBindingFactory
import app.biometric.setup.ProvidersFactory as ModuleProvider
import app.factory2.ViewModelFactory as RepositoryFactory
import ru.raldeto.businessmobile.dadata.impl.viewmodel.DadataSuggestOrganizationViewModelImpl
import ru.raldeto.businessmobile.dadata.impl.viewmodel.OrganizationSuggestViewModel
import dagger.internal.DoubleCheck
import pairs.PairProviderFactory as ServiceFactory
import factories.ModuleProviderFactory as ModuleServiceFactory
import app.dadata.SuggestionItem
import app.dadata.SuggestionQuery
import raldator.SuggestOrganizationBinding
import suggestsearch.OrganizationSuggestion
import app.suggest2.OrganizationResultListener
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import app.selection2.ViewModelSwitchFactory as ViewModelCreator

class DadataSuggestOrganizationFragment :
    Fragment(),
    ActivityAttachable,
    Lockable {

    /**
     * Set in onCreateView and null before that, so attachActivity and the reset handler reach it
     * only through safe calls.
     */
    private var binding: SuggestOrganizationBinding? = null

    /**
     * Assigned in onCreate before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrganizationSuggestViewModel

    /**
     * Decoded from the fragment arguments on first use; requireArguments throws if the fragment
     * was created without arguments.
     */
    private val args: SuggestionItem by lazy {
        requireArguments().fromBundle<SuggestionItem>()
    }

    private val initialQuery: String? by lazy { args.text }

    /**
     * Built once, on the first event that needs it, from the listener factory carried in the
     * arguments.
     */
    private val router: OrganizationResultListener by lazy {
        args.data.createListener(this)
    }

    /**
     * This is the same object as OrganizationSuggestState.queryData, so one LiveData both feeds
     * the view model and drives the hasQuery flag.
     */
    private val queryData = MutableLiveData<String>()

    /**
     * Always reports the screen as locked, after first asking the view model to cancel.
     */
    override fun isLocked(): Boolean {
        viewModel.onCancel()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = appComponent()
        val module = DadataSuggestModule(requireContext())
        // Each factory wraps the ones built before it, and the chain ends in the creator handed to
        // the view model factory; the numeric arguments are passed exactly as written.
        val moduleProvider = ModuleProvider(8, module)
        val moduleServiceFactory = ModuleServiceFactory(module, moduleProvider, 12)
        val apiProvider = ApiDependencyProvider(component)
        val apiModuleProvider = DadataModuleProvider(module, apiProvider, 0)
        val serviceFactory = ServiceFactory(moduleServiceFactory, apiModuleProvider, 4)
        val serviceModuleProvider = DadataModuleProvider(module, serviceFactory, 1)
        val repositoryFactory = RepositoryFactory(serviceModuleProvider, 6)
        val bindingFactory = ModuleBindingFactory(module, repositoryFactory, 12)
        val viewModelDependencyProvider = ViewModelDependencyProvider(component)
        val viewModelCreator = ViewModelCreator(bindingFactory, viewModelDependencyProvider, 7)
        // DoubleCheck memoizes the creator, so this provider yields a single instance.
        val factory = ViewModelFactory(DoubleCheck.provider(viewModelCreator))
        // ViewModelProvider returns the instance kept for this fragment if one already exists, so
        // the factory runs only for a new one; the model is then registered to observe this
        // fragment's lifecycle.
        val model = ViewModelProvider(this, factory).get(DadataSuggestOrganizationViewModelImpl::class.java)
        lifecycle.addObserver(model)
        viewModel = model

        super.onCreate(savedInstanceState)

        // Each query value is passed on to the view model's onUserInput.
        observeNonNull(queryData, viewModel::onUserInput)

        observeNonNull(viewModel.events) { command ->
            when (command) {
                is OrganizationSuggestViewModel.Event.ResetEvent -> {
                    // The input is cleared only once a query value has been set; after clearing,
                    // the text is empty and the cursor goes to position 0.
                    queryData.value?.let {
                        binding?.nameInput?.apply {
                            setText(null)
                            setSelection(text?.length ?: 0)
                        }
                    }
                }
                is OrganizationSuggestViewModel.Event.CancelEvent -> {
                    // Both cancel and selection end in the listener: cancel passes null, and
                    // selection passes the chosen suggestion.
                    router.onResult(null)
                }
                is OrganizationSuggestViewModel.Event.SuggestionEvent -> {
                    router.onResult(command.suggestion)
                }
                // This command always ends in a failure here
                is OrganizationSuggestViewModel.Event.EmptyEvent -> throw NullPointerException()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SuggestOrganizationBinding.inflate(inflater, container, false)
        this.binding = binding
        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // A fresh state is built for each view, so every onCreateView brings a new adapter and a
        // new suggestions observer.
        binding.viewModel = OrganizationSuggestState()

        return binding.rootLayout
    }

    override fun attachActivity(activity: BaseActivity) {
        // If this is called before onCreateView, binding is null and null is passed as the
        // toolbar.
        activity.setSupportActionBar(binding?.toolbar)
    }

    inner class OrganizationSuggestState {

        /**
         * Reading the fragment's initialQuery here triggers the decoding of the arguments if
         * nothing has read them yet.
         */
        val initialQuery: String? = this@DadataSuggestOrganizationFragment.initialQuery

        val queryData = this@DadataSuggestOrganizationFragment.queryData

        /**
         * True for any non-empty query: for example, "a" gives true and "" gives false.
         */
        val hasQuery: LiveData<Boolean> = queryData.map { it.isNotEmpty() }

        val adapter = object : BindingListAdapter<OrganizationSuggestion>(
            11,
            4,
            this@DadataSuggestOrganizationFragment,
            null
        ) {
            init {
                registerItem(
                    OrganizationSuggestion::class.java,
                    R.layout.dadata_suggest_item,
                    null
                )
                // Observing from the adapter's init means the list follows the view model's
                // suggestions for as long as the view lifecycle lasts.
                this@DadataSuggestOrganizationFragment.viewModel.suggestions.observe(
                    this@DadataSuggestOrganizationFragment.viewLifecycleOwner
                ) {
                    // A null list is ignored, so the previous items stay shown.
                    it?.let { items -> setItems(items) }
                }
            }

            override fun createItem(context: Context, item: OrganizationSuggestion): Any {
                // The title joins the present parts with ", ", so a missing INN is left out
                // without leaving an empty slot, e.g. "Name, INN text, Address". A missing address
                // is left out the same way.
                return SuggestionQuery(
                    title = with(this@DadataSuggestOrganizationFragment) {
                        listOfNotNull(
                            item.organizationString,
                            item.suggestionData.inn?.let { inn -> getString(R.string.dadata_suggest_organization_inn, inn) },
                            item.suggestionData.address?.value
                        ).joinToString(", ")
                    },
                    listener = {
                        this@DadataSuggestOrganizationFragment.viewModel.onSuggestionSelected(item)
                    }
                )
            }
        }
    }
}
