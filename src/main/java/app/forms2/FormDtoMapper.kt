package app.forms2

import app.activity.ActivityHelper
import app.loan.LoanOffer
import app.rx.Function
import loan.agreement.model.AgreementBlock
import loan.agreement.model.AgreementContent
import loan.agreement.model.AgreementItem
import loan.agreement.model.AgreementWithConditions
import loan.agreement.model.LoanConditions

/**
 * Маппер Dto заявки, полученной в ответе, в данные заявки
 *
 */
class FormDtoMapper(
    private val formsRepository: FormRepositoryImpl
) : Function<LoanOffer, AgreementWithConditions> {

    /**
     * {@inheritDoc}
     */
    override fun apply(dto: LoanOffer): AgreementWithConditions {
        // The background link goes through the repository's template resolver, so a template in
        // the reply becomes a concrete URL.
        val agreementContent = AgreementContent(
            id = dto.id,
            amountStep = dto.amountStep,
            termStep = dto.termStep,
            backgroundUrl = formsRepository.urlTemplateProcessor.resolveTemplate(dto.backgroundUrl),
            title = dto.title,
            headerMessage = dto.headerMessage,
            successComplete = dto.successComplete,
            successCompleteTitle = dto.successCompleteTitle,
            errorComplete = dto.errorComplete,
            errorCompleteTitle = dto.errorCompleteTitle,
            agreeWithContractLabel = dto.agreeWithContractLabel,
            agreeWithTariffLabel = dto.agreeWithTariffLabel,
            agreeWithRightsLabel = dto.agreeWithRightsLabel,
            agreeWithDebtCollectionLabel = dto.agreeWithDebtCollectionLabel,
            agreeWithTribunalLabel = dto.agreeWithTribunalLabel,
            changeInsurancesInfoText = dto.changeInsurancesInfoText,
            changeInsurancesInfoTitle = dto.changeInsurancesInfoTitle,
            startDate = ActivityHelper.toDateValue(dto.issueDate),
            endDate = ActivityHelper.toDateValue(dto.issueDateEnd),
            nonWorkingDays = dto.nonWorkingDays.map { ActivityHelper.toLong(it) }
        )

        // Tariff limits and insurance blocks are copied field by field; isAmounts is always false
        // here.
        val conditions = LoanConditions(
            paymentPerMonth = dto.paymentPerMonth,
            amountInsurances = dto.amountInsurances,
            interestRateWithOutInsurances = dto.interestRateWithOutInsurances,
            interestRate = dto.interestRate,
            maxAmount = dto.maxAmount,
            maxAmountText = dto.maxAmountText,
            minAmount = dto.minAmount,
            minAmountText = dto.minAmountText,
            maxTerm = dto.maxTerm,
            maxTermText = dto.maxTermText,
            minTerm = dto.minTerm,
            minTermText = dto.minTermText,
            insurances = dto.insurances.map {
                // Each insurance becomes a block, and its hint spans become items keeping value,
                // link, bold and clickable flags.
                AgreementBlock(
                    id = it.id,
                    groupId = it.groupId,
                    title = it.title,
                    text = it.text,
                    isRedText = it.isRedColorText,
                    isValue = it.isValue,
                    hintTitle = it.hintTitle,
                    hintText = it.hintText.map { span ->
                        AgreementItem(span.value, span.link, span.isBold, span.isClickable)
                    }
                )
            },
            isAmounts = false
        )
        // Content and conditions are paired so the form screen gets both from one load.
        return AgreementWithConditions(agreementContent, conditions)
    }
}
