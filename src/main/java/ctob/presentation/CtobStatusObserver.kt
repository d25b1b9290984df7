/*
 * Reacts to delete states. On failure or idle, it finishes the fragment with a false result. While
 * deletion is loading, it does nothing.
 */
package ctob.presentation

import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment
import ru.raldeto.businessmobile.ctob.impl.view.DeleteState

internal class CtobStatusObserver(
    private val fragment: CtobFragment
) : Function1<DeleteState, Unit> {
    override fun invoke(state: DeleteState) {
        when (state) {
            is DeleteState.DeleteLoading -> Unit
            is DeleteState.DeleteFailed -> fragment.finishWithResult(false)
            is DeleteState.DeleteIdle -> fragment.finishWithResult(false)
        }
    }
}
