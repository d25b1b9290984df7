package app.forms2

import app.livedata.ScreenDensityResolver
import app.loader.Loader
import app.loan.LoanCalcRequest
import app.loan.LoanOffer
import app.offer.api.OfferApi
import app.util5.LoanOfferMapper
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions

/**
 * Репозиторий форм заявок
 *
 */
class FormRepositoryImpl(
    val api: OfferApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : FormRepository {

    /**
     * {@inheritDoc}
     */
    override fun loadForm(formId: Long): Loader<AgreementWithConditions> {
        // The mapper receives this repository so it can reach the URL template resolver.
        return Loader(
            source = api.getApprovedOffer(formId),
            mapper = FormDtoMapper(this)
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun loadFormWithParams(formId: Long, agreementSelection: AgreementSelection): Loader<LoanOffer> {
        // The tariff request puts selected into amount, total into term and checkedById into
        // insuranceId; the reply goes through LoanOfferMapper, not FormDtoMapper.
        return Loader(
            source = api.postTariff(offerId = formId, request = LoanCalcRequest(
                amount = agreementSelection.selected,
                term = agreementSelection.total,
                insuranceId = agreementSelection.checkedById
            )),
            mapper = LoanOfferMapper
        )
    }
}
