package registration.source

import app.statements.StatementSourceImpl
import javax.inject.Provider
import telbevel.LimitsSource

/**
 * A numbered provider switch, written from the C2B subscription settings screen's graph, which is the
 * only one to build it: case 4 makes the screen's StatementSource over the LimitsSource that
 * [provider] gives.
 */
class ProviderFactory(
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        4 -> StatementSourceImpl(provider.get() as LimitsSource)
        else -> throw AssertionError(caseIndex)
    }
}
