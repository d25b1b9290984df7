/*
 * Describes the state of each list widget as a sealed hierarchy in which every nested family has
 * exactly two variants: one marks absence and one carries the model to display. Every state holds
 * an integer type, exposed again as id. Families declared with a type parameter take it from the
 * caller, while the rest fix it at 0. Because the hierarchy is sealed, a when over ScreenState or
 * any family can be exhaustive without an else branch.
 */
package app.personal.offers

import app.card2.CardDetails
import app.exchange.ExchangeRateList
import accounts.AccountBankProduct
import app.promo.PromoBanner
import app.promo.PromoItem
import app.promo.PromoOffer
import app.tariffs.TariffDetails
import account.details.AccountDetailsItem
import specialoffers.OfferGroup
import specialoffers.OfferModel
import specialoffers.SpecialOffer
import tariffs.TariffItem

/**
 * type is set once at construction, and id reads it on each access, so the two always match.
 */
sealed class ScreenState(val type: Int) {
    /** The widget's place in the list, kept by its loading and loaded variants alike (FavoritesAdapter). */
    val id: Int get() = type

    sealed class ProductState(type: Int) : ScreenState(type) {
        /**
         * As a data class, its equality compares both _type and product, so one product placed in
         * two slots gives unequal states.
         */
        data class ProductLoaded(private val _type: Int, val product: AccountBankProduct) : ProductState(_type)
        /**
         * This is a plain class, so two instances with the same type are unequal, because equality
         * falls back to identity.
         */
        class EmptyProductState(_type: Int) : ProductState(_type)
    }

    sealed class ProductStatus(type: Int) : ScreenState(type) {
        /**
         * Always reports type 0, whatever slot it stands in for, unlike its loaded sibling.
         */
        class NoProductStatus : ProductStatus(0)
        data class ProductStatusLoaded(private val _type: Int, val product: TariffDetails) : ProductStatus(_type)
    }

    /**
     * Idle, LoadingState and every family without a type parameter report type 0, so their ids
     * coincide.
     */
    object Idle : ScreenState(0)

    sealed class CardActivationState : ScreenState(0) {
        class CardActivationEmpty : CardActivationState()
        data class CardActivationRequested(val cardActivationModel: PromoBanner) : CardActivationState()
    }

    sealed class PayoffState : ScreenState(0) {
        data object NoPayoff : PayoffState()
        /**
         * selection is nullable, so a selected payoff may still carry no PromoOffer, and that
         * state stays distinct from NoPayoff.
         */
        data class PayoffSelected(val selection: PromoOffer?) : PayoffState()
    }

    sealed class ProductSelection(type: Int) : ScreenState(type) {
        class NoProductSelection(type: Int) : ProductSelection(type)
        data class ProductSelected(private val _type: Int, val product: CardDetails) : ProductSelection(_type)
    }

    sealed class CommissionDebtState : ScreenState(0) {
        object NoCommissionDebt : CommissionDebtState()
        data class CommissionDebtLoaded(val commissionDebtModel: OfferGroup) : CommissionDebtState()
    }

    sealed class CreditApplicationState(type: Int) : ScreenState(type) {
        class NoCreditApplication(type: Int) : CreditApplicationState(type)
        data class CreditApplicationLoaded(private val _type: Int, val creditApplicationModel: PromoItem) : CreditApplicationState(_type)
    }

    sealed class DepositState(type: Int) : ScreenState(type) {
        data class DepositLoaded(private val _type: Int, val product: TariffItem) : DepositState(_type)
        class NoDeposit(_type: Int) : DepositState(_type)
    }

    sealed class LoanState(type: Int) : ScreenState(type) {
        class NoLoan(_type: Int) : LoanState(_type)
        data class LoanLoaded(private val _type: Int, val product: AccountDetailsItem) : LoanState(_type)
    }

    sealed class DocsState : ScreenState(0) {
        object NoDocs : DocsState()
        /**
         * The quantity is held as a String, with no numeric parsing or checking here.
         */
        data class DocsQuantityLoaded(val docsQuantity: String) : DocsState()
    }

    sealed class ExchangeRatesState : ScreenState(0) {
        object NoExchangeRates : ExchangeRatesState()
        data class ExchangeRatesLoaded(val exchangeRatesModel: ExchangeRateList) : ExchangeRatesState()
    }

    /**
     * Shares id 0 with Idle, so tell the two apart by the object itself, not by id.
     */
    object LoadingState : ScreenState(0)

    sealed class PersonalOfferState : ScreenState(0) {
        object NoPersonalOffer : PersonalOfferState()
        data class PersonalOfferLoaded(val personalOfferSignWidget: OfferModel) : PersonalOfferState()
    }

    sealed class SelviVikState : ScreenState(0) {
        object NoSelviVik : SelviVikState()
        /**
         * A loaded list may still be empty; only the separate NoSelviVik object marks
         * absence.
         */
        data class SelviVikLoaded(val list: List<OfferModel>) : SelviVikState()
    }

    sealed class JalriRexState : ScreenState(0) {
        object NoJalriRex : JalriRexState()
        data class JalriRexLoaded(val jalriRexWidget: OfferModel) : JalriRexState()
    }

    sealed class SpecialOffersState : ScreenState(0) {
        object NoSpecialOffers : SpecialOffersState()
        /**
         * An empty list still counts as loaded, and only NoSpecialOffers marks absence.
         */
        data class SpecialOffersLoaded(val specialOffers: List<SpecialOffer>) : SpecialOffersState()
    }
}
