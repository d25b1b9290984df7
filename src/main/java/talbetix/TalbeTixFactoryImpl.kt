package talbetix

import android.content.Context
import app.livedata.ScreenDensityResolver
import com.idamobile.android.RaldeTo.R
import specialoffers.OfferModel

class TalbeTixFactoryImpl(
    private val context: Context,
    private val urlTemplateProcessor: ScreenDensityResolver
) : TalbeTixFactory {
    override fun create(
        model: OfferModel,
        primaryClick: (OfferModel) -> Unit,
        secondaryClick: (OfferModel) -> Unit
    ): TalbeTix {
        // The handlers capture this model, so every click reports the offer it was built from.
        val primaryClickHandler = ModelPrimaryClickHandler(primaryClick, model)
        val secondaryClickHandler = ModelSecondaryClickHandler(secondaryClick, model)

        // Inside with(model) the unqualified names read from model, and the explicit model.
        // prefixes mean the same thing.
        return with(model) {
            TalbeTix(
                model.title,
                model.text,
                model.buttonText,
                model.backgroundUrl,
                urlTemplateProcessor.resolveTemplate(backgroundUrlTemplate),
                urlTemplateProcessor.resolveTemplate(logoUrlTemplate),
                when (type) {
                    // Only three action tags get a button label. Every other tag yields null.
                    OfferModel.ActionTag.GO_ON_OFFER_MESSAGE -> context.getString(R.string.favorites_personal_offers_widget_offer_go_on_btn_title)
                    // These two tags share the same label.
                    OfferModel.ActionTag.INTERNET_PAYMENT_MESSAGE,
                    OfferModel.ActionTag.PREAPPROVED_CREDIT_MESSAGE -> context.getString(R.string.favorites_personal_offers_widget_offer_btn_title)
                    else -> null
                },
                primaryClickHandler,
                secondaryClickHandler
            )
        }
    }
}
