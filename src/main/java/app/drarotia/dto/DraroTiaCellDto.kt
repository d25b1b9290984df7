/*
 * Sealed root of the cell types, holding the design type, id, title and field name that every
 * subclass inherits.
 */
package app.drarotia.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.common.drarotia.legacy.dto.DraroTiaCellDtoDeserializer

/**
 * Wherever a field is declared as this type, Gson hands decoding to the named deserializer instead
 * of its default reflective adapter.
 */
@JsonAdapter(DraroTiaCellDtoDeserializer::class)
sealed class DraroTiaCellDto {
    @SerializedName("designType")
    val designType: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("fieldName")
    val fieldName: String? = null
}
