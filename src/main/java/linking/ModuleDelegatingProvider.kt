package linking

import app.items.ItemDataSourceImpl

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the limits menu screen): 20 hands on the item
 * data source the provider built as an ItemDataSource.
 */
class ModuleDelegatingProvider(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        20 -> provider.get() as ItemDataSourceImpl
        else -> throw IllegalArgumentException("No binding $id")
    }
}
