/*
 * Base of the push payloads: parsing as PushPayload runs through PushPayloadDeserializer, and type
 * is annotated with "type" and alternate "Type".
 */
package app.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.personal.features.inappnotification.impl.PushPayloadDeserializer

@JsonAdapter(PushPayloadDeserializer::class)
internal abstract class PushPayload {
    @SerializedName(value = "type", alternate = ["Type"])
    val type = ""
}
