/*
 * Shows the client's notification list. On create it builds a Dagger component from the user
 * component and gets its view model through ViewModelProvider, so the same view model outlives
 * fragment recreation. It also registers the view model as a lifecycle observer. Each resume asks
 * the view model to refresh. The view's observer turns a loaded state into NotificationItem rows
 * and submits them to the adapter on the list view. The binding variables come from ListBindings,
 * which map the same state to visibility flags and the error text. The binding is held only
 * between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.list.view

import app.support.fragmentUserComponent
import app.ui2.Amount as BindingRecyclerViewAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.idamobile.android.RaldeTo.R
import component.DaggerClientNotificationUiComponent
import clientnotification.binding.NotificationListToolbarBinding
import app.ui.decor.HistoryDividerDecoration
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.message.ClientNotificationsListItem
import app.notifications2.ClientNotificationListViewModel
import util.ViewUtils

class ClientNotificationListFragment : Fragment() {
    private lateinit var viewModel: ClientNotificationListViewModel
    var binding: NotificationListToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val fragmentUserComponent = fragmentUserComponent()
        val clientNotificationUiComponent =
            DaggerClientNotificationUiComponent.builder().userComponent(fragmentUserComponent)
                .build()
        // The factory lambda runs only when the provider has no view model stored for this
        // fragment yet.
        val viewModelImpl = ViewModelProvider(
            this,
            DaggerViewModelFactory { clientNotificationUiComponent.clientNotificationListViewModel() }).get(
            ClientNotificationListViewModelImpl::class.java)

        lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl

        super.onCreate(savedInstanceState)
        ViewUtils.trackScreen(this, getString(R.string.appmetrica_screen_client_notification_list))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: NotificationListToolbarBinding = DataBindingUtil.inflate(
            inflater, R.layout.client_notification_list_fragment, container, false
        )
        this.binding = binding
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // The layout's viewModel variable is the ListBindings holder, not the list view model.
            // ListBindings is built here, after onCreate has set viewModel and while a context is
            // available.
            viewModel = ListBindings()
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Refreshes on every resume, and the view model ignores the call while a load is already
     * running.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any state other than Loaded gives an empty list, so the rows clear while loading and
        // after a failure. The observer follows viewLifecycleOwner, so it stops with the view,
        // before binding is set to null.
        viewModel.state.map { state ->
            when (state) {
                is ListState.Loaded -> state.items.toItems()
                else -> listOf()
            }
        }.observe(viewLifecycleOwner) { items ->
            run {
                (binding!!.itemsList.adapter as BindingRecyclerViewAdapter<Any>).submitList(items)
            }
        }
    }

    private fun List<ClientNotificationsListItem>.toItems() = map { NotificationItem(it) }

    companion object {
        const val DEFAULT_MODE = 0

        /** The rows for [items], built for [fragment]'s list (read by the list's state observer). */
        fun toItems(fragment: ClientNotificationListFragment, items: List<ClientNotificationsListItem>) =
            with(fragment) { items.toItems() }
    }

    inner class ListBindings {
        /**
         * Uses the client_notification_list_item layout for each NotificationItem row.
         */
        val adapter = BindingRecyclerViewAdapter<Any>(11, this@ClientNotificationListFragment, emptyList()).apply {
            registerItemLayout(NotificationItem::class.java, R.layout.client_notification_list_item, null)
        }
        val itemDecoration = HistoryDividerDecoration(requireContext(), 0)

        val contentVisible = viewModel.state.map { it is ListState.Loading }
        val errorVisible = viewModel.state.map { it is ListState.Failed }
        /**
         * A failure without a message falls back to the generic server error text. Every other
         * state gives an empty string.
         */
        val errorText = viewModel.state.map {
            when (it) {
                is ListState.Failed -> it.message
                    ?: getString(R.string.err_server)

                else -> ""
            }
        }
    }

    inner class NotificationItem(val notification: ClientNotificationsListItem) {
        /** The list screen this row belongs to; the row's click listener navigates from it. */
        val owner: ClientNotificationListFragment get() = this@ClientNotificationListFragment

        /**
         * The category is resolved first, so a category other than 1 to 7 throws, even for a read
         * notification. After that, a read notification always gets the read dot, and an unread
         * one gets its category's dot.
         */
        val icon : Drawable?
            get() = when (notification.category) {
                // Category codes as MessageMapper sets them: 1 other, 2 technical, 3 info, 4 cards,
                // 5 standard, 6 offer, 7 credit.
                1, 3 -> R.drawable.client_notification_dot_info
                2 -> R.drawable.client_notification_dot_tech
                4 -> R.drawable.client_notification_dot_card
                5 -> R.drawable.client_notification_dot_standard
                6, 7 -> R.drawable.client_notification_dot_credit
                else -> throw NoWhenBranchMatchedException()
            }.let {
                ContextCompat.getDrawable(requireContext(),
                    when {
                        notification.isRead -> {
                            R.drawable.client_notification_dot_read
                        }
                        else -> {
                            it
                        }
                    }
                )
            }
    }
}
