/*
 * Creates the event handler for a security question fragment. It extends Serializable so the
 * factory can live inside the serializable SecurityQuestionState.
 */
package app.securityquestions

import java.io.Serializable
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment

interface SecurityQuestionFragmentFactory : Serializable {
    fun createEventHandler(fragment: SecurityQuestionApplicationFragment): SecurityQuestionEventHandler
}
