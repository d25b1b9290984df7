package services

import cards2.CardApiImpl

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the card activation number screen): 24 hands on
 * the card API the provider built as a CardApi.
 */
class ModuleServiceFactory(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        24 -> provider.get() as CardApiImpl
        else -> throw IllegalArgumentException("No binding $id")
    }
}
