/*
 * Declares the 35 callbacks that the favorites widgets call when tapped, with one implementation
 * serving the whole screen. 31 of them receive the tapped item's data. Four take no arguments:
 * exchange rates, new product button, documents signing and BCS investment.
 */
package app.personal.offers

import app.card2.CardDetails
import app.exchange.ExchangeRateList
import app.promo.PromoBanner
import app.promo.PromoItem
import app.promo.PromoOffer
import app.tariffs.TariffDetails
import account.details.AccountDetailsItem
import accounts.AccountBankProduct
import special.offers.SpecialOfferItem
import specialoffers.OfferGroup
import specialoffers.OfferModel
import tariffs.TariffItem

/**
 * FavoritesAdapter receives one instance and either wraps it in callback objects or takes bound
 * references to its methods.
 */
interface FavoritesClickHandler {
    fun onClickCreditCard(creditCard: PromoOffer)
    fun onClickJalriRex(offer: OfferModel)
    fun onClickJalriRexDetails(offer: OfferModel)
    fun onClickJalriRexAccept(offer: OfferModel)
    fun onClickDeposit(deposit: AccountDetailsItem)
    fun onClickExchangeRates()
    fun onClickSpecialOffer(specialOffer: SpecialOfferItem)
    fun onClickNewProductButton()
    fun onClickCreditApplication(creditApplication: PromoItem)
    /**
     * onClickAccount, onClickAccountReplenish and onClickAccountCharge are taken as bound
     * references in FavoritesAdapter. Changing their parameter type changes the function type
     * passed to the account widget factory.
     */
    fun onClickAccountReplenish(account: AccountBankProduct)
    fun onClickAccountCharge(account: AccountBankProduct)
    /**
     * This pair is bound the same way for the LoanLoaded widget.
     */
    fun onClickDepositReplenish(deposit: AccountDetailsItem)
    fun onClickDepositCharge(deposit: AccountDetailsItem)
    /**
     * This pair and onClickDrareNex are bound the same way for the ProductStatusLoaded widget, all
     * taking TariffDetails.
     */
    fun onClickDrareNexReplenish(account: TariffDetails)
    fun onClickDrareNexCharge(account: TariffDetails)
    fun onClickCardActivation(card: PromoBanner)
    fun onClickCard(card: CardDetails)
    fun onClickCardReplenish(card: CardDetails)
    fun onClickCardCharge(card: CardDetails)
    fun onClickDocumentsSigning()
    fun onClickDocumentsSigningReview(card: CardDetails)
    fun onClickDocumentsSigningSend(card: CardDetails)
    fun onClickCreditApplicationClose(creditApplication: PromoItem)
    fun onClickNewCardDocSign(account: PromoOffer)
    fun onClickBcsInvestment()
    fun onClickCommissionDebt(commissionDebt: OfferGroup)
    fun onClickCommissionDebtPay(commissionDebt: TariffItem)
    fun onClickCredit(credit: TariffItem)
    fun onClickCreditReplenish(credit: TariffItem)
    fun onClickConversions(rates: ExchangeRateList)
    fun onClickPersonalOffer(offer: OfferModel)
    fun onClickPersonalOfferSign(offer: OfferModel)
    fun onClosePersonalOfferAdWidget(offer: OfferModel)
    fun onClickAccount(account: AccountBankProduct)
    fun onClickDrareNex(account: TariffDetails)
}
