package actions

import io.reactivex.rxjava3.functions.Action
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ProgressState

/**
 * Runs when the code screen's status poll has counted its timeout down: the wait is over, so the
 * progress hides and the countdown clears.
 */
class PollCompleteAction(private val viewModel: ConfirmationByCodeViewModelImpl) : Action {
    override fun run() {
        viewModel.progressState.value = ProgressState.Hidden
        viewModel.totalSeconds.value = null
    }
}
