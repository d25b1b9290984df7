package personaloffersign

import android.content.Context
import app.livedata.ScreenDensityResolver
import app.personal.offers.OnPersonalOfferSignRef
import app.personal.offers.OnPersonalTalbeTixCloseRef
import com.idamobile.android.RaldeTo.R
import signwidget.SignWidgetItem
import specialoffers.OfferModel
import specialoffers.OfferStatus

/**
 * The personal offer sign widget from the offer, read as talbetix.TalbeTixFactoryImpl reads an
 * offer for its advert: the texts in the same order, the background and icon through the URL
 * resolver, and a button only for the statuses that have a label. Without a button the whole card
 * takes the click.
 */
class PersonalOfferSignWidgetFactoryImpl(
    private val context: Context,
    private val urlTemplateProcessor: ScreenDensityResolver
) : PersonalOfferSignWidgetFactory {

    override fun create(widget: OfferModel, onClick: OnPersonalOfferSignRef, onClose: OnPersonalTalbeTixCloseRef): SignWidgetItem {
        val buttonText = when (widget.status) {
            OfferStatus.ApplicationEdit -> context.getString(R.string.favorites_personal_offers_widget_offer_go_on_btn_title)
            OfferStatus.Approved,
            OfferStatus.DocSign -> context.getString(R.string.favorites_personal_offers_widget_offer_btn_title)
            else -> null
        }
        return SignWidgetItem(
            widget.title,
            widget.text,
            widget.secondTitle,
            widget.secondText,
            buttonText,
            urlTemplateProcessor.resolveTemplate(widget.backgroundUrl),
            urlTemplateProcessor.resolveTemplate(widget.iconUrl),
            clickable = buttonText == null,
            showButton = buttonText != null,
            onAction = { onClick(widget) },
            onClose = { onClose(widget) }
        )
    }
}
