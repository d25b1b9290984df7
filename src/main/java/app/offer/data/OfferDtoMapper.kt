package app.offer.data

import app.offer.model.LoanOffer
import io.reactivex.functions.Function

/**
 * Converts the API offer DTO into the app LoanOffer, field by field.
 */
class OfferDtoMapper(private val source: OfferRepositoryImpl) : Function<credit.offer.model.LoanOffer, LoanOffer> {

    override fun apply(dto: credit.offer.model.LoanOffer): LoanOffer {
        // Fields are read by position with componentN, so reordering DTO properties silently
        // shifts values.
        val id: String = dto.component1()
        val amountStep: Double = dto.component2()
        val maxAmount: Double = dto.component3()
        val maxAmountText: String = dto.component4()
        val minAmount: Double = dto.component5()
        val minAmountText: String = dto.component6()
        val termStep: Int = dto.component7()
        val maxTerm: Int = dto.component8()
        val maxTermText: String = dto.component9()
        val minTerm: Int = dto.component10()
        val minTermText: String = dto.component11()
        val interestRate: Double = dto.component12()
        // Only the background URL is changed; it goes through the resolver's resolveTemplate
        // first.
        val backgroundUrl: String = source.urlProcessor.resolveTemplate(dto.component13())
        val title: String = dto.component14()
        val percentText: String = dto.component15()
        val percentTextFirst: String = dto.component16()
        val percentTextSecond: String = dto.component17()
        val description = dto.component18()
        // Argument order must match the LoanOffer constructor exactly, since many neighbours share
        // a type.
        return LoanOffer(id, amountStep, maxAmount, maxAmountText, minAmount,
            minAmountText, termStep, maxTerm, maxTermText, minTerm, minTermText, interestRate,
            backgroundUrl, title, percentText, percentTextFirst, percentTextSecond, description)
    }

}
