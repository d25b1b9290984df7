/*
 * Joins a product source, a repository and a confirmation flow. getAllProducts starts a background
 * load only when the source has nothing yet, then returns the source's stream passed through
 * ActiveProductFilter. loadDetails and requestCreditLimit move repository calls off the main
 * thread with ioMainSingle, and the latter chains into the confirmation flow.
 */
package app.factory3

import app.torsafen.ioMainSingle
import app.card2.CardDetails
import app.confirm3.ConfirmationFlow
import app.productlist.viewmodel.ProductsSource
import app.promo.PromoOfferBase
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import tariffs.TariffItem
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProductsInteractorImpl(
    val repository: ProductsRepository,
    val allProductsInteractor: ProductsSource,
    val autoConfirmationInteractor: ConfirmationFlow
) : ProductsInteractor {

    /**
     * Keeps the background load subscriptions started by getAllProducts.
     */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun getAllProducts(): Observable<List<PromoOfferBase>> {

        // Any non-null result, even an empty list, counts as loaded, so no new load starts.
        if (allProductsInteractor.getProducts() == null) {
            // starts loading; errors and results are ignored here
            val disposable = allProductsInteractor.getProductsSingle().subscribeBy(
                {},
                {}
            )

            disposables += disposable
        }

        // Callers get getTitle's stream, not the single above, with the filter applied to each
        // emitted list.
        return allProductsInteractor.getTitle()
            .map(ActiveProductFilter)
    }

    override fun loadDetails(): Single<ProductInfo> {
        return repository.fetchProducts().ioMainSingle()
    }

    override fun requestCreditLimit(
        product: PromoOfferBase, limit: Double
    ): SingleFlatMap<*, ConfirmationStage> {

        // The !! throws at call time if the product has no category, before any Single exists.
        val source = repository.requestLimit(
            limit, product.category!!.number
        ).ioMainSingle()

        // Confirmation starts only after the limit request succeeds. An error from that request
        // skips confirmation and reaches the subscriber.
        return SingleFlatMap(
            source,
            ConfirmationMapper(
                interactor = autoConfirmationInteractor
            )
        )
    }

    private object ActiveProductFilter : Function<List<PromoOfferBase>, List<PromoOfferBase>> {

        override fun apply(products: List<PromoOfferBase>): List<PromoOfferBase> {
            // Keeps primary ruble items, keeps CardDetails only when available, and drops every
            // TariffItem. For example, a primary ruble CardDetails with an unavailable status is
            // removed. A null tag makes !! throw inside map, which errors the stream.
            return products
                .filter { it.tag!!.primary && it.currency.isRub() }
                .filter { !(it is CardDetails) || it.status!!.isAvailable }
                .filter { !(it is TariffItem) }
        }
    }

}
