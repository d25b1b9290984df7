/*
 * Supplies the security-question event handler: each call wraps the given application fragment in
 * a new SecurityQuestionsResultHandler, which resolves the wizard only when an event arrives.
 */
package confirmation.wiring

import app.securityquestions.SecurityQuestionEventHandler
import app.securityquestions.SecurityQuestionFragmentFactory
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment

class SecurityQuestionsHandlerFactory : SecurityQuestionFragmentFactory {
    override fun createEventHandler(questionsApplicationFragment: SecurityQuestionApplicationFragment): SecurityQuestionEventHandler {
        return SecurityQuestionsResultHandler(fragment = questionsApplicationFragment)
    }
}
