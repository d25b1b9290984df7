package app.factory3

import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.confirm3.ConfirmationFlow
import app.productlist.viewmodel.ProductsSource
import app.promo.PromoOfferBase
import fb.l_2
import sa.n_2
import sa.w_2
import tariffs.TariffItem
import ua.o_2

class ProductsInteractorImpl(
    val repository: ProductsRepository,
    val allProductsInteractor: ProductsSource,
    val autoConfirmationInteractor: ConfirmationFlow
) : ProductsInteractor {

    val disposables = ta.a_2()

    override fun getAllProducts(): n_2<List<PromoOfferBase>> {

        // Loads products only while none are cached, so repeat calls start no new load.
        if (allProductsInteractor.products == null) {
            // starts loading; errors and results are ignored here
            val disposable = lb.a_2.f(
                allProductsInteractor.productsSingle,
                {},
                {}
            )

            // Keeps the subscription in disposables so it can be disposed together with the
            // others.
            p2.a_2.W(disposables, disposable)
        }

        // Results come from the title stream, filtered on every emission, not from the load above.
        return allProductsInteractor.title
            .map(ActiveProductFilter)
    }

    override fun loadDetails(): w_2<ProductInfo> {
        // ioMainSingle switches threads for the request and its result.
        return repository.fetchProducts().ioMainSingle()
    }

    override fun requestCreditLimit(
        product: PromoOfferBase, limit: Double
    ): l_2<*, *> {

        // The limit request is keyed by the product's bank account number.
        val source = repository.requestLimit(
            limit, product.bankAccountNumber.number
        ).ioMainSingle()

        // The confirmation mapper turns the confirmable result into the confirmation flow.
        return l_2(
            source,
            ConfirmationMapper(
                interactor = autoConfirmationInteractor
            )
        )
    }

    private object ActiveProductFilter : o_2<List<PromoOfferBase>, List<PromoOfferBase>> {

        override fun apply(products: List<PromoOfferBase>): List<PromoOfferBase> {
            // Cards pass only when their status flag is set; tariff items are always dropped.
            return products
                .filter { it.tag.a && it.currency.f() }
                .filter { !(it is CardDetails) || it.status.a }
                .filter { !(it is TariffItem) }
        }
    }

}
