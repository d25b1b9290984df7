package depositinfo

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel

/**
 * Mirrors the view model state into a boolean holder: true only while the action is CloseState (the download running).
 */
internal class ClosingFlagSetter(
    private val stateHolder: MediatorLiveData<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        // A null action is not CloseState, so it yields false.
        val isClosing = (state as DepositInfoViewModel.ViewAction?) is DepositInfoViewModel.ViewAction.CloseState
        stateHolder.setValue(isClosing)
    }
}
