/*
 * Maps one pre-approved credit offer into a list of PlainPromoItem for the title section of
 * CreditRepositoryImpl. The offer is wrapped with listOf, so the loop runs once and the result
 * always holds exactly one item.
 */
package app.data.mapper

import app.promo.PlainPromoItem
import app.promo.PromoDetails
import com.idamobile.android.RaldeTo.R
import personal.RenriRoApi.CreditOffer
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер для предодобренного кредитного предложения
 */
class JalriRexMapper(private val repository: CreditRepositoryImpl) :
    Function<CreditOffer, List<PlainPromoItem?>> {

    override fun apply(dto: CreditOffer): List<PlainPromoItem?> {
        val iterable = listOf(dto)
        val details: MutableList<PlainPromoItem?> =
            ArrayList(iterable.size)

        for (creditOffer in iterable) {
            val mapCreditOfferTitle = creditOffer.title
            val mapCreditOfferImageUrl = creditOffer.backgroundUrl
            val mapCreditOfferDescription = creditOffer.text
            val mapCreditOfferAmount =
                if (creditOffer.amount == null) null else creditOffer.amount!!.toMoney()
            // A null buttonText falls back to the localized accept string read through the
            // repository's appContext.
            val mapCreditOfferActivationButtonTitle = if (creditOffer.buttonText == null)
                repository.appContext.getString(R.string.favorites_preapproved_credit_accept)
            else creditOffer.buttonText
            val mapCreditOfferAbout = creditOffer.offerText

            // The status code is fixed at 1 and no label is set. offerText fills the eighth
            // argument, which the application and status mappers leave null.
            val promoDetails = PromoDetails(
                mapCreditOfferTitle,
                mapCreditOfferImageUrl,
                mapCreditOfferDescription,
                mapCreditOfferAmount,
                1,
                null,
                mapCreditOfferActivationButtonTitle,
                mapCreditOfferAbout,
                null
            )
            details.add(PlainPromoItem(promoDetails))
        }

        return details
    }
}
