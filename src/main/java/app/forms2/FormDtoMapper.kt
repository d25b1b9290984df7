/*
 * Converts a LoanOffer DTO from the offer API into AgreementWithConditions. The result pairs an
 * AgreementContent holding texts, ids and dates with a LoanConditions holding tariff limits and
 * insurance blocks. FormRepositoryImpl.loadForm uses it as the mapper. It reads that repository's
 * urlTemplateProcessor to resolve the background URL.
 */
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
        // Several fields land under names unlike their source. amountStep and termStep become
        // amount and term, and the resolved backgroundUrl becomes contractNumber. issueDate and
        // issueDateEnd become mainDocument and secondaryDocument through
        // ActivityHelper.toDateValue. Each nonWorkingDays entry becomes a documents entry through
        // ActivityHelper.toLong, so an empty list gives empty documents.
        val agreementContent = AgreementContent(
            offerId = dto.id,
            amount = dto.amountStep,
            term = dto.termStep,
            contractNumber = formsRepository.urlTemplateProcessor.resolveTemplate(dto.backgroundUrl),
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
            mainDocument = ActivityHelper.toDateValue(dto.issueDate),
            secondaryDocument = ActivityHelper.toDateValue(dto.issueDateEnd),
            documents = dto.nonWorkingDays.map { ActivityHelper.toLong(it) }
        )

        // Tariff limits and insurance blocks are copied field by field; hasInsurance is always false
        // here.
        val conditions = LoanConditions(
            monthlyRate = dto.paymentPerMonth,
            minRate = dto.amountInsurances,
            insuranceFee = dto.interestRateWithOutInsurances,
            maxRate = dto.interestRate,
            maxAmount = dto.maxAmount,
            maxAmountText = dto.maxAmountText,
            minAmount = dto.minAmount,
            minAmountText = dto.minAmountText,
            maxTerm = dto.maxTerm,
            maxTermText = dto.maxTermText,
            minTerm = dto.minTerm,
            minTermText = dto.minTermText,
            blocks = dto.insurances.map {
                // Each insurance gives one block, in list order. id and groupId go into minValue
                // and maxValue, redColorText into required and value into enabled. Each hintText
                // span becomes an AgreementItem built from value, link, bold and clickable, in
                // that order.
                AgreementBlock(
                    minValue = it.id,
                    maxValue = it.groupId,
                    title = it.title,
                    text = it.text,
                    required = it.redColorText,
                    enabled = it.value,
                    hintTitle = it.hintTitle,
                    items = it.hintText.map { span ->
                        AgreementItem(span.value, span.link, span.bold, span.clickable)
                    }
                )
            },
            hasInsurance = false
        )
        return AgreementWithConditions(agreementContent, conditions)
    }
}
