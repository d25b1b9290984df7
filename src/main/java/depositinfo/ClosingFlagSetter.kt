package depositinfo

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel

/**
 * Mirrors the view model state into a boolean holder: true only while the state is Closing.
 */
internal class ClosingFlagSetter(
    private val stateHolder: MediatorLiveData<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        // A null state is not Closing, so it yields false.
        val isClosing = (state as DepositInfoViewModel.State?) is DepositInfoViewModel.State.Closing
        stateHolder.l(isClosing)
    }
}
