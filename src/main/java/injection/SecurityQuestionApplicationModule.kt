package injection

import app.provider.session.SecurityQuestionArgs
import app.securityquestions.SecurityQuestionState
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment

/**
 * The security-question answer screen's module: its fragment and the state its arguments carry
 * (read when first asked for).
 */
class SecurityQuestionApplicationModule(val fragment: SecurityQuestionApplicationFragment) {
    val args: SecurityQuestionState by SecurityQuestionArgs(fragment).args
}
