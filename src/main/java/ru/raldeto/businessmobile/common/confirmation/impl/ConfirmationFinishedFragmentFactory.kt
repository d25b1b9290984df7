package ru.raldeto.businessmobile.common.confirmation.impl

import confirmation.api.CodeConfirmationCreator
import confirmation6.Confirmation
import java.io.Serializable

/**
 * The confirmation result step of the wizard (ConfirmationWizardActivity opens it,
 * app.confirmation.ui.ConfirmationFinishedFragment reads it).
 */
object ConfirmationFinishedFragmentFactory {

    /**
     * The result step's arguments: what builds its component from the wizard, and the result it
     * shows. Sent as Serializable, so the factory must serialize too.
     */
    class ConfirmationFinishedFragmentArgs(
        val componentFactory: CodeConfirmationCreator,
        val confirmationResult: Confirmation
    ) : Serializable
}
