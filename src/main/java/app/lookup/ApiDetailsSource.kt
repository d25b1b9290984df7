package app.lookup

import api.references.ReferenceTypesApi
import mappers.BaseBinding
import fb.q_2

/**
 * A non-numeric id makes toInt throw NumberFormatException, and a null id reaches the API as null.
 */
class ApiDetailsSource(private val api: ReferenceTypesApi) : DetailsSource {

    override fun load(id: String?): q_2<*> {
        val typeId = id?.toInt()
        return q_2(api.getReferenceTypes(typeId), BaseBinding.INSTANCE)
    }
}
