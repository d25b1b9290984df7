/*
 * Submits rows to the fragment binding's adapter, using an empty list for null; nothing happens
 * while binding, view model or adapter is null.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.list.view

import app.message.ClientNotificationsListItem

internal class ListContentUpdater(
    private val fragment: ClientNotificationListFragment
) : (List<ClientNotificationsListItem>?) -> Unit {

    override fun invoke(list: List<ClientNotificationsListItem>?) {
        fragment.binding?.viewModel?.adapter?.submitList(list ?: emptyList())
    }
}
