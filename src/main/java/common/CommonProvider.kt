package common

import app.statement2.TransactionLoaderImpl
import javax.inject.Provider
import session.Authenticator

/**
 * One of the screens' hand-numbered switches: kind 27 builds the registration confirm screen's
 * code loader over the code check that [provider] gives. Written from its one caller,
 * RegistrationConfirmFragment (CommonProvider(remoteProvider, 27)).
 */
class CommonProvider(
    private val provider: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        27 -> TransactionLoaderImpl(provider.get() as Authenticator)
        else -> throw IllegalStateException("No binding $kind")
    }
}
