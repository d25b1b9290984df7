/*
 * Implements CreditRepository by forwarding each call to CreditApi. Only two calls are adapted:
 * signing wraps the codes in a SignRequest, and the agreement's body becomes a byte array.
 */
package app.credit

import app.credit2.CreditProduct
import app.credit2.EmptyOperationsResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreditRepositoryImpl @Inject constructor(private val api: CreditApi) : CreditRepository {

    override fun getCredit(id: Int): Single<CreditProduct> = api.getCredit(id)

    override fun getPaymentPossibility(id: Int, signed: Boolean): Single<EmptyOperationsResult> =
        api.getPaymentPossibility(id, signed)

    /**
     * code1 and code2 keep their order in the request body.
     */
    override fun sendDebtLoadNotification(id: Int, code1: Int, code2: Int): Completable =
        api.sendDebtLoadNotification(id, CreditApi.SignRequest(code1, code2))

    /**
     * The agreement body is read whole into memory; the body is closed once read.
     */
    override fun getAgreement(documentId: Int): Single<ByteArray> =
        api.getAgreement(documentId).map { body -> body.use { it.bytes() } }

    /**
     * Errors from any of these calls pass through unchanged.
     */
    override fun sendInsuranceNotification(id: Int): Completable = api.sendInsuranceNotification(id)
}
