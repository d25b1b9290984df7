package wiring

import app.document2.DocumentSource
import app.items.ItemDataSourceImpl

/**
 * A binding chosen by id as in the tree's other switch factories (written from its caller, the
 * limits menu screen): 1 builds the item data source over the document source the provider gives.
 */
class DelegatingProvider(private val provider: javax.inject.Provider<*>, private val id: Int) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        1 -> ItemDataSourceImpl(provider.get() as DocumentSource)
        else -> throw IllegalArgumentException("No binding $id")
    }
}
