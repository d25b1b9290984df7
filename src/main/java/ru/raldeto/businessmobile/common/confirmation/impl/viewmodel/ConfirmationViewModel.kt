/*
 * Contract for a code-entry confirmation. The view submits a code or cancels, and watches state,
 * whose enabled flag gates input; maxCodeLength may be null when no limit is known.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.LiveData
import confirmation6.SourceConfirmationInfo

interface ConfirmationViewModel {

    val confirmationInfo: SourceConfirmationInfo

    val state: LiveData<ConfirmationViewState>

    /**
     * Null means no code length is known.
     */
    val maxCodeLength: Int?

    fun submitCode(code: String)

    fun cancel()

    sealed class ConfirmationViewState(
        val enabled: Boolean
    ) {

        object IdleState : ConfirmationViewState(true)

        object ErrorState : ConfirmationViewState(true)

        // The only state that disables input.
        object ClosedState : ConfirmationViewState(false)

        object SuccessState : ConfirmationViewState(true)

        class MessageState(
            val text: String
        ) : ConfirmationViewState(true)
    }
}
