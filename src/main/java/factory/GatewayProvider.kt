package factory

import app.confirmation.repository.ConfirmationRepository
import javax.inject.Provider

/**
 * Hands a repository on as the gateway a view model takes, in the graphs' generated style; kind
 * picks which. 0: the registration confirmation repository as the request gateway of the
 * biometrics confirmation screen.
 */
class GatewayProvider(private val provider: Provider<*>, private val kind: Int) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> provider.get() as ConfirmationRepository
        else -> throw AssertionError(kind)
    }
}
