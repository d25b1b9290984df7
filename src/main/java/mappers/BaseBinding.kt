package mappers

import identity.NamedIdentifier
import io.reactivex.rxjava3.functions.Function
import references.ReferenceType

/**
 * Maps the reference types of a product (ApiDetailsSource's load) to the named items the
 * catalogue lists.
 */
class BaseBinding : Function<List<ReferenceType>, List<NamedIdentifier>> {

    override fun apply(types: List<ReferenceType>): List<NamedIdentifier> =
        types.map { NamedIdentifier(it.id.orEmpty(), it.name.orEmpty(), it.description) }

    companion object {
        @JvmField
        val INSTANCE = BaseBinding()
    }
}
