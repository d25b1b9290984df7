/*
 * Base of the form cell models, with common id, title, field name and information hint fields.
 * Because the class is sealed, the custom deserializer named in JsonAdapter must create the
 * concrete subclass.
 */
package app.form.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.common.drarotia.dto.DraroTiaCellDtoDeserializer

@JsonAdapter(DraroTiaCellDtoDeserializer::class)
sealed class CellDto {

    @SerializedName("designType")
    val designType: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("fieldName")
    val fieldName: String? = null

    @SerializedName("informationVisible")
    val informationVisible: Boolean = false

    @SerializedName("informationHint")
    val informationHint: String? = null

    @SerializedName("informationHintTitle")
    val informationHintTitle: String? = null
}
