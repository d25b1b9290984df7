/*
 * Contract gathering product lookups in one place: the list getters return nullable lists
 * synchronously, while the methods returning Single deliver requisites, service responses or a
 * position asynchronously.
 */
package app.products.facade

import accounts.AccountBankProduct
import app.card2.CardDetails
import app.tariffs.TariffDetails
import io.reactivex.rxjava3.core.Single
import productdto.AccountDetailsRequest
import productdto.IntEncoding
import productdto.RequisitesDto
import app.model.response.Position
import app.model.response.ServiceResponse

interface ProductsFacade {
    fun getAccumulationAccounts(): List<TariffDetails>?
    fun getProduct(productId: String): Single<RequisitesDto>
    fun getAccounts(): List<AccountBankProduct>?
    fun getProductByCode(code: String): Single<ServiceResponse>
    /**
     * Both the list and each card entry in it may be null.
     */
    fun getCards(): List<CardDetails?>?
    fun getAccountDetails(request: AccountDetailsRequest?): Single<Position>
    fun getProductDetails(id: Int, type: IntEncoding?): Single<ServiceResponse>
}
