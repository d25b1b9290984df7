/*
 * Lazily reads the fragment's arguments through ViewUtils and casts them to SecurityQuestionState
 * on first access; requireArguments throws if the fragment has none.
 */
package app.provider.session

import app.securityquestions.SecurityQuestionState
import app.util.ViewUtils
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment

class SecurityQuestionArgs(val fragment: SecurityQuestionApplicationFragment) {
    val args: Lazy<SecurityQuestionState> = lazy {
        ViewUtils.readArguments(fragment.requireArguments()) as SecurityQuestionState
    }
}
