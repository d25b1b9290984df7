package cardactivation

import app.livedata.ScreenDensityResolver
import app.promo.PromoBanner
import productcard.ProductCardItemModel

/**
 * The card activation widget from the banner: its title, text and button text as they come, its
 * image through the URL resolver (as ActionModelFactoryImpl resolves a promo's background).
 */
class CardActivationModelFactoryImpl(
    private val urlTemplateProcessor: ScreenDensityResolver
) : CardActivationModelFactory {

    override fun create(onClick: (PromoBanner) -> Unit, data: PromoBanner): ProductCardItemModel =
        ProductCardItemModel(
            data.title,
            data.text,
            data.buttonText,
            urlTemplateProcessor.resolveTemplate(data.backgroundUrl),
            { onClick(data) }
        )
}
