package confirmation.api

import app.confirmation.ui.ConfirmationFinishedFragment
import java.io.Serializable

/**
 * Builds the finished-confirmation step's dependencies for its fragment; it travels in the step's
 * arguments, so it is Serializable (confirmation.wiring.CodeConfirmationFactory is the wizard's).
 */
interface CodeConfirmationCreator : Serializable {

    fun createHandler(fragment: ConfirmationFinishedFragment): CodeConfirmationHandler

    /** The fragment asks for them under this name: the same as [createHandler]. */
    fun create(fragment: ConfirmationFinishedFragment): CodeConfirmationHandler = createHandler(fragment)
}
