package debts

import io.reactivex.rxjava3.core.Completable

/**
 * The credits' debt notice source that `app.viewmodels.SwitchingProvider` case 22 wraps: the one
 * debt call of the credit repositories (`app.credit.CreditRepository.sendDebtLoadNotification`).
 */
interface DebtSource {

    fun sendDebtLoadNotification(id: Int, code1: Int, code2: Int): Completable
}
