package app.checkout.state

import sa.Completable

/**
 * Fetch issues the request; only completion or failure is reported.
 */
interface NotificationRepository {
    fun fetch(pushId: String, paramId: String): Completable
}
