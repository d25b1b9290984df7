/*
 * Shows a searchable list of cities and operators for one injected category, with a data-binding
 * layout driven by the injected PaymentListView. Dependencies are injected in onCreate.
 * onCreateView then builds ListBindings, whose MediatorLiveData fields turn the view model's items
 * and state into an adapter, visibility flags and error text. onViewCreated listens for one-off
 * events: it shows a Snackbar for errors and navigates to aRendaToFragment with the chosen
 * operator. ItemAdapter maps each list item type to a layout and a small entry object whose click
 * callback goes back to the view model.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import adapter.BaseCashbackBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.binding4.PaymentListBinding
import app.confirmation.ui.ARendaToListModule
import app.confirmation.ui.DaggerARendaToListComponent
import extensions.bundleOf
import extensions.trackFragmentEvent
import injection.userComponent
import javax.inject.Inject
import app.livedata.observeNonNull
import app.models2.IdNameTag
import app.models2.IdNameTagNote
import model.session.CategoryRef
import model.session.SessionData
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import androidx.navigation.fragment.NavHostFragment
import paymentlist.PaymentListView

class ARendaToListFragment : Fragment(), ActivityAttachable, Lockable {

    @Inject
    lateinit var viewModel: PaymentListView

    @Inject
    lateinit var args: CategoryRef

    /**
     * Returns true unless viewModel.count is REFRESH. A non-cancellable category and DIALOG both
     * finish the activity first. REFRESH retries and returns false, and any other count value
     * returns true with no side effect.
     */
    override fun isLocked(): Boolean {
        if (!args.category.isCancellable) {
            activity?.finish()
            return true
        }
        when (viewModel.count) {
            ActionType.DIALOG -> activity?.finish()

            ActionType.REFRESH -> {
                viewModel.onRetry()
                return false
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so args and viewModel are set before anything later
        // in creation reads them, including onCreateView and ListBindings.
        inject()
        super.onCreate(savedInstanceState)
        trackFragmentEvent(R.string.appmetrica_screen_a_three_cities_operators_list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PaymentListBinding.inflate(inflater, container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        // Each view creation builds a fresh ListBindings, which reads viewModel's LiveData at
        // once, so injection must already have happened.
        viewModel = ListBindings()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeNonNull(viewModel.events) {
            when (it) {
                is PaymentEvent.ErrorShown -> {
                    val message = resolveErrorMessage(it.type, it.message)
                    // Uses the fragment's current view, so no Snackbar appears if the view is
                    // gone.
                    this@ARendaToListFragment.view?.let { v ->
                        Snackbar.make(v, message, Snackbar.LENGTH_LONG).show()
                    }
                }

                is PaymentEvent.OperatorSelected -> {
                    val navigation = NavHostFragment.findNavController(this)
                    // The title comes from the category args and the account from the selected
                    // operator; the other two SessionData fields are passed as null.
                    val bundle = bundleOf(
                        SessionData(
                            account = it.operator,
                            title = args.name,
                            null,
                            null
                        )
                    )
                    // navigation failures are ignored
                    try {
                        navigation.navigate(R.id.aRendaToFragment, bundle, null)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // Does nothing when called before the view exists, so the toolbar is only set once
        // onCreateView has run.
        view?.let {
            activity.setToolbar(it.findViewById<Toolbar>(R.id.toolbar))
        }
    }

    private fun inject() {
        DaggerARendaToListComponent.builder()
            .aRendaToListModule(ARendaToListModule(this))
            .userComponent(userComponent())
            .build()
            .inject(this)
    }

    /**
     * A non-null message is returned as is. Only a null message falls back to a string chosen by
     * ErrorType; for example (CONN_FAIL, null) gives R.string.err_conn.
     */
    private fun resolveErrorMessage(type: ErrorType, message: String?): String = message ?: when (type) {
        ErrorType.CONN_FAIL -> getString(R.string.err_conn)
    }

    inner class ListBindings {
        /**
         * Each search value the observer receives is forwarded to viewModel.onSearchQuery.
         */
        val search = MutableLiveData("").also { field ->
            this@ARendaToListFragment.observeNonNull(field) { search ->
                viewModel.onSearchQuery(search)
            }
        }
        /**
         * Each non-null list emission creates a new ItemAdapter, while null emissions keep the
         * previous adapter. The current value is copied right away so the binding has an adapter
         * before the first change.
         */
        val items = viewModel.items.let { source ->
            MediatorLiveData<ItemAdapter>().apply {
                addSource(source) { list ->
                    if (list != null) value = ItemAdapter(list)
                }
                source.value?.let { value = ItemAdapter(it) }
            }
        }
        /**
         * Seeded from the current state, then updated on each state change; isLoading below works
         * the same way.
         */
        val isContent = viewModel.state.let { source ->
            MediatorLiveData<Boolean>().apply {
                addSource(source) { value = it is ViewState.ContentState }
                value = source.value is ViewState.ContentState
            }
        }
        val isLoading = viewModel.state.let { source ->
            MediatorLiveData<Boolean>().apply {
                addSource(source) { value = it is ViewState.LoadingState }
                value = source.value is ViewState.LoadingState
            }
        }
        /**
         * ErrorState shows its resolved message and EmptyState a fixed not-found text; every other
         * state gives null.
         */
        val errorText = viewModel.state.let { source ->
            MediatorLiveData<String?>().apply {
                addSource(source) {
                    value = when (it) {
                        is ViewState.ErrorState -> resolveErrorMessage(it.type, it.message)
                        is ViewState.EmptyState -> getString(R.string.a_three_payment_operators_not_found)
                        else -> null
                    }
                }
                value = when (val state = source.value) {
                    is ViewState.ErrorState -> resolveErrorMessage(state.type, state.message)
                    is ViewState.EmptyState -> getString(R.string.a_three_payment_operators_not_found)
                    else -> null
                }
            }
        }
        /**
         * Must stay declared after errorText, because properties initialize in order and errorText
         * would still be null here otherwise. It is true exactly when errorText is non-null and
         * non-empty.
         */
        val errorVisible = MediatorLiveData<Boolean>().apply {
            addSource(errorText) { value = !it.isNullOrEmpty() }
            value = !errorText.value.isNullOrEmpty()
        }
    }

    // 11 is the binding variable id used for list items
    inner class ItemAdapter(items: ObservableList<ListItem>) : BaseCashbackBinding<ListItem>(11, viewLifecycleOwner, items) {
        init {
            registerLayout(ListItem.CityItem::class.java, R.layout.a_three_payment_list_item_city, null)
            registerLayout(ListItem.OperatorItem::class.java, R.layout.a_three_payment_list_item_operator, null)
            registerLayout(ListItem.LoadingItem::class.java, R.layout.a_three_payment_list_item_progress, null)
        }

        /**
         * Each ListItem type registered in init gets its own entry object here, so a new item type
         * needs both a layout registration and a branch. Click callbacks are view model method
         * references, so taps go straight to onCityClick or onOperatorClick with the item's data.
         */
        override fun prepareItem(context: Context?, item: ListItem): Any = when (item) {
            is ListItem.CityItem -> CityEntry(
                name = item.data.name,
                tag = item.data.tag,
                city = item.data,
                onClick = viewModel::onCityClick
            )

            is ListItem.LoadingItem -> LoadingEntry
            is ListItem.OperatorItem -> OperatorEntry(
                name = item.data.name,
                tag = item.data.tag,
                note = item.data.note,
                operator = item.data,
                onClick = viewModel::onOperatorClick
            )
        }
    }

    inner class CityEntry(
        val name: String,
        val tag: String?,
        val city: IdNameTag,
        val onClick: (IdNameTag) -> Unit
    )

    inner class OperatorEntry(
        val name: String,
        val tag: String?,
        val note: String?,
        val operator: IdNameTagNote,
        val onClick: (IdNameTagNote) -> Unit
    )

    /**
     * Loading rows carry no data, so one shared object serves every loading item.
     */
    object LoadingEntry
}
