/*
 * Loads push notification data through the gateway, which serves as the repository, passing the
 * entry's id and value as the push and parameter ids. fetchMore returns the request wrapped as a
 * Maybe for the caller to subscribe to. cancel starts the same request itself, retries it, and
 * passes any final error to an empty consumer.
 */
package app.checkout.state

import app.torsafen.ioMainCompletable
import app.factory2.LoadMoreUseCase
import app.lifecycle2.EmptyAction
import app.message.KeyValueEntry
import app.remote.dto.PushGateway
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCompletable

/**
 * Сборник для загрузки информации о push-сообщениях.
 */
class PushNotificationHandler(pushGateway: PushGateway) : LoadMoreUseCase {

    /**
     * Assigned directly, so PushGateway must implement NotificationRepository.
     */
    private val repository: NotificationRepository = pushGateway

    override fun fetchMore(pushId: KeyValueEntry): MaybeFromCompletable<Any> {
        val observable = repository.fetch(pushId.id, pushId.value).ioMainCompletable()
        return MaybeFromCompletable(observable)
    }

    override fun cancel(pushId: KeyValueEntry) {
        repository.fetch(pushId.id, pushId.value)
            .retry(ATTEMPTS_COUNT)
            .subscribe(EmptyAction(), ErrorConsumer)
    }

    companion object {

        private val ErrorConsumer = Consumer<Throwable> { }

        /**
         * retry(2) resubscribes at most twice after errors, so a request is tried up to three
         * times.
         */
        private const val ATTEMPTS_COUNT = 2L

    }
}
