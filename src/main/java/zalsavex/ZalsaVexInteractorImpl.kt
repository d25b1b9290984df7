/*
 * Supplies the transfer form with its parties and the rules for picking them, based on the form's
 * TransferFormState and the session's blocked flag. reloadParties merges the own products with the
 * saved cards (only when the form allows other-bank cards) and pushes one list into a
 * BehaviorSubject. Construction runs the first reload. getPartiesState refreshes both sources and
 * reloads on success, and observeParties replays the latest list while also reloading on each
 * saved-card update. The other methods filter, rank and index parties, and remote transfer calls
 * are delegated to transferInteractor.
 */
package zalsavex

import app.factory2.PaymentApi
import app.factory2.SessionManager
import app.confirm3.ConfirmationFlow
import app.zenlarel.data.ItemsViewModel
import app.card2.CardDetails
import app.card2.CardStatus
import confirmation6.TemplateConfirmable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.livedata.Result
import app.livedata.toLoadState
import app.promo.PromoOfferBase
import app.productlist.viewmodel.ProductsSource
import app.card.details.OtherBankCard
import tariffs.TariffItem
import app.sbp.transfer.SbpTransferRemoteSource
import app.payment.form.OperationType
import app.payment.form.Party
import app.payment.form.PartyType
import app.payment.form.TransferFormState
import app.payment.form.TransferMode
import util.ResultsCombiner

class ZalsaVexInteractorImpl(
    private val args: TransferFormState,
    transferInteractor: SbpTransferRemoteSource,
    private val productsInteractor: ProductsSource,
    private val savedBankCardsInteractor: ItemsViewModel,
    private val templatesInteractor: PaymentApi,
    private val autoConfirmationInteractor: ConfirmationFlow,
    private val authManager: SessionManager
) : ZalsaVexInteractor, SbpTransferRemoteSource by transferInteractor {

    /**
     * Holds the latest merged party list and replays it to each new subscriber; it emits nothing
     * until a reload builds a list.
     */
    private val partiesSubject: BehaviorSubject<List<Party>> = BehaviorSubject.create()

    /**
     * Runs at construction, so a list is published right away if the products source already
     * returns its products; a null product list publishes nothing.
     */
    init {
        reloadParties()
    }

    /**
     * The limit also serves as the template id. With no limit, this fails with
     * IllegalArgumentException; otherwise it loads that id's payment status and keeps only
     * completion or error.
     */
    override fun loadTemplate(): Completable {
        val limit = args.limit
        return if (limit != null) {
            val id = limit.toInt()
            templatesInteractor.getPaymentStatus(id).ignoreElement()
        } else {
            Completable.error(IllegalArgumentException("Not template"))
        }
    }

    /**
     * A null limit counts as 0, so the form is a template only when its limit converts to a
     * non-zero integer.
     */
    override fun isTemplate(): Boolean =
        (args.limit?.toInt() ?: 0) != 0

    /**
     * Returns only 2 or 3. It returns 2 only when both are product parties, left's product is a
     * direction-3 card, and the session is not blocked in a mode other than OwnProducts. Right's
     * product is never checked.
     */
    override fun comparePartyPriority(left: Party, right: Party): Int {
        if (args.transferMode != TransferMode.OwnProducts &&
            authManager.session?.isBlocked == true
        ) {
            return 3
        }
        return if (left is Party.ProductParty && right is Party.ProductParty) {
            val product = left.product
            val isDirectionThreeCard = product is CardDetails && product.cardDirection == 3

            if (isDirectionThreeCard) 2 else 3
        } else {
            3
        }
    }

    override fun confirmAutomatically(confirmable: TemplateConfirmable): Single<*> {
        return autoConfirmationInteractor.confirm(confirmable)
    }

    /**
     * True only for a valid form with two product parties, where the source's tag is secondary and
     * the target's is primary. Both products must have a tag, because !! throws
     * NullPointerException otherwise.
     */
    override fun canTransferBetween(from: Party, to: Party): Boolean {
        if (!args.isValid()) {
            return false
        }

        val fromProductParty = from as? Party.ProductParty ?: return false
        val toProductParty = to as? Party.ProductParty ?: return false

        val fromTag = fromProductParty.product.tag!!
        val toTag = toProductParty.product.tag!!
        return (fromTag.secondary && toTag.primary)
    }

    /**
     * Debit uses phoneFilter and Credit uses nameFilter. A filter with no predicate accepts the
     * first party. Returns -1 for an empty list or when nothing matches.
     */
    override fun indexOfFirstAllowed(operationType: OperationType, parties: List<Party>): Int {
        return parties.indexOfFirst {
            val filter = when (operationType) {
                OperationType.Debit -> args.phoneFilter
                OperationType.Credit -> args.nameFilter
            }
            filter.predicate?.invoke(it) ?: true
        }
    }

    /**
     * Products are always loaded. Saved cards are loaded only when the form allows other-bank
     * cards; otherwise the card side is an immediate Success of an empty list.
     */
    override fun getPartiesState(): Completable {
        val loadState = productsInteractor.getProductsSingle().toLoadState()

        val savedCardsLoadState =
            if (args.partyTypes.contains(PartyType.OtherBankCard)) {
                savedBankCardsInteractor.loadItems().toLoadState()
            } else {
                Single.just<Result<List<app.card.details.CardDetails>>>(Result.Success(emptyList()))
            }

        // zip pairs both load states through ResultsCombiner. TransferRefreshConsumer reloads
        // parties unless the combined result is a Failure, and ignoreElement keeps only completion
        // or error.
        return Single.zip(loadState, savedCardsLoadState, ResultsCombiner())
            .doOnSuccess(TransferRefreshConsumer(this))
            .ignoreElement()
    }

    /**
     * Common mode always allows debits, and allows credits unless the counterpart is a product
     * whose currency is not foreign; a null counterpart allows both. OwnProducts allows only
     * debits, and only with a blocked session. Every other mode allows nothing.
     */
    override fun isOperationAllowed(operationType: OperationType, towards: Party?): Boolean {
        return when (args.transferMode) {
            TransferMode.Common -> {
                operationType == OperationType.Debit ||
                        towards !is Party.ProductParty ||
                        towards.product.currency.isForeign()
            }

            TransferMode.OwnProducts -> {
                operationType == OperationType.Debit && authManager.session?.isBlocked == true
            }

            else -> {
                false
            }
        }
    }

    override fun filterParties(
        operationType: OperationType,
        parties: ArrayList<Party>,
        towards: Party?
    ): ArrayList<Party> {
        // Applies four filters in order and copies the result into a new list, leaving the input
        // untouched: counterpart comparator, removal of the counterpart itself, currency match,
        // then per-type rules.
        return parties
            .filter { party ->
                val filter = when (operationType) {
                    OperationType.Debit -> args.phoneFilter
                    OperationType.Credit -> args.nameFilter
                }
                // Without a counterpart the party is kept.
                towards?.let { filter.comparator(party, it) } ?: true
            }
            .filter { party -> !isSameParty(party, towards) }
            .filter { party ->
                if (towards is Party.ProductParty && party is Party.ProductParty) {
                    // Money out of a foreign-currency product may go to one in another currency, which the
                    // transfer's build answers with its conversion (as the account closing moves it out).
                    towards.product.currency.code == party.product.currency.code ||
                            operationType == OperationType.Credit && towards.product.currency.isForeign()
                } else {
                    // Any pair that is not two products skips the currency check. For two products
                    // in different currencies, the party is kept only for Credit with a
                    // foreign-currency counterpart.
                    true
                }
            }
            .filter { party ->
                val blocker = authManager.session?.isBlocked == true
                // Card and account parties survive only when the session is blocked; product
                // parties always go on to the per-type checks.
                if (blocker || party is Party.ProductParty) {
                    when (party) {
                        is Party.ProductParty -> {
                            val product = party.product

                            // For Credit, a non-foreign product is dropped when the counterpart
                            // exists but is a card or account rather than a product.
                            val isCreditGoneEcom = operationType == OperationType.Credit
                                    && !product.currency.isForeign()
                                    && towards != null
                                    && towards !is Party.ProductParty
                            if (isCreditGoneEcom) return@filter false

                            // In Card2Card mode, cards of kind 2 are excluded outright.
                            if (args.transferMode == TransferMode.Card2Card
                                && product is CardDetails
                                && product.kind == 2
                            ) {
                                return@filter false
                            }

                            // for Card2Card ignore blocked, finished, cancelled cards
                            if (args.transferMode == TransferMode.Card2Card
                                && product is CardDetails
                            ) {
                                val isAvailable = when (product.status) {
                                    CardStatus.Blocked, CardStatus.Finished, CardStatus.Cancelled -> false
                                    else -> true
                                }
                                if (!isAvailable) return@filter false
                            }
                            // Remaining products are kept by their tag: primary for Debit,
                            // secondary for Credit. The tag must be non-null.
                            val tag = party.product.tag!!
                            when (operationType) {
                                OperationType.Debit -> tag.primary
                                OperationType.Credit -> tag.secondary
                            }
                        }

                        is Party.CardParty -> {
                            // A card is dropped for a Credit whose counterpart is a product in
                            // non-foreign currency. Otherwise the card's flags decide: first for
                            // Debit, second for Credit.
                            val isForeignDebit = operationType == OperationType.Credit
                                    && towards is Party.ProductParty
                                    && !towards.product.currency.isForeign()
                            if (isForeignDebit) return@filter false
                            when (operationType) {
                                OperationType.Debit -> party.card.flags.first
                                OperationType.Credit -> party.card.flags.second
                            }
                        }

                        is Party.AccountParty -> {
                            // Accounts pass unless this is a Credit toward a product in
                            // non-foreign currency.
                            operationType != OperationType.Credit ||
                                    towards !is Party.ProductParty || // original party is not product
                                    towards.product.currency.isForeign()
                        }
                    }
                } else {
                    false
                }
            }.let {
                // Copied into a new ArrayList to match the declared return type.
                ArrayList(it)
            }
    }

    /**
     * Saved-card emissions only trigger reloadParties; ignoreElements drops their items, so
     * subscribers receive lists from partiesSubject alone, starting with its latest one.
     */
    override fun observeParties(): Observable<List<Party>> {
        val partiesUpdate = savedBankCardsInteractor.getItemsSubject()
            .doOnNext { reloadParties() }
            .ignoreElements()
            .toObservable<List<Party>>()
        return Observable.merge(partiesUpdate, partiesSubject)
    }

    /**
     * Returns -1 when with is null, because isSameParty never matches a null first argument.
     */
    override fun indexOfParty(parties: List<Party>, with: Party?): Int =
        parties.indexOfFirst { party -> isSameParty(with, party) }

    /**
     * Rebuilds the list from the products' current snapshot, without loading anything, and
     * publishes it when both sides are ready.
     */
    fun reloadParties() {
        val ownProductsList: List<PromoOfferBase>? = productsInteractor.getProducts()

        val ownPartiesList: List<Party.ProductParty>? = ownProductsList
            ?.filterNot { it is TariffItem } // remove Tariffs
            ?.toMutableList()
            ?.let { products ->
                val statusTwoPredicate = StatusTwoPredicate
                val otherTypePredicate = OtherTypePredicate
                val statusThreePredicate = StatusThreePredicate
                val acceptAllPredicate = AcceptAllPredicate
                // The order gives direction-2 cards, then TariffDetails, then direction-3 cards,
                // then everything else, with each group keeping its original relative order.
                val priorityPredicates: List<(PromoOfferBase) -> Boolean> =
                    listOf(
                        statusTwoPredicate,
                        otherTypePredicate,
                        statusThreePredicate,
                        acceptAllPredicate
                    )

                // Each step appends the matches to acc and removes all of acc from the working
                // list, so an item lands only in its first matching group. Example: [A direction
                // 3, B direction 2, C other] becomes [B, A, C].
                priorityPredicates.fold(mutableListOf<PromoOfferBase>()) { acc, predicate ->
                    acc.addAll(products.filter(predicate)); products.removeAll(acc); acc
                }
            }
            ?.map(Party::ProductParty)

        // Null when the form does not allow other-bank cards or the source has no items yet.
        val savedCardsParties: List<Party.CardParty>? = savedBankCardsInteractor
            .takeIf { args.partyTypes.contains(PartyType.OtherBankCard) }
            ?.getItems()
            ?.map(Party::CardParty)

        // A list is built only when products are present and one of these holds: cards are
        // present, cards are not allowed, or the form allows neither debit nor credit with no
        // counterpart. In Common mode, debit is allowed, so missing cards block the list.
        val allParties: List<Party>? =
            if (ownPartiesList != null && (savedCardsParties != null
                        || !args.partyTypes.contains(PartyType.OtherBankCard)
                        || !isOperationAllowed(OperationType.Debit, towards = null)
                        && !isOperationAllowed(OperationType.Credit, towards = null))
            ) {
                // Saved cards come first, then products.
                savedCardsParties.orEmpty() + ownPartiesList
            } else {
                null
            }

        // When either side is missing, nothing is emitted, so subscribers keep the previous list.
        if (allParties != null) {
            partiesSubject.onNext(allParties)
        }
    }

    /**
     * Matches by product id, card id, or account card equality, depending on the first party's
     * type. A null first party never matches.
     */
    private fun isSameParty(came: Party?, is_: Party?): Boolean {
        val first = came ?: return false

        return when (first) {
            is Party.ProductParty -> first.product.id == (is_ as? Party.ProductParty)?.product?.id
            is Party.CardParty -> first.card.id == (is_ as? Party.CardParty)?.card?.id
            is Party.AccountParty -> first.card == (is_ as? Party.AccountParty)?.card
        }
    }
}
