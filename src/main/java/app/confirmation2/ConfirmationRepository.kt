package app.confirmation2

import app.confirm.Confirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationRepository {

    /**
     * Запросить отправку одноразового кода подтверждения
     *
     * @param login логин
     * @param pushToken идентификатор устройства
     *
     * @return информация о запросе [SingleMap]<[ConfirmationService.SmsResponse], [Confirmable]>
     */
    fun requestConfirmation(login: String, pushToken: String?): SingleMap<ConfirmationService.SmsResponse, Confirmable>

    /**
     * Подтвердить отправленный код подтверждения
     *
     * @param confirmable информация о запросе [Confirmable]
     * @param code код подтверждения
     *
     * @return информация об успешном подтверждении [SingleMap]<[ConfirmationService.ConfirmResponse], [app.confirm.ConfirmResponse]>
     */
    fun confirmCode(confirmable: Confirmable, code: String): SingleMap<ConfirmationService.ConfirmResponse, app.confirm.ConfirmResponse>
}
