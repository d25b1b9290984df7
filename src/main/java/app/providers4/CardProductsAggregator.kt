/*
 * Merges five product sources into one PromoOfferBase list in a fixed order: cards, deposits,
 * accounts, credits, then accumulation accounts. The constructor seeds the cached list from each
 * source's getItems() and subscribes to every source's subject, so each emission rebuilds the
 * cache. When all five lists exist, the rebuilt list is pushed to title. getProductsSingle()
 * instead starts all five loads together and zips their results.
 */
package app.providers4

import app.livedata.Result
import app.livedata.toLoadState
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.DetailsViewModel
import app.productlist.viewmodel.ListState
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.productlist.viewmodel.ProductsSource
import app.promo.PromoOfferBase

class CardProductsAggregator(
    private val cardProductInteractor: ConfirmViewModel,
    private val depositProductInteractor: DetailsViewModel,
    private val accountProductInteractor: ProductViewModel,
    private val creditProductInteractor: ListState,
    private val accumulationAccountsInteractor: ProductListViewModel
) : ProductsSource {
    /**
     * Must be initialized before the init block runs. Subscribing there to a subject that already
     * holds a value calls updateProducts() at once, and that call may emit here.
     */
    private val title: io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoOfferBase>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    /**
     * Null while any source's getItems() is null. Only the init block and updateProducts() set it.
     */
    private var products: ArrayList<PromoOfferBase>?

    private fun combine(
        listProducts: List<*>?,
        listDeposits: List<*>?,
        listAccounts: List<*>?,
        listCredits: List<*>?,
        listOtherProducts: List<*>?
    ): ArrayList<PromoOfferBase>? {
        // All or nothing: one null input makes the whole result null instead of a partial list.
        // The casts are unchecked, so element types are not verified here. Lists of 2, 0, 1, 3 and
        // 1 items give 7 elements in argument order.
        return if (listProducts != null
            && listDeposits != null
            && listAccounts != null
            && listCredits != null
            && listOtherProducts != null) {
                ArrayList<PromoOfferBase>().also {
                    it.addAll(listProducts as Collection<PromoOfferBase>)
                    it.addAll(listDeposits as Collection<PromoOfferBase>)
                    it.addAll(listAccounts as Collection<PromoOfferBase>)
                    it.addAll(listCredits as Collection<PromoOfferBase>)
                    it.addAll(listOtherProducts as Collection<PromoOfferBase>)
        }
        } else null
    }

    override fun getProducts(): List<PromoOfferBase>? {
        return products
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoOfferBase>> {
       return title
    }

    override fun getProductsSingle(): io.reactivex.rxjava3.core.Single<List<PromoOfferBase>> {
        // Each getEvents() Single runs its consumer on success. Subscribing to the zip therefore
        // also refreshes every source's cache and subject, which in turn triggers
        // updateProducts().
        val cards = cardProductInteractor.getEvents().toLoadState()
        val deposits = depositProductInteractor.getEvents().toLoadState()
        val accounts = accountProductInteractor.getEvents().toLoadState()
        val credits = creditProductInteractor.getEvents().toLoadState()
        val otherAccounts = accumulationAccountsInteractor.getEvents().toLoadState()

        // If any result's getOrNull() gives null, combine() returns null and the !! throws a
        // NullPointerException, so the returned Single fails instead of emitting.
        return io.reactivex.rxjava3.core.Single.zipArray(
            io.reactivex.rxjava3.internal.functions.Functions.toFunction(io.reactivex.rxjava3.functions.Function5<Any, Any, Any, Any, Any, ArrayList<PromoOfferBase>> { t1, t2, t3, t4, t5 ->
                val cardList = (t1 as Result<*>).getOrNull() as List<*>?
                val depList = (t2 as Result<*>).getOrNull() as List<*>?
                val accountList = (t3 as Result<*>).getOrNull() as List<*>?
                val creditList = (t4 as Result<*>).getOrNull() as List<*>?
                val otherProducts = (t5 as Result<*>).getOrNull() as List<*>?

                combine(
                    cardList,
                    depList,
                    accountList,
                    creditList,
                    otherProducts
                )!!
            }),
            cards,
            deposits,
            accounts,
            credits,
            otherAccounts
        )
    }

    /**
     * Seeds the cache from whatever the sources already hold, so getProducts() can answer before any
     * event.
     */
    init {
        products = combine(cardProductInteractor.getItems(),
            depositProductInteractor.getItems(),
            accountProductInteractor.getItems(),
            creditProductInteractor.getItems(),
            accumulationAccountsInteractor.getItems())

        val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
        disposables.add(cardProductInteractor.getTitle().subscribe { updateProducts() })
        disposables.add(depositProductInteractor.getTitle().subscribe { updateProducts() })
        disposables.add(accountProductInteractor.getTitle().subscribe { updateProducts() })
        disposables.add(creditProductInteractor.getTitle().subscribe { updateProducts() })
        disposables.add(accumulationAccountsInteractor.getTitle().subscribe { updateProducts() })
    }

    /**
     * Rereads every source's getItems() instead of using the emitted value. This works because
     * each consumer stores its list before emitting. title gets a value only when all five lists
     * are present; otherwise products becomes null and nothing is emitted.
     */
    private fun updateProducts() {
        products = combine(
            cardProductInteractor.getItems(),
            depositProductInteractor.getItems(),
            accountProductInteractor.getItems(),
            creditProductInteractor.getItems(),
            accumulationAccountsInteractor.getItems()
        )
        products?.let {
            title.onNext(it)
        }
    }
}
