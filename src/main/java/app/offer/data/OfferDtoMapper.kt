/*
 * Converts the network offer DTO into the app's loan offer model, one field at a time, for use as
 * an RxJava map function. Numeric fields copy straight across and string fields are
 * force-unwrapped. The background URL is first passed through the repository's template resolver.
 */
package app.offer.data

import app.loans.model.LoanOffer
import io.reactivex.rxjava3.functions.Function

/**
 * Holds the repository only to reach its urlProcessor.
 */
class OfferDtoMapper(private val source: OfferRepositoryImpl) : Function<credit.offer.model.LoanOffer, LoanOffer> {

    override fun apply(dto: credit.offer.model.LoanOffer): LoanOffer {
        // Text fields the response leaves out throw here, as the model takes none of them null.
        val id: String = dto.id!!
        val amountStep: Int = dto.amountStep
        val maxAmount: Float = dto.maxAmount
        val maxAmountText: String = dto.maxAmountText!!
        val minAmount: Float = dto.minAmount
        val minAmountText: String = dto.minAmountText!!
        val termStep: Int = dto.termStep
        val maxTerm: Int = dto.maxTerm
        val maxTermText: String = dto.maxTermText!!
        val minTerm: Int = dto.minTerm
        val minTermText: String = dto.minTermText!!
        val interestRate: Float = dto.interestRate
        // A null returned by resolveTemplate throws here as well.
        val backgroundUrl: String = source.urlProcessor.resolveTemplate(dto.backgroundUrl)!!
        val title: String = dto.title!!
        val percentText: String = dto.percentText!!
        val percentTextFirst: String = dto.percentTextFirst!!
        val percentTextSecond: String = dto.percentTextSecond!!
        // The model's description slot is filled from the amount-per-month hint.
        val description: String = dto.amountPerMonthHint!!
        // Arguments are positional, so their order must match the order of the constructor's
        // parameters.
        return LoanOffer(id, amountStep, maxAmount, maxAmountText, minAmount,
            minAmountText, termStep, maxTerm, maxTermText, minTerm, minTermText, interestRate,
            backgroundUrl, title, percentText, percentTextFirst, percentTextSecond, description)
    }

}
