/*
 * Creates the code-confirmation handler from the wizard component of the fragment's activity.
 */
package confirmation.wiring

import app.confirmation.ui.ConfirmationFinishedFragment
import confirmation.api.CodeConfirmationCreator
import confirmation.api.CodeConfirmationHandler

public class CodeConfirmationFactory : CodeConfirmationCreator {
    override fun createHandler(fragment: ConfirmationFinishedFragment): CodeConfirmationHandler {
        // The casts throw unless the activity is a ConfirmationComponentHost holding a
        // ConfirmationWizardComponent; each call makes a new module.
        return CodeConfirmationProvider(
            component = ((fragment.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = CodeConfirmationModule()
        )
    }
}
