/*
 * Turns advertisement DTOs from SpecialOffersApi into SpecialOffer models in two steps: the
 * widgetType string selects a WidgetKind, and that kind selects which offer class is built from
 * the DTO's fields. Results keep the input order. Every branch that builds an offer forces
 * widgetName non-null, so a DTO without it throws NullPointerException and fails the mapping of
 * the whole list instead of being dropped.
 */
package app.specialoffers

import app.message.DepositType
import app.message.PaymentMode
import app.specialoffers.SpecialOffersApi.AdvertisementDto
import specialoffers.AccountOffer
import specialoffers.ApprovedOffer
import specialoffers.CardOffer
import specialoffers.CardRequestOffer
import specialoffers.ChatOffer
import specialoffers.CreditOffer
import specialoffers.DepositOffer
import specialoffers.LoanOffer
import specialoffers.ProductOffer
import specialoffers.SpecialOffer
import io.reactivex.rxjava3.functions.Function

class OffersMapper : Function<List<AdvertisementDto>, List<SpecialOffer>> {
    companion object {
        /**
         * SpecialOffersRepository passes this single instance to SingleMap, and the mapper keeps
         * no state between calls.
         */
        val MAPPER = OffersMapper()
    }

    // Widgets of an unknown type are skipped.
    override fun apply(advertisementDtos: List<AdvertisementDto>): List<SpecialOffer> {
        // Each DTO yields at most one offer. A missing or unrecognised widgetType falls to
        // WidgetKind.OPERATION, the second when returns null for it, and mapNotNull drops that
        // null.
        return advertisementDtos.mapNotNull { dto ->
            val kind = when (dto.widgetType) {
                "Deposit" -> WidgetKind.WALLET
                "CashCredit" -> WidgetKind.SIMPLE_PAYMENT
                "CharitableFund" -> WidgetKind.WALLET_TO_WALLET
                "PartnerCashback" -> WidgetKind.ADMIN
                "SavingAccount" -> WidgetKind.TRANSFER
                "SavingAccountLockoMyChoice" -> WidgetKind.MULTI_TRANSFER
                "CreditCard" -> WidgetKind.CARD_TO_CARD
                "MixedCard" -> WidgetKind.MOBILE
                "Galmelor" -> WidgetKind.INSTRUCTION
                "EvteDex" -> WidgetKind.PLANNED
                else -> WidgetKind.OPERATION
            }
            when (kind) {
                // Only widgetName is forced non-null; the other fields pass through as read.
                WidgetKind.SIMPLE_PAYMENT -> CreditOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                WidgetKind.WALLET -> {
                    // widgetSubType is compared with each DepositType's value, and no match gives
                    // DepositType.Unknown, so an unrecognised subtype string still builds a
                    // ProductOffer.
                    val deposit = DepositType.values().find { item -> item.value == dto.widgetSubType }
                        ?: DepositType.Unknown
                    ProductOffer(
                        dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                        dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                        dto.description, dto.pageUrl, deposit
                    )
                }
                WidgetKind.WALLET_TO_WALLET -> AccountOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                WidgetKind.ADMIN -> ChatOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                // SavingAccount builds a DepositOffer and SavingAccountLockoMyChoice builds a
                // LoanOffer, each with the same eleven arguments in the same order as CreditOffer.
                WidgetKind.TRANSFER -> DepositOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                WidgetKind.MULTI_TRANSFER -> LoanOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                // CreditCard and MixedCard share this branch and differ only in PaymentMode;
                // CardOffer takes neither widgetUrl nor pageUrl.
                WidgetKind.CARD_TO_CARD, WidgetKind.MOBILE -> {
                    // Inside this branch kind is CARD_TO_CARD or MOBILE, so CreditCard gives
                    // Card110 and MixedCard gives Mixed; the else is there because a when
                    // expression must be exhaustive.
                    val mode = when (kind) {
                        WidgetKind.CARD_TO_CARD -> PaymentMode.Card110
                        WidgetKind.MOBILE -> PaymentMode.Mixed
                        else -> PaymentMode.Unknown
                    }
                    CardOffer(
                        dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                        dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl,
                        dto.description, mode
                    )
                }
                // EvteDex builds an ApprovedOffer from the first eight fields and description,
                // without widgetUrl or pageUrl.
                WidgetKind.PLANNED -> ApprovedOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.description
                )
                // Galmelor also forces widgetUrl and mainText non-null, so one such DTO missing
                // either fails the whole list.
                WidgetKind.INSTRUCTION -> CardRequestOffer(
                    dto.widgetName!!, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl,
                    dto.widgetUrl!!, dto.mainText!!, dto.description
                )
                else -> null
            }
        }
    }
}
