package ru.raldeto.businessmobile.clientnotifications.impl.list.view

import app.message.ClientNotificationsListItem

/**
 * States of the notification list: loading, failed with an optional message, or loaded.
 */
sealed class ListState {

    object Loading : ListState()

    class Failed(
        val message: String?
    ) : ListState()

    class Loaded(val data: List<ClientNotificationsListItem>) : ListState() {
        /** The loaded rows, as the list screen reads them. */
        val items: List<ClientNotificationsListItem> get() = data
    }
}
