package app.forms2

import io.reactivex.rxjava3.internal.operators.single.SingleMap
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
    fun loadForm(formId: Long): SingleMap<*, AgreementWithConditions>

    /**
     * Загрузить значения формы при тарификации
     *
     * @param formId идентификатор форм
     * @param agreementSelection условия кредитного договора
     * @return загрузчик
     */
    fun loadFormWithParams(formId: Long, agreementSelection: AgreementSelection): SingleMap<*, LoanOffer>
}
