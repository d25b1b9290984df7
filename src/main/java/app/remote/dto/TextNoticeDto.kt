package app.remote.dto

import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.personal.features.inappnotification.impl.NoticePushPayload

/**
 * Text notice payload. id, secret and text accept capitalised alternates; iconImageUrl matches
 * only its exact key.
 */
@Suppress("unused")
internal class TextNoticeDto(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String?,
    @SerializedName(value = "secret", alternate = ["Secret"])
    val secret: String?,
    @SerializedName(value = "text", alternate = ["Text"])
    val text: String?,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String?
): NoticePushPayload() {
    // The penalty notice under the names the push mapper reads it by (as ExpandedNoticePayload),
    // field for field in the order above; its text is the expanded text.
    val propsSecret: String? get() = secret
    val title: String get() = text!!
    val description: String? get() = iconImageUrl
}
