/*
 * Turns a list of offers into one carousel of card views, each wired to the handler through its
 * own OfferClickAction. The enum position of each offer's status picks a basic card, an action
 * card or no card, so the carousel may hold fewer views than the input. Positions above 14 throw
 * NoWhenBranchMatchedException. Views are inflated without a parent and kept in input order.
 */
package app.favorites.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.personal.offers.OnPersonalOfferClickRef
import app.livedata.ScreenDensityResolver
import app.ui.binding6.ActionCardBinding
import app.ui.binding6.BaseCardBinding
import com.idamobile.android.RaldeTo.R
import specialoffers.OfferModel

internal class OffersWidgetFactory(
    context: Context,
    private val urlTemplateProcessor: ScreenDensityResolver,
) : OffersWidgetFactoryContract {

    /**
     * Built once from the passed context and reused for every card.
     */
    private val inflater = LayoutInflater.from(context)

    private val appContext = context

    override fun create(
        list: List<OfferModel>,
        handler: OnPersonalOfferClickRef
    ): OffersCarousel {

        val views = mutableListOf<View>()

        list.forEach { offer ->
            val clickAction = OfferClickAction(handler, offer)
            // The card layout is chosen by the position of the offer state in its enum
            val view = when (offer.status.ordinal) {
                // In a basic card, secondText is used as the image address. An action card uses it
                // as the footer and resolves iconUrl for the image instead.
                0, 1 -> {
                    BaseCardBinding.inflate(
                        inflater,
                        null,
                        false,
                    ).apply {
                        this.viewModel = OfferItem(
                            title = offer.title,
                            subtitle = offer.secondTitle,
                            description = offer.text,
                            imageUrl = offer.secondText,
                            onClick = clickAction,
                        )
                    }.root
                }
                // The icon address goes through the density resolver, and a null result becomes an
                // empty string.
                2, 3, 4, 5, 6, 7, 8, 9, 11, 12 -> {
                    ActionCardBinding.inflate(
                        inflater,
                        null,
                        false,
                    ).apply {
                        this.viewModel = OfferStateItem(
                            title = offer.title,
                            subtitle = offer.secondTitle,
                            description = offer.text,
                            footer = offer.secondText,
                            imageUrl = urlTemplateProcessor.resolveTemplate(offer.iconUrl).orEmpty(),
                            secondaryText = when (offer.status.ordinal) {
                                // Only positions 2, 4 and 7 get a secondary text, which also turns
                                // the card's hasAction flag false.
                                2 -> {
                                    appContext.getString(R.string.favorites_personal_offers_widget_offer_go_on_btn_title)
                                }
                                4, 7 -> {
                                    appContext.getString(R.string.favorites_personal_offers_widget_offer_btn_title)
                                }
                                else -> {
                                    null
                                }
                            },
                            onClick = clickAction
                        )
                    }.root
                }
                // These states make no card, so the offer is dropped.
                10, 13, 14 -> {
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }

            if (view != null) views.add(view)
        }

        // toList hands over a copy rather than the mutable builder.
        return OffersCarousel(
            views = views.toList()
        )
    }
}
