/*
 * Outcomes of a submit: Idle marks a request in flight, Error carries an optional message, and
 * Confirmation carries the server's response.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import entry.model.EntryCreateRequest

sealed class SubscriptionEvent {
    object Idle : SubscriptionEvent()
    class Error(val message: String?) : SubscriptionEvent()
    class Confirmation(val data: EntryCreateRequest) :
        SubscriptionEvent()
}
