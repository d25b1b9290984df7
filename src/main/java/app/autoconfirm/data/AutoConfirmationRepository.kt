package app.autoconfirm.data

import io.reactivex.rxjava3.core.Single

/**
 * Account closing's status call: for an account id it gives the number the closing confirmation
 * is started with.
 */
interface AutoConfirmationRepository {
    fun loadStatus(depositId: Int): Single<Int>
}
