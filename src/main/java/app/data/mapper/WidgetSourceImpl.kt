/*
 * Implements StatusProvider with the card activation banner request, turning the single banner
 * response into a PromoBanner via WidgetMapper.
 */
package app.data.mapper

import app.promo.PromoBanner
import app.ui.callbacks2.StatusProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.CardActivationBannerApi
import personal.CardActivationBannerApi.CardActivationBanner

class WidgetSourceImpl(private val source: CardActivationBannerApi) : StatusProvider {
    override fun getStatus(): SingleMap<CardActivationBanner, PromoBanner> {
        return SingleMap(
            source.getCardActivationBanner(),
            WidgetMapper
        )
    }
}
