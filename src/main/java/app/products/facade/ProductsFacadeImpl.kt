/*
 * Implements the product facade by delegation. The three list getters read items from the view
 * models passed in. The four Single methods forward to the deposit observable API and pass its
 * result through ioMainSingle. The facade method names differ from the calls they forward to:
 * getProductByCode uses updatePaymentSubjectType, getAccountDetails uses createPayment,
 * getProductDetails uses updatePayment. All dependencies are assigned once in init.
 */
package app.products.facade

import accounts.AccountBankProduct
import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.deposit.evriren.EvriRenObservableApi
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.tariffs.TariffDetails
import io.reactivex.rxjava3.core.Single
import productdto.AccountDetailsRequest
import productdto.IntEncoding
import productdto.RequisitesDto
import app.model.response.Position
import app.model.response.ServiceResponse

class ProductsFacadeImpl(pelmeFenRepository: EvriRenObservableApi, cardsInteractor: ConfirmViewModel, accountsInteractor: ProductViewModel, drareNexInteractor: ProductListViewModel) : ProductsFacade {
    /**
     * Holds the pelmeFenRepository constructor argument; init stores it under this different name.
     */
    val productRepository: EvriRenObservableApi
    val cardsInteractor: ConfirmViewModel
    val accountsInteractor: ProductViewModel
    val drareNexInteractor: ProductListViewModel

    override fun getAccumulationAccounts(): List<TariffDetails>? {
        return drareNexInteractor.getItems()
    }

    override fun getProduct(productId: String): Single<RequisitesDto> {
        return ioMainSingle(productRepository.getRequisites(productId))
    }

    override fun getAccounts(): List<AccountBankProduct>? {
        return accountsInteractor.getItems()
    }

    /**
     * The code goes to updatePaymentSubjectType unchanged, and the emitted ServiceResponse is
     * returned as is.
     */
    override fun getProductByCode(code: String): Single<ServiceResponse> {
        return ioMainSingle(productRepository.updatePaymentSubjectType(code))
    }

    override fun getCards(): List<CardDetails?>? {
        return cardsInteractor.getItems()
    }

    /**
     * The request body, possibly null, is passed to createPayment unchanged.
     */
    override fun getAccountDetails(body: AccountDetailsRequest?): Single<Position> {
        return ioMainSingle(productRepository.createPayment(body))
    }

    /**
     * The id and encoding go straight to updatePayment.
     */
    override fun getProductDetails(id: Int, encoding: IntEncoding?): Single<ServiceResponse> {
        return ioMainSingle(productRepository.updatePayment(id, encoding))
    }

    init {
        productRepository = pelmeFenRepository
        this.cardsInteractor = cardsInteractor
        this.accountsInteractor = accountsInteractor
        this.drareNexInteractor = drareNexInteractor
    }
}
