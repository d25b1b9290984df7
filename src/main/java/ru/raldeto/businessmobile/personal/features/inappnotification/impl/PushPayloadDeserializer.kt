/*
 * Turns push JSON into a concrete PushPayload subtype for Gson. It reads a discriminator field,
 * lowercases it with Locale.ROOT and hands the same JSON to context.deserialize together with the
 * class mapped to that value. Values outside the table become EmptyDto rather than an error. The
 * nested deserializer does the same for notices by noticeType and is reached through the
 * @JsonAdapter on NoticePushPayload. For example, {"Type":"Notice","NoticeType":"Penalty"}
 * resolves to "notice", then to NoticePushPayload, then to "penalty", and ends as TextNoticeDto.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification.impl

import app.remote.dto.AccountCredentials
import app.remote.dto.AccountTransactionDto
import app.remote.dto.AppCredentials
import app.remote.dto.CardTransactionDto
import app.remote.dto.CashbackOfferDto
import app.remote.dto.ClientCredentials
import app.remote.dto.CodeDto
import app.remote.dto.CreditApplicationStatusDto
import app.remote.dto.CreditOfferDto
import app.remote.dto.DepositOfferDto
import app.remote.dto.DeviceCredentials
import app.remote.dto.EmptyDto
import app.remote.dto.EmptyNotification
import app.remote.dto.IconDescriptionDto
import app.remote.dto.ImageDescriptionDto
import app.remote.dto.KeyValueListDto
import app.remote.dto.LoanOfferDto
import app.remote.dto.NoticeDto
import app.remote.dto.OfferDto
import app.remote.dto.OfferPushPayload
import app.remote.dto.PartnerCredentials
import app.remote.dto.PaymentDto
import app.remote.dto.PeerTransferDto
import app.remote.dto.ProductPaymentDto
import app.remote.dto.PromoOfferDto
import app.remote.dto.PushPayload
import app.remote.dto.SessionCredentials
import app.remote.dto.TextNoticeDto
import app.remote.dto.TokenCredentials
import app.remote.dto.TransactionPushPayload
import app.remote.dto.UserCredentials
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class PushPayloadDeserializer : JsonDeserializer<PushPayload?> {
    /**
     * Knows only two notice values; any other value yields EmptyNotification, so an unrecognised
     * notice still gives a non-null result.
     */
    class NoticePushPayloadDeserializer : JsonDeserializer<NoticePushPayload?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): NoticePushPayload? {
            if (json == null)
                return null

            // asJsonObject throws IllegalStateException for a JSON array or primitive, so only
            // objects can be dispatched.
            val jsonObject = json.asJsonObject
            val type = jsonObject.get("noticeType")
                ?: jsonObject.get("NoticeType")
            // When neither key is present this throws IllegalArgumentException out of deserialize,
            // so a payload without a type is rejected rather than mapped to EmptyNotification.
            requireNotNull(type)
            // The match is exact after lowercasing: "News" and "NEWS" both select NoticeDto, but
            // "news " with a trailing space falls to EmptyNotification.
            return when(type.asString.lowercase(Locale.ROOT)) {
                "news" -> {
                    context.deserialize(json, NoticeDto::class.java)
                }
                "penalty" -> {
                    context.deserialize(json, TextNoticeDto::class.java)
                }
                else -> {
                    EmptyNotification
                }
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PushPayload? {
        if (json == null)
            return null

        val jsonObject = json.asJsonObject
        // get returns null only for an absent key, so "Type" is tried only then; a present JSON
        // null gives JsonNull, whose asString throws UnsupportedOperationException.
        val type = jsonObject.get("type")
            ?: jsonObject.get("Type")
        requireNotNull(type)
        // Locale.ROOT keeps lowercasing independent of the device locale, so "INFO" becomes "info"
        // and selects KeyValueListDto even under locales with special dotted-I rules.
        return when(type.asString.lowercase(Locale.ROOT)) {
            "bcsinvestment" -> {
                context.deserialize(json, OfferDto::class.java)
            }
            "cancelledpayment" -> {
                context.deserialize(json, PaymentDto::class.java)
            }
            "sbppullaccept" -> {
                context.deserialize(json, TransactionPushPayload::class.java)
            }
            "notice" -> {
                // Going back through Gson applies the @JsonAdapter on NoticePushPayload, so the
                // same JsonElement is read a second time, by its noticeType.
                context.deserialize(json, NoticePushPayload::class.java)
            }
            "openchat" -> {
                context.deserialize(json, TokenCredentials::class.java)
            }
            "transaction" -> {
                context.deserialize(json, CardTransactionDto::class.java)
            }
            "transactiondeposit" -> {
                context.deserialize(json, AccountTransactionDto::class.java)
            }
            "transactionsbpay" -> {
                // Whole strings are compared, so "transactionsbpay" and "transactionsbp" cannot
                // shadow each other whatever their order.
                context.deserialize(json, ProductPaymentDto::class.java)
            }
            "transactionsbp" -> {
                context.deserialize(json, PeerTransferDto::class.java)
            }
            "invalidpassport" -> {
                context.deserialize(json, DeviceCredentials::class.java)
            }
            "simple" -> {
                context.deserialize(json, PartnerCredentials::class.java)
            }
            "jalrirex" -> {
                context.deserialize(json, AccountCredentials::class.java)
            }
            "zenlarel" -> {
                context.deserialize(json, ClientCredentials::class.java)
            }
            "approvednewcreditcard" -> {
                context.deserialize(json, AppCredentials::class.java)
            }
            "docsign" -> {
                context.deserialize(json, UserCredentials::class.java)
            }
            "code" -> {
                context.deserialize(json, CodeDto::class.java)
            }
            "jamcardoffer" -> {
                context.deserialize(json, SessionCredentials::class.java)
            }
            "creditapplicationstatus" -> {
                context.deserialize(json, CreditApplicationStatusDto::class.java)
            }
            "savingaccount" -> {
                context.deserialize(json, OfferPushPayload::class.java)
            }
            "savingaccountmoyvibor" -> {
                context.deserialize(json, LoanOfferDto::class.java)
            }
            "creditoffer" -> {
                context.deserialize(json, CreditOfferDto::class.java)
            }
            "deposits" -> {
                context.deserialize(json, PromoOfferDto::class.java)
            }
            "depositswelcome" -> {
                context.deserialize(json, CashbackOfferDto::class.java)
            }
            "depositprolongation" -> {
                context.deserialize(json, DepositOfferDto::class.java)
            }
            "onehundredandtencardoffer" -> {
                context.deserialize(json, ImageDescriptionDto::class.java)
            }
            "info" -> {
                context.deserialize(json, KeyValueListDto::class.java)
            }
            "personaloffercredit" -> {
                context.deserialize(json, IconDescriptionDto::class.java)
            }
            else -> {
                // An unknown type returns EmptyDto rather than null, so callers can tell an
                // unrecognised type apart from null input.
                EmptyDto
            }
        }
    }
}
