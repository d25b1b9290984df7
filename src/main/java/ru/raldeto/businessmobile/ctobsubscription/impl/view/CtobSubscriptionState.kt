/*
 * Result of creating a subscription: loaded with the created id holder, failed with an optional
 * message, or empty.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import app.payments.CreateIdHolder

sealed class CtobSubscriptionState {
    class Loaded(val data: CreateIdHolder) : CtobSubscriptionState()
    class Failed(val message: String?) : CtobSubscriptionState()
    object Empty : CtobSubscriptionState()
}
