package modules

import app.cardproduct.CardProductSourceImpl

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the card activation number screen): 19 hands on
 * the card product source the provider built as a CardProductSource.
 */
class ModuleInteractorFactory(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        19 -> provider.get() as CardProductSourceImpl
        else -> throw IllegalArgumentException("No binding $id")
    }
}
