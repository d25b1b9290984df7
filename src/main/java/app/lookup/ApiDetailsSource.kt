/*
 * Loads reference types by calling ReferenceTypesApi and mapping the result through
 * BaseBinding.INSTANCE.
 */
package app.lookup

import api.references.ReferenceTypesApi
import mappers.BaseBinding
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ApiDetailsSource(private val api: ReferenceTypesApi) : DetailsSource {

    override fun load(id: String?): SingleMap<*, *> {
        // A null id passes on as null, and a non-numeric id throws NumberFormatException.
        val typeId = id?.toInt()
        return SingleMap(api.getReferenceTypes(typeId), BaseBinding.INSTANCE)
    }
}
