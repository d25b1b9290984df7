/*
 * Base notice payload type; Gson reads it through the nested notice deserializer, which picks the
 * subtype by noticeType.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification.impl

import app.remote.dto.PushPayload
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(PushPayloadDeserializer.NoticePushPayloadDeserializer::class)
internal abstract class NoticePushPayload : PushPayload()
