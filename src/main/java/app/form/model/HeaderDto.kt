/*
 * Sealed base of screen headers with a screen title, type and design type. Gson parses it through
 * the custom deserializer in JsonAdapter, which must create the concrete subclass.
 */
package app.form.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.common.drarotia.dto.DraroTiaHeaderDtoDeserializer

@JsonAdapter(DraroTiaHeaderDtoDeserializer::class)
sealed class HeaderDto {

    @SerializedName("screenTitle")
    val screenTitle: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("designType")
    val designType: String? = null
}
