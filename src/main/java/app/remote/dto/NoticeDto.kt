package app.remote.dto

import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.personal.features.inappnotification.impl.NoticePushPayload

/**
 * Notice payload. id, secret and text accept capitalised alternates, but iconImageUrl and noticeId
 * accept only exact keys.
 */
@Suppress("unused")
internal class NoticeDto(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String?,
    @SerializedName(value = "secret", alternate = ["Secret"])
    val secret: String?,
    @SerializedName(value = "text", alternate = ["Text"])
    val text: String?,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String?,
    @SerializedName("noticeId")
    val noticeId: String?
): NoticePushPayload() {
    // The news notice under the names the push mapper reads it by (as ExpandedCodedNoticePayload):
    // its text is the coded state's expanded text, its icon the footer (a URL template, as the long
    // text notification resolves it) and its notice id the note.
    val propsSecret: String? get() = secret
    val accountNumber: String get() = text!!
    val title: String? get() = iconImageUrl
    val description: String? get() = noticeId
}
