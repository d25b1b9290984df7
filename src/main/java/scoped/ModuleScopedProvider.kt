package scoped

import belsalin.TransferSubmitterImpl
import javax.inject.Provider

/**
 * A screen module's binding of an implementation to the interface the next link takes, chosen by
 * id as in the tree's other switch factories; written from its caller, the preapproved credit's
 * conditions screen: 15 hands on its offer approval (TransferSubmitter).
 */
class ModuleScopedProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        15 -> provider.get() as TransferSubmitterImpl
        else -> throw IllegalArgumentException("No binding $id")
    }
}
