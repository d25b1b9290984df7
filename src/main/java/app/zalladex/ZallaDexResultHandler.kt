/*
 * Routes security question outcomes. An answer stores its text as the login in the recovery draft
 * and moves on to creating a new password, while confirm or dismiss leaves the flow.
 */
package app.zalladex

import androidx.navigation.NavController
import app.securityquestions.SecurityQuestionEvent
import app.securityquestions.SecurityQuestionEventHandler
import com.idamobile.android.RaldeTo.R
import di.singleton.factory.RecoveryDraft

class ZallaDexResultHandler(
    private val navigator: NavController,
    private val state: RecoveryDraft
) :
    SecurityQuestionEventHandler {
    override fun onEvent(result: SecurityQuestionEvent) {
        when (result) {
            is SecurityQuestionEvent.AnswerEvent -> {
                // A null answer text keeps the login already in the draft.
                result.text?.let { state.login = it }
                // Popping to zallaDexStartFragment with inclusive false removes the screens above
                // it first, so the new-password screen opens directly above start.
                navigator.popBackStack(R.id.zallaDexStartFragment, false)
                navigator.navigate(R.id.action_zallaDexStartFragment_to_createNewPasswordFragment, null, null)
            }
            is SecurityQuestionEvent.ConfirmEvent, is SecurityQuestionEvent.DismissEvent -> {
                // Inclusive true also removes zallaDexStartFragment, returning to whatever screen
                // preceded it.
                navigator.popBackStack(R.id.zallaDexStartFragment, true)
            }
        }
    }
}
