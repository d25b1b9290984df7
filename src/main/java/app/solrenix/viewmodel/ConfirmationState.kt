/*
 * Serializable sealed hierarchy of confirmation states. A state is either confirmed, with an
 * optional title and subtitle, or pending with an optional message. The empty pending variant
 * always sets that message to null.
 */
package app.solrenix.viewmodel

import confirm.ConfirmableWrapper
import java.io.Serializable

sealed class ConfirmationState : Serializable {
    class ConfirmedState(confirmed: ConfirmableWrapper, val title: String?, val subtitle: String?) : ConfirmationState()
    sealed class PendingConfirmation(val message: String?) : ConfirmationState() {
        class TextPendingConfirmation(message: String?) : PendingConfirmation(message)
        class EmptyPendingConfirmation protected constructor() : PendingConfirmation(null)
    }
}
