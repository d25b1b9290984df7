/*
 * States of the confirmation entry point: loading, failed with an optional message, or a
 * confirmation to act on.
 */
package ru.raldeto.businessmobile.confirmation.impl.entrypoint.view

import app.questions.confirm.ConfirmationArgs

sealed class EntryPointState {

    class Error(val message: String?) : EntryPointState()

    object Loading : EntryPointState()

    class ActionRequired(val type: ConfirmationArgs) : EntryPointState()
}
