/*
 * Turns a security-question event into a completed confirmation for the wizard. On each event it
 * builds a state provider from the fragment's activity, reads the confirmed value, listener and
 * info from the wizard's current SecurityQuestionsAction, checks each, and hands the listener a
 * Confirmation.Completed built from the info and the wrapped confirmed value.
 */
package confirmation.wiring

import androidx.fragment.app.Fragment
import app.securityquestions.SecurityQuestionEvent
import app.securityquestions.SecurityQuestionEventHandler
import confirmation6.Confirmation
import confirmation6.SourceConfirmedWrapper
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment
import app.util3.AppUtils

class SecurityQuestionsResultHandler(
    fragment: SecurityQuestionApplicationFragment
) : SecurityQuestionEventHandler {

    val fragment: Fragment = fragment

    override fun onEvent(result: SecurityQuestionEvent) {
        // Resolved per event rather than at construction, so the fragment must be attached to its
        // activity when onEvent runs.
        val provider = SecurityQuestionsStateProvider(
            component = ((fragment.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = SecurityQuestionsModule()
        )
        val autoConfirmed = provider.securityQuestionsState.confirmed
        AppUtils.checkProvidesReturn(autoConfirmed)
        val wrapper = SourceConfirmedWrapper(autoConfirmed)
        val handler = provider.securityQuestionsState.listener
        AppUtils.checkProvidesReturn(handler)
        val info = provider.securityQuestionsState.info
        AppUtils.checkProvidesReturn(info)
        handler.handle(
            Confirmation.Completed(
                info,
                wrapper
            )
        )
    }
}
