package boundfactories

import app.providers3.SbpMainFragmentHolder
import cd0.CardDataSource
import cd0.CardDataSourceImpl
import javax.inject.Provider

/**
 * A module binding switch of the SBP main screen's graph, written from its one caller: kind 20
 * binds the receiver banks' source [provider] builds to [CardDataSource].
 */
class BoundFactory(
    private val module: SbpMainFragmentHolder,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        20 -> provider.get() as CardDataSourceImpl
        else -> throw IllegalStateException("BoundFactory: unknown kind $kind")
    }
}
