package chatui

import confirmation.wiring.CodeConfirmationParams
import javax.inject.Provider

/**
 * A value of the finished-confirmation step's params (ConfirmationFinishedFragment's graph), in the
 * graphs' generated style; kind picks it. 1: the confirmation result the step shows.
 */
class InstanceProvider(
    private val kind: Int,
    private val params: CodeConfirmationParams
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        1 -> params.confirmationResult
        else -> throw AssertionError(kind)
    }
}
