/*
 * Builds the event handler for the security question screen. It takes the screen's DI component,
 * the fragment's nav controller and the stored SMS state, runs AppUtils' check on the state, and
 * hands controller and state to ZallaDexResultHandler, which then does the navigation.
 */
package app.zalladex

import app.securityquestions.SecurityQuestionEventHandler
import app.securityquestions.SecurityQuestionFragmentFactory
import app.util3.AppUtils
import androidx.navigation.fragment.NavHostFragment
import app.support.getScreenComponent
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment

class ZallaDexHandlerFactory : SecurityQuestionFragmentFactory {

    override fun createEventHandler(questionsApplicationFragment: SecurityQuestionApplicationFragment): SecurityQuestionEventHandler {
        val screenComponent =
            getScreenComponent(questionsApplicationFragment, null)
        // findNavController throws unless the fragment sits inside a NavHostFragment hierarchy.
        val navController = NavHostFragment.findNavController(questionsApplicationFragment)
        val state = screenComponent.getSmsState()
        AppUtils.checkComponentReturn(state)
        return ZallaDexResultHandler(navController, state)
    }
}
