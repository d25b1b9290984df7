/*
 * Turns outcomes of the recovery-code screen into navigation. showData moves on to security
 * questions or to new-password creation, depending on whether the confirmable was sent. showError
 * sends ApiFailure errors through the shared AccountNotFoundCounter, and handles other errors the
 * same way showErrorMessage does: it leaves the recover-access graph and reports a Failure to the
 * EntryListener. Branches that stay in the flow first pop back to the start fragment, which is
 * kept, so the next screen sits directly above it.
 */
package app.di2

import androidx.navigation.NavController
import app.cashback.availability.ErrorMapper
import app.entry.EntryListener
import app.entry.EntryResult
import app.factory2.ErrorState
import app.recovery.StringHolder
import app.zalladex.ZallaDexHandlerFactory
import app.securityquestions.SecurityQuestionState
import com.idamobile.android.RaldeTo.R
import velrelix.VelreLixView
import app.result.LongId
import app.utils.toBundle

class ZallaDexRouter(
    private val interactor: ZallaDexPresenter,
    private val entryErrorInterpreter: ErrorMapper,
    private val accountNotFoundEventCounter: AccountNotFoundCounter,
    private val resultHandler: EntryListener,
    private val navController: NavController
) : VelreLixView {

    override fun showData(result: LongId) {
        // Any LongId that is not a ZallaDexState makes this cast throw ClassCastException.
        val sent = (result as ZallaDexState).confirmable.sent
        if (sent) {
            navController.popBackStack(R.id.zallaDexStartFragment, false)
            navController.navigate(
                R.id.action_zallaDexStartFragment_to_navigation_security_questions_apply,
                SecurityQuestionState(null, ZallaDexHandlerFactory()).toBundle()
            )
        } else {
            navController.popBackStack(R.id.zallaDexStartFragment, false)
            navController.navigate(R.id.action_zallaDexStartFragment_to_createNewPasswordFragment)
        }
    }

    override fun showErrorMessage(error: Throwable) {
        val recoverError = entryErrorInterpreter.from(error)
        // The inclusive pop removes the whole recover-access graph before the failure is reported.
        navController.popBackStack(R.id.navigation_recover_access, true)
        resultHandler.onEntryResult(EntryResult.Failure(recoverError))
    }

    override fun showError(error: Throwable) {
        val recoverError = entryErrorInterpreter.from(error)
        if (recoverError is ErrorState.ApiError.ApiFailure) {
            // From the third such error on, recovery via passport is offered instead of the message
            ++accountNotFoundEventCounter.count
            if (accountNotFoundEventCounter.count >= 3) {
                navController.popBackStack(R.id.zallaDexStartFragment, false)
                navController.navigate(R.id.action_zallaDexStartFragment_to_zallaDexViaPassportFragment)
            } else {
                navController.popBackStack(R.id.zallaDexStartFragment, false)
                navController.navigate(
                    R.id.zallaDexMessageDialog,
                    StringHolder(recoverError.errorMessage).toBundle()
                )
            }
        } else {
            // Non-API failures end the flow the same way showErrorMessage does.
            navController.popBackStack(R.id.navigation_recover_access, true)
            resultHandler.onEntryResult(EntryResult.Failure(recoverError))
        }
    }

    override fun hideLoading() {
        // Cancels the recovery through the presenter before returning to the start fragment.
        interactor.clear()
        navController.popBackStack(R.id.zallaDexStartFragment, false)
    }
}
