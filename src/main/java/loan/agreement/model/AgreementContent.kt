/*
 * Holds an agreement screen's content: the offer id, amount and term, an optional contract number,
 * the titles, messages and consent labels shown, two LocalDate values and a list of calendar days.
 */
package loan.agreement.model

import calendar.CalendarDay
import org.threeten.bp.LocalDate

class AgreementContent(
    val offerId: Long,
    val amount: Int,
    val term: Int,
    val contractNumber: String?,
    val title: String,
    val headerMessage: String,
    val successComplete: String,
    val successCompleteTitle: String,
    val errorComplete: String,
    val errorCompleteTitle: String,
    val agreeWithContractLabel: String,
    val agreeWithTariffLabel: String,
    val agreeWithRightsLabel: String,
    val agreeWithDebtCollectionLabel: String,
    val agreeWithTribunalLabel: String,
    val changeInsurancesInfoText: String,
    val changeInsurancesInfoTitle: String,
    val mainDocument: LocalDate,
    val secondaryDocument: LocalDate,
    val documents: List<CalendarDay>
)
