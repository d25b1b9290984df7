package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.operations.binding.OperationsListBinding
import app.ui.decor.HistoryDividerDecoration
import app.ui2.Amount
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import operations.OperationDetails
import operations.OperationParams
import operationhistory.OperationDtoMapper
import operationslist.OperationItemMapper
import operationslist.OperationListItem
import operationslist.OperationListView

/**
 * The base of the operation list screens (a credit's, an account's and a card's operations, and
 * the inquiries). A subclass sets [itemBindingModelFactory] (the row mapper) and [viewModelFactory]
 * (which makes the list's view model) before it calls super.onCreate, which reads both, and may
 * then add rows of its own through [items]: each [ItemDescriptor]'s holder is a row shown above
 * the operations, bound to its layout under its binding variable.
 */
open class OperationListFragment : Fragment() {

    lateinit var itemBindingModelFactory: OperationItemMapper

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: OperationListView

    /** The rows the subclass adds; a new value replaces the rows shown above the operations. */
    val items = ItemDescriptors()

    /** The same rows, under the name the account operations screen sets them. */
    val itemsDescriptors: ItemDescriptors get() = items

    /** The row at the end of the list that tells why the last page failed to load. */
    private val messageModel = MessageModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listViewModel = ViewModelProvider(this, viewModelFactory).get(OperationListViewModelImpl::class.java)
        // The view model loads the first page when it sees this fragment created, once per view
        // model: a recreated fragment keeps the list it had.
        lifecycle.addObserver(listViewModel)
        viewModel = listViewModel
        // Observed with the fragment, not its view, so an operation picked just before the view
        // goes still opens.
        viewModel.errorState.observe(this) { effect ->
            when (effect) {
                is OperationListEffect.OpenOperation -> openOperation(effect.operation)
                is OperationListEffect.Shown ->
                    messageModel.message.value = effect.message ?: getString(R.string.unknown_error)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<OperationsListBinding>(
            inflater,
            R.layout.person_product_operation_list_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.setViewModel(OperationListBindings())
        return binding.root
    }

    /** Opens the details dialog over the operation as the list has it. */
    private fun openOperation(operation: OperationDetails) {
        val dialog = OperationDetailsDialogFragment()
        dialog.arguments = OperationParams(operation, null).toBundle()
        dialog.show(parentFragmentManager, "operation_details")
    }

    /** Type 1 is a backend error that came with no text, type 2 any other failure (as the operations tab tells them). */
    private fun resolveErrorMessage(type: Int, message: String?): String = message ?: when (type) {
        1 -> getString(R.string.err_conn)
        else -> getString(R.string.unknown_error)
    }

    /**
     * The row model of a list item: an operation becomes the mapper's row (a click opens it); the
     * loading row is shown as it is. The view model's pages carry [OperationItem.Operation] rows
     * over the page's operation as the history gives it (its DTO), which the mapper and the
     * details dialog take as the [OperationDetails] model that OperationDtoMapper makes of it.
     */
    private fun rowOf(context: Context, item: OperationItem): Any? = when (item) {
        is OperationItem.Operation -> OperationDtoMapper.map(item.operation).let { operation ->
            itemBindingModelFactory.mapOperation(context, operation) { viewModel.openOperation(it) }
        }
        is OperationItem.Error -> item
    }

    /** What the list screen's binding shows; made with the view, observed through its lifecycle. */
    inner class OperationListBindings {

        @JvmField
        val itemDecoration = HistoryDividerDecoration(
            requireContext(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 71f, resources.displayMetrics).toInt()
        )

        private val adapter = Amount<Any>(11, viewLifecycleOwner, emptyList()).apply {
            registerLayout(OperationListItem::class.java, R.layout.person_operation_list_item, null)
            registerLayout(OperationItem.Error::class.java, R.layout.person_operation_list_item_progress, null)
            registerLayout(MessageModel::class.java, R.layout.person_product_operation_list_message_additional_item, null)
        }

        @JvmField
        val listState: LiveData<Amount<Any>> = MutableLiveData(adapter)

        /** A refresh that failed (its pane shows under the message). */
        @JvmField
        val isFailure = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.loadingState) { value = it is Command.ShowDialog }
        }

        /** The message pane: the first page came back empty, or a refresh failed. */
        @JvmField
        val showErrorMessage = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.loadingState) { value = it is Command.Dismiss || it is Command.ShowDialog }
        }

        @JvmField
        val errorMessage = MediatorLiveData<String>().apply {
            addSource(viewModel.loadingState) { state ->
                value = when (state) {
                    is Command.ShowDialog -> resolveErrorMessage(state.type, state.message)
                    is Command.Dismiss -> getString(R.string.person_operation_list_no_data)
                    else -> null
                }
            }
        }

        /** Whether any operation is listed; pull-to-refresh works only then. */
        @JvmField
        val hasContent = MediatorLiveData<Boolean>().apply {
            addSource(viewModel.items) { list -> value = list.orEmpty().any { it is OperationItem.Operation } }
        }

        /**
         * The swipe indicator: a refresh over a list that has rows, or the first load (the view
         * model asks for the full-screen state then).
         */
        @JvmField
        val isLoading = MediatorLiveData<Boolean>().apply {
            val update = Observer<Any?> {
                value = viewModel.toolbarTitle.value == true || viewModel.loadingState.value is Command.Close
            }
            addSource(viewModel.toolbarTitle, update)
            addSource(viewModel.loadingState, update)
        }

        /** The list gives way to the message of an empty or failed load unless it has operations. */
        @JvmField
        val isListVisible = MediatorLiveData<Boolean>().apply {
            val update = Observer<Any?> {
                val state = viewModel.loadingState.value
                value = hasContent.value == true || (state !is Command.Dismiss && state !is Command.ShowDialog)
            }
            addSource(hasContent, update)
            addSource(viewModel.loadingState, update)
        }

        init {
            items.observe(viewLifecycleOwner) { showRows() }
            viewModel.items.observe(viewLifecycleOwner) { showRows() }
        }

        /** The subclass's rows, then the operations, then the message of a failed page. */
        private fun showRows() {
            val context = context ?: return
            val descriptors = items.value.orEmpty()
            descriptors.forEach { adapter.registerLayout(it.holder.javaClass, it.layout, it.variable) }
            val rows = ArrayList<Any>()
            descriptors.mapTo(rows) { it.holder }
            viewModel.items.value.orEmpty().mapNotNullTo(rows) { rowOf(context, it) }
            rows.add(messageModel)
            adapter.setItems(rows)
        }

        fun onRefresh() {
            messageModel.message.value = null
            viewModel.onRefresh()
        }

        /** The last row came into view: the next page, if there is one. */
        fun onEndShown() {
            messageModel.message.value = null
            viewModel.showProgress()
        }
    }

    /** The message row (the header binding's model); shown only while it has a text. */
    class MessageModel {
        @JvmField
        val message = MutableLiveData<String?>()

        @JvmField
        val isVisible = MediatorLiveData<Boolean>().apply {
            addSource(message) { value = !it.isNullOrBlank() }
        }
    }

    /** A row a subclass adds: [holder] is bound to [layout] as its binding variable [variable]. */
    open class ItemDescriptor(val holder: Any, val layout: Int, val variable: Int)

    /** The same, under the name the credit's operation history adds its inquiry row. */
    class ItemType(holder: Any, layout: Int, variable: Int) : ItemDescriptor(holder, layout, variable)

    /** The subclass's rows, which the list shows as they change. */
    class ItemDescriptors : MutableLiveData<List<ItemDescriptor>>(emptyList()) {
        fun submit(descriptors: List<ItemDescriptor>) {
            value = descriptors
        }

        /** Keeps the rows already there. */
        fun addAll(descriptors: List<ItemDescriptor>) {
            value = value.orEmpty() + descriptors
        }
    }
}
