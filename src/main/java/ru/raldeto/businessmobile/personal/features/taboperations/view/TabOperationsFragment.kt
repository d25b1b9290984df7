/*
 * Shows a searchable list of operations grouped under month headers, with its content, loading
 * flags and messages taken from a view model. onViewStateRestored builds the dependency graph,
 * gets the view model and then observes three streams: state, loading state and events. Changes to
 * state and to loading state both pass through updateState, which writes the current state onto
 * the ListBindings object bound to the layout. Selecting an operation opens one of two detail
 * dialogs, and an error event shows a snackbar. The binding exists only between onCreateView and
 * onDestroyView, so every use of it is a null-safe call.
 */
package ru.raldeto.businessmobile.personal.features.taboperations.view

import app.support.findComponent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.di3.FeatureComponent as FeatureComponentImpl
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect
import componentproviders.ComponentDependencyProvider
import componentproviders.ComponentServiceProvider
import app.databinding5.TabOperationsBaseBinding
import app.ui.decor.HistoryDividerDecoration
import app.confirmation.ui.FragmentModule
import extensions.mapOperationType
import app.utils.toBundle
import extensions.updateItems
import interactors.InteractorFactory
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import app.providers4.ViewModelFactory as MapperFactory
import operations.OperationDetails
import operations.OperationDetailsArgs
import operationslist.OperationItemMapper
import operationslist.OperationListItem
import operationhistory.OperationHistoryRepositoryProvider as SwitchingProvider
import dagger.internal.DoubleCheck
import app.ui2.Amount
import repositories.RepositoryFactory
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment as SbpOperationDetailsDialogFragment
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment
import app.operation.OperationInfo as SbpOperationDetailsArgs
import headers.DateHeaderItem
import operations.LoadingStatus as ListState
import loading.ProgressItem
import taboperations.TabOperationsViewModel
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import usecases.UseCaseFactory
import app.notifications4.ViewModelProvider as ViewModelImplFactory

class TabOperationsFragment: Fragment(), ActivityAttachable, Lockable {

    /**
     * Assigned in onViewStateRestored; the search listener, refresh, loadMore and updateState all
     * read it, so that step must have run before any of them.
     */
    lateinit var viewModel: TabOperationsViewModel
    /**
     * Non-null only from onCreateView until onDestroyView; observers and updateState skip their
     * work while it is null.
     */
    var binding: TabOperationsBaseBinding? = null

    /**
     * Bound to the main looper; updateState uses it to run the adapter refresh after the current
     * callback has returned.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set from the feature component in onViewStateRestored and read by monthFormat when that is
     * first used.
     */
    lateinit var locale: Locale

    lateinit var amountFormatter: OperationItemMapper
    /**
     * Created once, on the first month header, with the locale that is set at that moment, and
     * then kept for the fragment's lifetime; "LLLL" is the standalone month name, followed by a
     * comma and the four-digit year.
     */
    val monthFormat by lazy {
        SimpleDateFormat("LLLL, yyyy", locale)
    }

    /**
     * When an EditText has focus, the first call only clears that focus and reports true; a later
     * call, with no EditText focused, returns false.
     */
    override fun isLocked(): Boolean {
        val context = view?.findFocus()
        return if (context is EditText) {
            context.clearFocus()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment never gets onCreateOptionsMenu, so the search view is
        // never set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        val menuItem = menu.findItem(R.id.action_search)
        val searchView: SearchView = menuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Holds the text from the previous change and starts empty, so the first callback can
            // be recognised as untouched.
            private var lastQuery: String = ""

            override fun onQueryTextSubmit(term: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // runs on text changes only.
                return false
            }

            override fun onQueryTextChange(term: String): Boolean {
                // Skip the initial empty query so an untouched search does not reload the list
                if (term.isNotEmpty() || lastQuery.isNotEmpty()) {
                    // Example: typing "a" posts "a"; clearing the field then posts "", because
                    // lastQuery is "a", and that resets the filter. An initial "" with an empty
                    // lastQuery posts nothing.
                    viewModel.getSearchQuery().postValue(term)
                }
                lastQuery = term
                return true
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TabOperationsBaseBinding.inflate(inflater, container, false).apply {
            binding = this
            // Ties the LiveData fields in ListBindings to the view's lifecycle, so the layout
            // updates only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            // A new ListBindings, with its own adapter and item list, is made for each created
            // view.
            model = ListBindings()
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding; later callbacks then find null and
        // do nothing.
        binding = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Dependency graph of this screen, assembled from the feature component
        val featureComponent = findComponent(this)
        val context = requireContext()
        val fragmentModule = FragmentModule(this, context)
        val dependencyProvider = ComponentDependencyProvider(featureComponent)
        val repositoryFactory = RepositoryFactory(fragmentModule, dependencyProvider, 5)
        val providerModule = SwitchingProvider(repositoryFactory, 18)
        val interactorFactory = InteractorFactory(fragmentModule, providerModule, 8)
        val mapperFactory = MapperFactory(interactorFactory, 2)
        val useCaseFactory = UseCaseFactory(fragmentModule, mapperFactory, 11)
        val serviceProvider = ComponentServiceProvider(featureComponent)
        val viewModelImplFactory = ViewModelImplFactory(useCaseFactory, serviceProvider, 13)
        val componentImpl = featureComponent as FeatureComponentImpl
        // A missing locale, value formatter or component ends setup with a NullPointerException.
        locale = componentImpl.provideLocale() ?: throw NullPointerException()
        amountFormatter = OperationItemMapper(
            componentImpl.provideLocale() ?: throw NullPointerException(),
            componentImpl.provideValueFormatter() ?: throw NullPointerException()
        )
        // DoubleCheck makes the factory create its view model at most once; ViewModelProvider also
        // hands back the instance this fragment already holds, so a recreated view reuses it.
        val viewModelProvider = DoubleCheck.provider(viewModelImplFactory)
        val viewModelImpl = ViewModelProvider(this, DaggerViewModelFactory(viewModelProvider))
            .get(TabOperationsViewModelImpl::class.java)
        // The view model is added as an observer of the view's lifecycle, so it gets that
        // lifecycle's events.
        viewLifecycleOwner.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        // Content maps each operation to a row and each date to a month header through
        // updateItems; any other state clears the list. Both paths then recompute flags and
        // messages.
        observeDirect(this, viewModel.getState()) { state ->
            if (state is OperationsState.ContentState) {
                val items = state.items
                binding?.model?.let {
                    it.items.updateItems(items, { item ->
                        amountFormatter.mapOperation(requireContext(), item, viewModel::onOperationClick)
                    }, { date ->
                        monthFormat.format(date)
                    })
                }
            } else {
                binding?.model?.let {
                    it.items.updateItems(emptyList(), { item ->
                        amountFormatter.mapOperation(requireContext(), item, viewModel::onOperationClick)
                    }, { date ->
                        monthFormat.format(date)
                    })
                }
            }
            updateState(this)
        }
        // Loading changes alter no items; they only refresh the state, refreshing and message
        // values through updateState.
        observeDirect(this, viewModel.getLoadingState()) { updateState(this) }
        observeDirect(this, viewModel.getEvents()) { event: OperationsEvent ->
            if (event is OperationsEvent.OperationSelectedEvent) {
                val operation = event.operation
                // Operations of a known type open the SBP dialog with ids, mapped type and
                // direction; others open the generic dialog with the whole operation. The two tags
                // keep them apart in the fragment manager.
                if (operation.hasKnownOperationType) {
                    val paymentId = operation.paymentId
                    val type = mapOperationType(operation)
                    val operationId = operation.operationId
                    val direction = operation.direction
                    val payload = SbpOperationDetailsArgs(operationId, paymentId, type, direction, null)
                    val dialog = SbpOperationDetailsDialogFragment()
                    dialog.arguments = payload.toBundle()
                    dialog.show(parentFragmentManager, "sbp_operation_details")
                } else {
                    val payload = OperationDetailsArgs(operation, null)
                    val dialog = OperationDetailsDialogFragment()
                    dialog.arguments = payload.toBundle()
                    dialog.show(parentFragmentManager, "operation_details")
                }
            } else if (event is OperationsEvent.ErrorEvent) {
                binding?.root?.let {
                    // A duration of 0 equals Snackbar.LENGTH_LONG; the snackbar is shown only
                    // while the view exists.
                    Snackbar.make(
                        it,
                        resolveErrorMessage(event.type, event.message), 0
                    ).show()
                }
            }
        }
    }

    override fun attachActivity(baseActivity: BaseActivity) {
        // findViewById gives null when no view has been created yet.
        baseActivity.setToolbar(view?.findViewById<Toolbar>(R.id.toolbar))
    }

    // Type 1 selects the connection error text, type 2 the generic one
    fun resolveErrorMessage(type: Int, message: String?) : String = message ?: when (type) {
        0 -> throw NullPointerException()
        // A non-null message always wins over type; type picks a text only when message is null,
        // e.g. ErrorEvent(2, null) gives the unknown_error text.
        1 -> getString(R.string.err_conn)
        2 -> getString(R.string.unknown_error)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * updateState sets Normal for content, Progress while loading, and Message for error, empty
     * and search-empty states, together with the text to show.
     */
    enum class ContentState {
        Normal, Progress, Message;
    }

    /**
     * Serves as the layout's binding model: the adapter renders items, and updateState writes the
     * state, refreshing and message values.
     */
    inner class ListBindings {

        @JvmField val adapter: Amount<Any>

        val items = ObservableArrayList<Any>()

        @JvmField val state = MutableLiveData<ContentState>()

        @JvmField val refreshing = MutableLiveData<Boolean>()

        @JvmField val message = MutableLiveData<String>()

        init {
            // The adapter renders the shared items list and picks a layout by row class:
            // operation, date header or progress item.
            val appi = Amount<Any>(11, this@TabOperationsFragment, items)
            appi.registerLayout(OperationListItem::class.java, R.layout.person_operation_list_item, null)

            appi.registerLayout(DateHeaderItem::class.java, R.layout.person_operation_list_item_date, null)

            appi.registerLayout(ProgressItem::class.java, R.layout.person_operation_list_item_progress, null)

            adapter = appi
        }

        /**
         * The inset is 71 dp converted to pixels, i.e. 71 × density, so at density 2.0 it is 142
         * px.
         */
        @JvmField val decoration = HistoryDividerDecoration(context,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                71f,
                resources.displayMetrics).toInt())

        /** Pull-to-refresh of the list (ui.listeners2.RefreshListener): reloads the operations. */
        fun refresh() = viewModel.refresh()

        /** The list's last row came into view (ui.listeners2.ScrollListener): the next page. */
        fun loadMore() = viewModel.loadMore()

    }

    companion object {

        const val DEFAULT_TYPE = 0

        /**
         * Static helper that takes the fragment explicitly; it does nothing when the view is gone.
         */
        @JvmStatic
        fun updateState(this_instance: TabOperationsFragment) {
            val listBindings = this_instance.binding?.model ?: return
            val context = this_instance.viewModel.getState().value
            // A null state leaves state and message as they were, but refreshing is still updated
            // below.
            if (context != null) {
                when(context) {
                    is OperationsState.LoadingState -> listBindings.state.value = ContentState.Progress
                    is OperationsState.ErrorState -> {
                        listBindings.state.value = ContentState.Message
                        // Example: an ErrorState with type 1 and a null message shows the
                        // connection error text in Message mode.
                        listBindings.message.value = this_instance.resolveErrorMessage(context.type, context.message)
                    }
                    is OperationsState.EmptyState -> {
                        listBindings.state.value = ContentState.Message
                        listBindings.message.value = this_instance.getString(R.string.person_operation_list_no_data)
                    }
                    is OperationsState.SearchEmptyState -> {
                        listBindings.state.value = ContentState.Message
                        listBindings.message.value = this_instance.getString(R.string.person_operation_list_no_data_filtered)
                    }
                    is OperationsState.ContentState -> listBindings.state.value = ContentState.Normal
                }
            }
            val listState = this_instance.viewModel.getLoadingState().value
            // True only when the loading state is the Refreshing instance itself, which drives the
            // pull-to-refresh indicator.
            listBindings.refreshing.value = listState === ListState.Refreshing
            this_instance.handler.post {
                // Posted to the main handler, so a full adapter rebind runs after the current
                // observer callback has finished.
                listBindings.adapter.notifyDataSetChanged()
            }
        }
    }
}
