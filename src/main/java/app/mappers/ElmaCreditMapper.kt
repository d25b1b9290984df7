/*
 * Works as an RxJava Function, so a product load maps through it directly. The mapper keeps no
 * state, so the shared INSTANCE can serve every call. The product's nullable strings become empty
 * strings, while its numeric bounds and defaults are passed on unchanged.
 */
package app.mappers

import app.loan.application.AgreementTextsDto
import app.loan.application.LoanProduct
import io.reactivex.rxjava3.functions.Function
import money.CurrencyCode
import onboarding.AgreementTexts
import onboarding.CashbackRate
import onboarding.ClientProfile

/**
 * The credit product the loan API offers the client (its amount and term bounds, defaults, pictures, consents'
 * texts and rate options) as the profile the credit request's first step shows, field for field in order.
 * Absent texts become empty.
 */
class ElmaCreditMapper : Function<LoanProduct, ClientProfile> {
    override fun apply(product: LoanProduct): ClientProfile {
        // When the product has no hints, a new AgreementTextsDto is read instead, and orEmpty
        // turns any null it holds into an empty string, so every consent text and link below is
        // non-null.
        val texts = product.agreeTermsHints ?: AgreementTextsDto()
        return ClientProfile(
            product.title.orEmpty(),
            AgreementTexts(
                texts.getTermsTextGrey().orEmpty(), texts.getTermsTextBlue().orEmpty(), texts.getTermsHintError().orEmpty(),
                texts.getPersonalDataTextGrey().orEmpty(), texts.getPersonalDataTextBlue().orEmpty(),
                texts.getPersonalDataHintError().orEmpty(), texts.getThirdPartiesTextGrey().orEmpty(),
                texts.getThirdPartiesTextBlue().orEmpty(), texts.getThirdPartiesHintError().orEmpty(),
                texts.getBciTextGrey().orEmpty(), texts.getBciTextBlue().orEmpty(), texts.getBciHintError().orEmpty(),
                texts.getAdvertisingTextGrey().orEmpty(), texts.getAdvertisingTextBlue().orEmpty(),
                texts.getPersonalDataUrl().orEmpty(), texts.getThirdPartiesUrl().orEmpty(), texts.getBciUrl().orEmpty(),
                texts.getAdvertisingUrl().orEmpty()
            ),
            product.amountMin, product.amountMax, product.amountDefault, product.durationMonthsDefault,
            product.displayPercent, CurrencyCode(product.currency.orEmpty()),
            product.backgroundImageUrl.orEmpty(), product.foregroundImageUrl.orEmpty(),
            product.monthlyPaymentNotice.orEmpty(),
            product.options.orEmpty().map {
                // Each rate option keeps its amount and duration bounds and its percent, insurance
                // rate and fee as given; a missing options list gives an empty list of rates.
                CashbackRate(it.amountFrom, it.amountTo, it.percent, it.insuranceRate, it.commissionFee,
                    it.durationMonthsMin, it.durationMonthsMax)
            }
        )
    }

    companion object {
        @JvmField val INSTANCE = ElmaCreditMapper()
    }
}
