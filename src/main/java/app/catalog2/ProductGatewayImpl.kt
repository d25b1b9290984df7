/*
 * Implements ProductGateway by passing each call to one of three injected sources, filtering the
 * product list and wrapping the index for confirmation.
 */
package app.catalog2

import accounts.AccountBankProduct
import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.confirm3.ConfirmationFlow
import app.productlist.viewmodel.ProductsSource
import app.savingaccount2.SavingAccountDataSource
import app.tariffs.TariffDetails
import confirmation6.SecureSourceConfirmable
import io.reactivex.rxjava3.core.Single

class ProductGatewayImpl(
    val repository: SavingAccountDataSource,
    val allProductsInteractor: ProductsSource,
    val autoConfirmationInteractor: ConfirmationFlow
) : ProductGateway {

    /**
     * The cast is unchecked: at runtime only the Single itself is checked, so a non-Int item fails
     * later, where a subscriber reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadCount(step: Int, type: String?) = ioMainSingle(
        repository.deleteSavingAccount(step, type) as Single<Int>
    )

    /**
     * Returns null when getProducts gives null; otherwise returns a new list that keeps only
     * CardDetails, AccountBankProduct and TariffDetails items in source order, so [CardDetails,
     * other, TariffDetails] gives [CardDetails, TariffDetails].
     */
    override fun loadAllProducts()
            = allProductsInteractor.getProducts()?.filterTo(ArrayList()) {
        it is CardDetails || it is AccountBankProduct || it is TariffDetails
    }

    override fun autoConfirm(index: Int)
            = autoConfirmationInteractor.confirm(SecureSourceConfirmable(index))
}
