/*
 * Runs after a successful password change. It invalidates the gateway's current session and does
 * nothing when there is none.
 */
package app.auth2

import app.cashback.availability.EmptyMarker
import io.reactivex.rxjava3.functions.Consumer

/**
 * Событие очищения данных сессии
 *
 */
class SessionClearConsumer(private val authManager: AuthGateway) : Consumer<EmptyMarker> {

    /**
     * {@inheritDoc}
     */
    override fun accept(value: EmptyMarker) {
        authManager.authManager.session?.invalidate()
    }
}
