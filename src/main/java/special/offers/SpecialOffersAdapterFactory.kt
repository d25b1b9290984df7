/*
 * Builds the special offers list adapter. create wraps a new SpecialOffersAdapter in a
 * SpecialOfferAdapterHolder. The inner adapter uses the factory's lifecycle owner and URL template
 * resolver. For each offer it builds a SpecialOfferUi, whose button runs OfferClickAction, then
 * OfferTypeDispatcher, then the click handler, and whose banner view gets BannerAnimator.
 */
package special.offers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.livedata.ScreenDensityResolver
import app.personal.offers.SpecialOfferClickHandler
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R
import specialoffers.SpecialOffer

class SpecialOffersAdapterFactory(
    lifecycleOwner: LifecycleOwner,
    urlTemplateProcessor: ScreenDensityResolver
) : SpecialOffersFactory {

    val lifecycleOwner: LifecycleOwner = lifecycleOwner
    val urlTemplateProcessor: ScreenDensityResolver = urlTemplateProcessor

    override fun create(
        specialOffers: List<SpecialOffer>,
        onOfferClick: SpecialOfferClickHandler
    ): SpecialOfferAdapterHolder {
        return SpecialOfferAdapterHolder(
            SpecialOffersAdapter(specialOffers, onOfferClick)
        )
    }

    /**
     * Inner class so it can reach the outer lifecycleOwner, which goes to the Amount base, and
     * urlTemplateProcessor, which buildItem uses.
     */
    inner class SpecialOffersAdapter(
        items: List<SpecialOffer>,
        onOfferClick: SpecialOfferClickHandler
    ) : Amount<SpecialOffer>(0, 2, lifecycleOwner, items) {

        private val onOfferClick = onOfferClick

        init {
            // Registered once per adapter, mapping SpecialOffer items to the favorites offer
            // layout.
            registerItemLayout(SpecialOffer::class.java, R.layout.favorites_special_offer_item, 18)
        }

        override fun buildItem(context: Context, data: SpecialOffer): SpecialOfferUi {
            val onButtonClick = OfferClickAction(
                OfferTypeDispatcher(onOfferClick),
                data
            )
            // Missing descriptions and unresolved button text become empty strings, while link is
            // passed on as it is, so a null or empty link hides the subtitle through showSubtitle.
            return SpecialOfferUi(
                data.description.orEmpty(),
                data.link,
                urlTemplateProcessor.resolveTemplate(data.text).orEmpty(),
                onButtonClick,
                BannerAnimator(this, context)
            )
        }
    }
}
