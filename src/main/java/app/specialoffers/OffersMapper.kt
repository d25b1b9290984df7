package app.specialoffers

import app.callbacks2.ActionType
import app.message.DepositType
import app.message.PaymentMode
import app.specialoffers.SpecialOffersApi.AdvertisementDto
import specialoffers.SpecialOffer
import io.reactivex.rxjava3.functions.Function

/**
 * This mapper is stateless, so the shared MAPPER instance can be reused.
 */
class OffersMapper : Function<List<AdvertisementDto>, List<SpecialOffer>> {
    companion object {
        val MAPPER = OffersMapper()
    }

    // Widgets of an unknown type are skipped.
    override fun apply(advertisementDtos: List<AdvertisementDto>): List<SpecialOffer> {
        // mapNotNull drops every DTO whose kind has no branch below. For example, an unknown or
        // null widgetType maps to OPERATION and is dropped.
        return advertisementDtos.mapNotNull { dto ->
            val kind = when (dto.widgetType) {
                "Deposit" -> ActionType.WALLET
                "CashCredit" -> ActionType.SIMPLE_PAYMENT
                "CharitableFund" -> ActionType.WALLET_TO_WALLET
                "PartnerCashback" -> ActionType.ADMIN
                "SavingAccount" -> ActionType.TRANSFER
                "SavingAccountLockoMyChoice" -> ActionType.MULTI_TRANSFER
                "CreditCard" -> ActionType.CARD_TO_CARD
                "MixedCard" -> ActionType.MOBILE
                "Galmelor" -> ActionType.INSTRUCTION
                "EvteDex" -> ActionType.PLANNED
                else -> ActionType.OPERATION
            }
            // Each kind chooses one SpecialOffer subtype. Only kinds listed here produce an offer.
            when (kind) {
                ActionType.SIMPLE_PAYMENT -> SpecialOffer.Ad(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                // A widgetSubType that matches no DepositType value, or is null, becomes
                // DepositType.Unknown.
                ActionType.WALLET -> {
                    val deposit = DepositType.values().find { item -> item.value == dto.widgetSubType }
                        ?: DepositType.Unknown
                    SpecialOffer.Deposit(
                        dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                        dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                        dto.description, dto.pageUrl, deposit
                    )
                }
                ActionType.WALLET_TO_WALLET -> SpecialOffer.Account(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                ActionType.ADMIN -> SpecialOffer.Donate(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                ActionType.TRANSFER -> SpecialOffer.Cashback(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                ActionType.MULTI_TRANSFER -> SpecialOffer.Saving(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.widgetUrl,
                    dto.description, dto.pageUrl
                )
                // Both card kinds share one constructor and differ only in the payment mode. Card
                // does not receive widgetUrl or pageUrl.
                ActionType.CARD_TO_CARD, ActionType.MOBILE -> {
                    // The else branch cannot be reached here, because kind is always CARD_TO_CARD
                    // or MOBILE at this point.
                    val mode = when (kind) {
                        ActionType.CARD_TO_CARD -> PaymentMode.Card110
                        ActionType.MOBILE -> PaymentMode.Mixed
                        else -> PaymentMode.Unknown
                    }
                    SpecialOffer.Card(
                        dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                        dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl,
                        dto.description, mode
                    )
                }
                // Approved does not receive widgetUrl or pageUrl.
                ActionType.PLANNED -> SpecialOffer.Approved(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl, dto.description
                )
                // If widgetUrl or mainText is null, this throws, and the whole list fails to map
                // rather than just this one offer being skipped.
                ActionType.INSTRUCTION -> SpecialOffer.CardRequest(
                    dto.widgetName, dto.widgetTitle, dto.widgetSubTitle,
                    dto.adImageUrl, dto.adTitle, dto.adPercentTitle, dto.widgetPercent, dto.backgroundUrl,
                    dto.widgetUrl!!, dto.mainText!!, dto.description
                )
                else -> null
            }
        }
    }
}
