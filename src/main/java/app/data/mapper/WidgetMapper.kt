package app.data.mapper

import app.promo.PromoBanner
import personal.CardActivationBannerApi.CardActivationBanner
import ua.o_2

/**
 * Маппер для баннера
 */
internal object WidgetMapper :
    o_2<CardActivationBanner, PromoBanner> {
    /**
     * Copies banner fields one to one into a promo banner, without checks or defaults.
     */
    override fun apply(widget: CardActivationBanner): PromoBanner {
        return PromoBanner(
            widget.title,
            widget.text,
            widget.buttonText,
            widget.backgroundUrl
        )
    }
}
