package app.deposit.evriren

import app.model.response.Position
import app.model.response.ServiceResponse
import io.reactivex.rxjava3.core.Single
import productdto.AccountDetailsRequest
import productdto.IntEncoding
import productdto.RequisitesDto

/**
 * The Sber hub's repository, as ProductsFacadeImpl calls it for the Sber payment form: a
 * product's requisites, the form of a product's first step, the payment of the last step (the
 * operation's index) and each next step of a form. [EvriRenRepository] makes the calls through
 * depositsberhub.DepositEvriRenApi.
 */
interface EvriRenObservableApi {

    fun getRequisites(productId: String): Single<RequisitesDto>

    fun updatePaymentSubjectType(code: String): Single<ServiceResponse>

    fun createPayment(body: AccountDetailsRequest?): Single<Position>

    fun updatePayment(id: Int, encoding: IntEncoding?): Single<ServiceResponse>
}
