/*
 * Credit calls as the screens use them: the sign codes come as two ints and the agreement comes
 * back as bytes. CreditRepositoryImpl fills each one through CreditApi.
 */
package app.credit

import app.credit2.CreditProduct
import app.credit2.EmptyOperationsResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CreditRepository {
    fun getCredit(id: Int): Single<CreditProduct>
    fun getPaymentPossibility(id: Int, signed: Boolean): Single<EmptyOperationsResult>
    fun sendDebtLoadNotification(id: Int, code1: Int, code2: Int): Completable
    fun getAgreement(documentId: Int): Single<ByteArray>
    fun sendInsuranceNotification(id: Int): Completable
}
