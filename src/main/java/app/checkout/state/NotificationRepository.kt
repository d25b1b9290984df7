/*
 * Contract for loading push data: the request completes empty or fails.
 */
package app.checkout.state

import io.reactivex.rxjava3.core.Completable

interface NotificationRepository {
    fun fetch(pushId: String, paramId: String?): Completable
}
