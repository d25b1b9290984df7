package api.confirm

import app.confirmation.events.ConfirmationHandlerImpl
import confirmation.api.ConfirmationHandler

class ConfirmationWrapper(
    val kind: Int
) : c4.a_2() {
    fun wrapImpl(impl: ConfirmationHandlerImpl): ConfirmationHandler {
        // Both branches return the handler unchanged, so kind has no effect on the result.
        return when (kind) {
            0 -> impl
            else -> impl
        }
    }
}
