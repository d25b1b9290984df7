package app.data.mapper

import app.promo.PromoBanner
import app.ui.callbacks2.StatusProvider
import fb.q_2
import personal.CardActivationBannerApi
import personal.CardActivationBannerApi.CardActivationBanner

/**
 * Pairs the card activation banner request with the banner mapper.
 */
class WidgetSourceImpl(private val source: CardActivationBannerApi) : StatusProvider {
    override fun getStatus(): q_2<CardActivationBanner, PromoBanner> {
        return q_2(
            source.getCardActivationBanner(),
            WidgetMapper
        )
    }
}
