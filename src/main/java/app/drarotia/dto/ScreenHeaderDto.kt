/*
 * Sealed root of the screen header types; all of them share screenTitle and a private designType.
 */
package app.drarotia.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.common.drarotia.legacy.dto.DraroTiaHeaderDtoDeserializer

/**
 * Wherever a field is declared as this type, Gson decodes it with the named deserializer.
 */
@JsonAdapter(DraroTiaHeaderDtoDeserializer::class)
sealed class ScreenHeaderDto {
    @SerializedName("screenTitle")
    val screenTitle: String? = null

    @SerializedName("designType")
    private val designType: String? = null
}
