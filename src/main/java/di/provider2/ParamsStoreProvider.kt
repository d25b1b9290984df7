package di.provider2

import app.factory2.SessionManager
import confirmation.wiring.CodeConfirmationParams
import dagger.internal.Factory
import javax.inject.Provider

/**
 * A value the finished-confirmation step makes from its params and a dependency
 * (ConfirmationFinishedFragment's graph), in the graphs' generated style; kind picks it. 3: the e-mail
 * the check is offered to be sent to, the signed-in session's (empty when there is none), from the
 * session manager that [provider] gives.
 */
class ParamsStoreProvider(
    private val params: CodeConfirmationParams,
    private val provider: Provider<*>,
    private val kind: Int
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        3 -> {
            params.javaClass
            (provider.get() as SessionManager).session?.email.orEmpty()
        }
        else -> throw AssertionError(kind)
    }
}
