/*
 * Maps an offer to an ActionModel whose action runs the handler with that same offer.
 */
package app.actions.model

import app.personal.offers.NewCardDocSignHandler
import app.livedata.ScreenDensityResolver
import app.promo.PromoOffer

class ActionModelFactoryImpl(
    private val urlTemplateProcessor: ScreenDensityResolver,
) : ActionModelFactory {

    override fun create(handler: NewCardDocSignHandler, model: PromoOffer): ActionModel {
        // The button text is the resolved background URL template. The description becomes the
        // hint, so a non-empty description makes the model unclickable.
        return ActionModel(
            title = model.title,
            subtitle = model.subtitle,
            buttonText = urlTemplateProcessor.resolveTemplate(model.backgroundUrl),
            hint = model.description,
            action = ActionInvoker(handler, model)
        )
    }

}
