package app.forms2

import app.loader.Loader
import app.loan.LoanOffer
import loan.agreement.model.AgreementSelection
import loan.agreement.model.AgreementWithConditions

/**
 * Репозиторий форм заявок
 *
 */
interface FormRepository {

    /**
     * Загрузить данные формы заявки
     *
     * @param formId идентификатор формы
     */
    fun loadForm(formId: Long): Loader<AgreementWithConditions>

    /**
     * Загрузить значения формы при тарификации
     *
     * @param formId идентификатор форм
     * @param agreementSelection условия кредитного договора
     * @return загрузчик
     */
    fun loadFormWithParams(formId: Long, agreementSelection: AgreementSelection): Loader<LoanOffer>
}
