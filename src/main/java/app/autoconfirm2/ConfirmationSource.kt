/*
 * Contract for fetching one confirmation by id, fetching all of them, and auto-confirming a
 * SecureConfirmable, each as a Single.
 */
package app.autoconfirm2

import confirmation6.SecureConfirmable
import io.reactivex.rxjava3.core.Single
import tariff2.ItemId
import tariff2.TariffInfo

interface ConfirmationSource {
    fun getConfirmation(id: String): Single<ItemId>
    fun autoConfirm(confirmable: SecureConfirmable): Single<*>
    fun getConfirmations(): Single<TariffInfo>
}
