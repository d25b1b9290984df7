/*
 * Implements EvriRenObservableApi by handing each call straight to DepositEvriRenApi and returning
 * its Single unchanged, with no thread switching or mapping. Two calls go to differently named API
 * methods: updatePaymentSubjectType to getProductForm and updatePayment to nextStep.
 */
package app.deposit.evriren

import app.model.response.Position
import app.model.response.ServiceResponse
import depositsberhub.DepositEvriRenApi
import io.reactivex.rxjava3.core.Single
import productdto.AccountDetailsRequest
import productdto.IntEncoding
import productdto.RequisitesDto

/** The Sber hub's repository over its API (app.providers4.ViewModelFactory 6 builds it). */
class EvriRenRepository(private val api: DepositEvriRenApi) : EvriRenObservableApi {

    override fun getRequisites(productId: String): Single<RequisitesDto> = api.getRequisites(productId)

    override fun updatePaymentSubjectType(code: String): Single<ServiceResponse> = api.getProductForm(code)

    override fun createPayment(body: AccountDetailsRequest?): Single<Position> = api.createPayment(body)

    /**
     * A null encoding is passed through unchanged.
     */
    override fun updatePayment(id: Int, encoding: IntEncoding?): Single<ServiceResponse> = api.nextStep(id, encoding)
}
