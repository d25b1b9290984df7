package app.checkout.state

import ab.j_2
import app.torsafen.ioMainCompletable
import app.factory2.LoadMoreUseCase
import app.lifecycle2.EmptyAction
import app.message.KeyValueEntry
import app.remote.dto.PushGateway
import io.reactivex.rxjava3.functions.Consumer

/**
 * Сборник для загрузки информации о push-сообщениях.
 */
internal class PushNotificationHandler(pushGateway: PushGateway) : LoadMoreUseCase {

    private val repository: NotificationRepository = pushGateway

    /**
     * The entry's key is the push id and its value the parameter id.
     */
    override fun execute(pushId: KeyValueEntry): j_2 {
        val observable = repository.fetch(pushId.key, pushId.value).ioMainCompletable()
        return j_2(observable)
    }

    /**
     * Refires the fetch, retried twice more on error; failures are swallowed and the subscription
     * is not kept.
     */
    override fun cancel(pushId: KeyValueEntry) {
        repository.fetch(pushId.key, pushId.value)
            .retry(ATTEMPTS_COUNT)
            .subscribe(ErrorConsumer, EmptyAction())
    }

    companion object {

        private val ErrorConsumer = Consumer<Throwable> { }

        private const val ATTEMPTS_COUNT = 2L

    }
}
