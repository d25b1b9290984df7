/*
 * Loads a driver's fines and the ruble products, turns them into list and payment screen states,
 * and takes a payment through to confirmation. Each state goes into a LiveData that the init block
 * observes with the lifecycle owner and forwards to the view or router, so updates reach them only
 * while the owner is at least started. Loading runs on create and on reload. A successful load
 * stores the priced penalty items, which the two pay methods filter, check with canPay and pass to
 * startPayment. The product subscription lives from start to stop, and pending load and payment
 * work is disposed on destroy.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

import app.lifecycle2.EmptyAction
import app.factory2.AppDependencies
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.message.ServiceError
import app.card2.CardDetails
import app.scheduler.Clock
import confirmation6.BaseConfirmable
import confirmation6.ConfirmationInfoWithData
import confirmation6.SourceConfirmationInfo
import app.confirmation.events.ConfirmationInteractor
import confirmationimpl.ConfirmationInteractorImpl
import countdown.CountdownPart
import countdown.CountdownUnit
import money.CurrencyCode
import money.Money
import app.promo.PromoOfferBase
import app.penalty.PayPenalty
import app.penalty.PenaltyList
import penalties.lanmeno.PaymentView
import penalties.lanmeno.PenaltyListData
import penalties.lanmeno.PenaltyListView
import penalties.lanmeno.PenaltyPaymentError
import penalties.lanmeno.TransferProductListener
import app.documents.penalties.DocumentsRepository
import app.documents.penalties.DocumentsRepositoryImpl
import app.productlist.viewmodel.ProductsSource
import app.util.AppUtils
import io.reactivex.rxjava3.disposables.Disposable as j_2
import kotlin.math.max
import kotlin.math.min

internal class PenaltyListPresenterImpl(
    private val timeProvider: Clock,
    private val view: PenaltyListView,
    private val router: PaymentView,
    penaltyRepositoryImpl: DocumentsRepositoryImpl,
    private val analytics: AppDependencies,
    paymentApiImpl: ConfirmationInteractorImpl,
    private val userSession: ProductsSource,
    private val lifecycleOwner: LifecycleOwner,
) : TransferProductListener, DefaultLifecycleObserver {

    /**
     * Product stream subscription opened in onStart and disposed in onStop, so each start makes a
     * new one.
     */
    private var subscription: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * The running penalty load; loadPenalties disposes it before starting another, so an older
     * load's result cannot overwrite a newer one.
     */
    private var loadDisposable: j_2? = null
    private var paymentDisposable: j_2? = null

    private val penaltyRepository: DocumentsRepository = penaltyRepositoryImpl
    private val paymentApi: ConfirmationInteractor = paymentApiImpl

    val products = MutableLiveData<List<PromoOfferBase>>()
    /**
     * Items that can be paid; set only when a load ends in LoadedState, and reset to empty at the
     * start of every successful load.
     */
    private var penalties = emptyList<PenaltyItem>()
    private val listState = MutableLiveData<ListState>()
    val paymentState = MutableLiveData<PaymentState>()
    val errorState = MutableLiveData<BriefError>()
    val confirmationState = MutableLiveData<ConfirmationEvent>()

    /**
     * The zip combiner discards the product list and keeps the penalty list, so zipping only makes
     * the load wait until products arrive.
     */
    private val ListCombiner = io.reactivex.rxjava3.functions.BiFunction<PenaltyList, List<PromoOfferBase>, PenaltyList> { list: PenaltyList, _: List<PromoOfferBase> ->
        list
    }

    // Models

    data class BriefError(val type: PenaltyPaymentError, val message: String?)

    sealed class ListState {
        object LoadingState : ListState()
        object EmptyState : ListState()
        class ErrorState(val type: PenaltyPaymentError, val message: String?) : ListState()
        class ReadyState(val result: PenaltyListData) : ListState()
        class LoadedState(val result: PenaltyListData) : ListState()
    }

    sealed class ConfirmationEvent {
        object Finished : ConfirmationEvent()
        object Cancelled : ConfirmationEvent()
        class Summary(val status: Int, val count: Int, val primary: Money?, val secondary: Money?) : ConfirmationEvent()
        class ConfirmRequired(val confirmationInfo: SourceConfirmationInfo) : ConfirmationEvent()
    }

    // Initialization

    init {
        // LiveData delivers these only while the owner is active, and it resends the latest value
        // when the owner becomes active again.
        products.observe(lifecycleOwner) { list ->
            view.showProducts(list)
        }

        listState.observe(lifecycleOwner) { state ->
            when (state) {
                ListState.LoadingState -> view.showLoadingState()
                ListState.EmptyState -> view.showEmptyState()
                is ListState.ErrorState -> view.showErrorState(state.type, state.message)
                is ListState.ReadyState -> view.showReadyState(state.result)
                is ListState.LoadedState -> view.showLoadedState(state.result)
            }
        }

        paymentState.observe(lifecycleOwner) { state ->
            view.showPaymentState(state)
        }

        errorState.observe(lifecycleOwner) { event ->
            view.showPaymentError(event.type, event.message)
        }

        confirmationState.observe(lifecycleOwner) { event ->
            when (event) {
                ConfirmationEvent.Cancelled -> router.hidePaymentView()
                ConfirmationEvent.Finished -> router.openProductSelection()
                is ConfirmationEvent.ConfirmRequired -> router.showConfirmRequired(event.confirmationInfo)
                is ConfirmationEvent.Summary -> router.showConfirmationSummary(event.status, event.count, event.primary, event.secondary)
            }
        }

        // Registering here makes onCreate, and therefore the first load, run once the owner
        // reaches the created state.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Private methods

    private fun buildPenaltyList(penaltyList: PenaltyList): PenaltyListData {
        // Discount expiry and relevance dates arrive in seconds (they are multiplied by 1000
        // below), so the clock is cut to seconds to compare with them.
        val now = timeProvider.now() / 1000

        // If two documents share a number, the later one wins; a penalty with no document
        // reference looks up a null key.
        val documentsWithNumber = penaltyList.documents.associateBy { document -> document.documentNumber }

        val penalties = penaltyList.penalties.items.map { penalty ->
            val driverDocument = documentsWithNumber[penalty.documentReference?.number]
            // A discount whose expiry is at or before now is dropped, so the penalty is priced and
            // paid at its full amount.
            val calculation = penalty.discount?.let { discount ->
                if (discount.expirationDate > now) {
                    PenaltyItem.Calculation(
                            percent = discount.percent,
                            deadline = discount.expirationDate * 1000,
                            amount = discount.percent.toDouble().let { percent -> (100 - percent) * penalty.amountRub / 100.0 },
                            schedule = createSchedule(discount.expirationDate * 1000, now * 1000)
                    )
                } else {
                    null
                }
            }

            PenaltyItem(penalty, driverDocument, calculation)
        }

        // The total takes each item's discounted amount if it has one, else its full amount. For
        // example, 1000 at 20 percent plus 300 with no discount gives 800 + 300 = 1100.
        val amount = penalties.fold(0.0) { sum, item -> sum + (item.calculation?.amount ?: item.penalty.amountRub) }

        // The relevance date is converted from seconds to milliseconds, or set to 0 when absent.
        return PenaltyListData(penalties, penaltyList.penalties.relevanceDate?.times(1000) ?: 0, amount)
    }

    private fun canPay(penatlies: List<PenaltyItem>, selectedProduct: PromoOfferBase?): Boolean {
        val errorState = this.errorState
        // Of the three checks, only the missing-product and low-balance cases post an error; an
        // empty penalty list fails silently.
        if (selectedProduct == null) {
            errorState.setValue(BriefError(PenaltyPaymentError.NoProductSelected, null))
            return false
        }

        if (penatlies.isEmpty()) {
            return false
        }

        val totalAmount = penatlies.fold(0.0) { sum, item -> sum + (item.calculation?.amount ?: item.penalty.amountRub) }
        // Cards skip the balance check. Any other product must hold at least the total, and a null
        // balance counts as 0. For example, a total of 1100 against a balance of 1000 posts
        // NotEnoughMoney.
        if (selectedProduct !is CardDetails && totalAmount > (selectedProduct.amount?.toDouble() ?: 0.0)) {
            errorState.setValue(BriefError(PenaltyPaymentError.NotEnoughMoney, null))
            return false
        }

        return true
    }

    private fun startPayment(
        selectedPenalties: List<PenaltyItem>,
        selectedProduct: PromoOfferBase
    ) {
        // Each penalty is sent with the amount shown to the user, plus a flag saying whether a
        // discount was applied.
        val request = selectedPenalties.map { item ->
            PayPenalty(item.penalty.id, item.calculation?.amount ?: item.penalty.amountRub, item.calculation != null)
        }
        // Requires the product to have a category; if it is null, this throws before any request
        // is made.
        val rbsClientId = selectedProduct.category!!.number

        val source = penaltyRepository.requestPenalties(rbsClientId, request) as io.reactivex.rxjava3.core.Single<Int>
        // The id from the pay request feeds the confirmation-info request. A failure in either
        // step reaches the single error handler below, which also puts the payment state back to
        // Idle.
        paymentDisposable = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(source, io.reactivex.rxjava3.functions.Function { id: Int ->
            paymentApi.getConfirmationInfo(BaseConfirmable(id, true))
        }).subscribe(
            { info ->
                paymentState.setValue(PaymentState.Idle)
                // Levels 3 and 4 go to the summary; every other level asks for confirmation.
                // Amount and fee are filled only when the info carries data, otherwise they are
                // null.
                confirmationState.setValue(
                    if (info.level == 4 || info.level == 3) {
                        ConfirmationEvent.Summary(info.source.id, request.size, (info as? ConfirmationInfoWithData)?.amount, (info as? ConfirmationInfoWithData)?.fee)
                    } else {
                        ConfirmationEvent.ConfirmRequired(info)
                    }
                )
            },
            { ex ->
                paymentState.setValue(PaymentState.Idle)
                errorState.setValue(
                    if (ex is ServiceError) {
                        BriefError(PenaltyPaymentError.ApiError, ex.errorMessage)
                    } else {
                        BriefError(PenaltyPaymentError.UnknownError, null)
                    }
                )
            }
        ) as j_2
    }

    private fun loadPenalties() {
        // Loading is posted first, so the view shows progress until success or error replaces it.
        listState.setValue(ListState.LoadingState)

        val penaltiesSource = (penaltyRepository.getPenaltiesSource() as io.reactivex.rxjava3.core.Single<PenaltyList>)
            .let { source ->
                if (userSession.getProducts() == null) {
                    // Runs when the product list is not cached yet, so the list waits for products
                    // instead of showing before they arrive.
                    io.reactivex.rxjava3.core.Single.zip(source, userSession.getProductsSingle(), ListCombiner)
                } else {
                    source
                }
            }

        loadDisposable?.let(j_2::dispose)
        loadDisposable = penaltiesSource
            .subscribe(
                { penaltyList ->
                    analytics.router.subscribe(EmptyAction(), IgnoreErrorConsumer)
                    analytics.initialize()
                    // Cleared first, so a load that yields no payable items leaves nothing from an
                    // earlier list to pay.
                    this.penalties = emptyList()
                    val state = when {
                        // Having no documents takes priority over the penalty check, so the list
                        // is empty even if penalties exist.
                        penaltyList.documents.isEmpty() -> ListState.EmptyState
                        // Documents exist but there are no fines; penalties stays empty, so both
                        // pay methods stop in canPay without an error.
                        penaltyList.penalties.items.isEmpty() -> ListState.ReadyState(buildPenaltyList(penaltyList))
                        else -> buildPenaltyList(penaltyList).let {
                            this.penalties = it.penalties
                            ListState.LoadedState(it)
                        }
                    }
                    listState.setValue(state)
                }, { ex ->
                    if (ex is ServiceError) {
                        listState.setValue(ListState.ErrorState(PenaltyPaymentError.ApiError, ex.errorMessage))
                    } else {
                        listState.setValue(ListState.ErrorState(PenaltyPaymentError.UnknownError, null))
                    }
                }
            ) as j_2
    }

    // Public methods

    override fun onCreate(owner: LifecycleOwner) {
        this.loadPenalties()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the observer at destroy means a later reuse of the same owner cannot trigger
        // more loads.
        lifecycleOwner.lifecycle.removeObserver(this)
        loadDisposable?.let(j_2::dispose)
        loadDisposable = null
        paymentDisposable?.let(j_2::dispose)
        paymentDisposable = null
    }

    override fun onStart(owner: LifecycleOwner) {
        // Shows an empty product list at once while the cache is unset, until the stream below
        // delivers.
        if (userSession.getProducts() == null) {
            view.showProducts(emptyList())
        }
        subscription = userSession.getTitle().subscribe { products ->
            val notInProgress = AppUtils.run { products.filterNotInProgress() }
            val notLoans = AppUtils.run { (notInProgress ?: emptyList()).filterNotLoanItems() }
            val active = AppUtils.run { (notLoans ?: emptyList()).filterActiveItems() }
            val rubleItems = AppUtils.run { (active ?: emptyList()).filterByType(CurrencyCode.rubles()) }
            this.products.setValue(rubleItems ?: emptyList())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        subscription?.dispose()
        subscription = null
    }

    override fun hideProgress() {
        confirmationState.setValue(ConfirmationEvent.Cancelled)
    }

    // TransferProductListener

    override fun reloadPenalties() {
        this.loadPenalties()
    }

    override fun showProduct(product: PromoOfferBase?) {
        val penalties = penalties
        // Pays every loaded penalty in one request with the chosen product.
        if (canPay(penalties, product)) {
            paymentState.setValue(PaymentState.Processing)
            startPayment(penalties, product!!)
        }
    }

    override fun payPenalty(penaltyId: String?, product: PromoOfferBase?) {
        // An id that matches nothing leaves an empty list, so canPay returns false and no error is
        // shown.
        val penalties = penalties.filter {
            it.penalty.id == penaltyId
        }
        if (canPay(penalties, product)) {
            // Selected carries the id, so the view can mark which single penalty is being paid.
            paymentState.setValue(PaymentState.Selected(penaltyId))
            startPayment(penalties, product!!)
        }
    }

    override fun openProductSelection() {
        analytics.initialize()
        confirmationState.setValue(ConfirmationEvent.Finished)
    }

    companion object {

        // Splits the time between both moments into units and keeps the largest non-zero one.
        private fun createSchedule(deadline: Long, date: Long): Array<CountdownPart?> {
            val units = CountdownUnit.values()

            // Taking min and max makes the duration non-negative whatever order the two moments
            // come in.
            val start = min(deadline, date)
            val end = max(deadline, date)
            val duration = end - start

            // Indexed by unit ordinal; only ordinals 1 to 3 are filled, and every other slot stays
            // null.
            val remind = arrayOfNulls<CountdownPart>(units.size)
            val roundedRemind = arrayOfNulls<CountdownPart>(units.size)
            for (unit in units) {
                val i = unit.ordinal
                if (i in 1..3) {
                    // For ordinals 1 and 2, the remainder modulo the next unit's length keeps only
                    // the part below that unit. Ordinal 3 uses the whole duration, so its count is
                    // not capped.
                    val delta = if (i < 3) duration % units[i + 1].millis else duration
                    val unitDuration = unit.millis

                    // Integer division rounds down; a part shorter than one unit counts as 0.
                    remind[i] = CountdownPart(unit, (delta / unitDuration).toInt())
                    roundedRemind[i] = CountdownPart(unit, ((unitDuration / 2 + delta) / unitDuration).toInt())
                }
            }

            var showCount = remind.count {
                it != null && it.value != 0
            }
            // The cap keeps at most one part to show.
            showCount = min(showCount, 1)

            val showCandidates = arrayOfNulls<CountdownPart>(showCount)
            var showCounter = 0
            // The scan runs from the highest ordinal down, so the first non-zero part found is
            // kept. For example, if unit 3 counts 0 and unit 2 counts 5, the result is the single
            // part for unit 2 with value 5.
            for (i in remind.size - 1 downTo 0) {
                if (showCounter < showCount) {
                    val bean = remind[i]

                    if (bean != null && bean.value != 0) {
                        showCandidates[showCounter++] = bean
                    }
                } else {
                    break
                }
            }

            val reminders = if (showCount == 0) {
                // When the duration is zero or every count rounds down to 0, the result is one
                // part of unit ordinal 1 with value 0.
                arrayOf<CountdownPart?>(CountdownPart(units[1], 0))
            } else {
                showCandidates
            }

            return reminders
        }
    }
}
