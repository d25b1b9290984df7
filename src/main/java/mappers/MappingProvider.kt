package mappers

import app.evriren.EvriRenSource
import app.sber.SberCategoriesApiImpl
import javax.inject.Provider

/**
 * The Sber hub categories' interactor over the hub's source. The index is the one the screen
 * passes (unused).
 */
class MappingProvider(private val source: Provider<*>, private val index: Int) : Provider<SberCategoriesApiImpl> {
    override fun get(): SberCategoriesApiImpl = SberCategoriesApiImpl(source.get() as EvriRenSource)
}
