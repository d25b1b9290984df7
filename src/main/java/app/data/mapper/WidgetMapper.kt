/*
 * Copies the title, text, button text and background URL of the card activation banner into a
 * PromoBanner, field for field, with no defaults or checks.
 */
package app.data.mapper

import app.promo.PromoBanner
import personal.CardActivationBannerApi.CardActivationBanner
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер для баннера
 */
internal object WidgetMapper :
    Function<CardActivationBanner, PromoBanner> {
    override fun apply(widget: CardActivationBanner): PromoBanner {
        return PromoBanner(
            widget.title,
            widget.text,
            widget.buttonText,
            widget.backgroundUrl
        )
    }
}
