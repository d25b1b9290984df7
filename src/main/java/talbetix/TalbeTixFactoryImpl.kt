/*
 * Turns an OfferModel into a TalbeTixModel for display. The text fields are copied as they are,
 * and the background and icon URLs go through the ScreenDensityResolver. The button label is a
 * string resource chosen by the offer's status. Both click callbacks are wrapped in handlers bound
 * to this offer.
 */
package talbetix

import android.content.Context
import app.livedata.ScreenDensityResolver
import com.idamobile.android.RaldeTo.R
import specialoffers.OfferModel
import specialoffers.OfferStatus

class TalbeTixFactoryImpl(
    private val context: Context,
    private val urlTemplateProcessor: ScreenDensityResolver
) : TalbeTixFactory {
    override fun create(
        model: OfferModel,
        primaryClick: (OfferModel) -> Unit,
        secondaryClick: (OfferModel) -> Unit
    ): TalbeTixModel {
        // Each handler captures this model, so a callback shared across offers still receives the
        // offer that was clicked.
        val primaryClickHandler = ModelPrimaryClickHandler(primaryClick, model)
        val secondaryClickHandler = ModelSecondaryClickHandler(secondaryClick, model)

        return with(model) {
            // The arguments are positional, so their order must match TalbeTixModel's constructor.
            TalbeTixModel(
                model.title,
                model.text,
                model.secondTitle,
                model.secondText,
                urlTemplateProcessor.resolveTemplate(backgroundUrl),
                urlTemplateProcessor.resolveTemplate(iconUrl),
                when (status) {
                    // Only three offer statuses get a button label. Every other status yields null.
                    OfferStatus.ApplicationEdit -> context.getString(R.string.favorites_personal_offers_widget_offer_go_on_btn_title)
                    // These two statuses share the same label.
                    OfferStatus.Approved,
                    OfferStatus.DocSign -> context.getString(R.string.favorites_personal_offers_widget_offer_btn_title)
                    else -> null
                },
                primaryClickHandler,
                secondaryClickHandler
            )
        }
    }
}
