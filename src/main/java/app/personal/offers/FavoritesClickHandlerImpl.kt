package app.personal.offers

import account.details.AccountDetailsItem
import accounts.AccountBankProduct
import app.card2.CardDetails
import app.message.PaymentMode
import app.exchange.ExchangeRateList
import app.model.identifier.Identifier
import app.pair.model.NamePair
import app.promo.IdentifiedPromoItem
import app.promo.PromoBanner
import app.promo.PromoItem
import app.promo.PromoOffer
import app.promo.PromoOfferBase
import app.promo.StatefulPromoItem
import app.serial.SerializableWrapper
import app.selection.SelectedIndex
import app.tariffs.TariffDetails
import app.type.TypeHolder
import app.utils.toBundle
import app.view.ViewUtils
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R
import dravovik.DravoVikInfoFragment
import params.OsagoArgs
import requests.RequestId
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import selectedproduct.SelectedProductHolder
import sollarel.ScreenIntentFactory
import special.offers.SpecialOfferItem
import specialoffers.OfferGroup
import specialoffers.OfferModel
import specialoffers.OfferStatus
import specialoffers.OfferType
import tariffs.TariffItem
import wizard.ZenlaRelArgs

/**
 * The favourites widgets' clicks (FavoritesGraph hands it to [FavoritesAdapter]). A product's
 * replenish and charge buttons open what the product lists open for them through the product
 * screens' intents: replenish the main intent (the cards list's and credit screen's
 * ReplenishClickHandler, the accounts lists' info click), charge the detail intent (the cards
 * list's ChargeClickHandler, the accounts lists' action click). Closing the credit application
 * status and a personal offer goes to the view model's actions for them. A card, an account and a
 * savings account open their own screen (the product pager on that product), a deposit the
 * deposit's screens, a credit the credit's details, an offer group's commission debts their
 * sheet (DravoVikInfoFragment), the documents for signing (also the new card's signing widget) and the investment widgets the root
 * graph's documents and BCS investment screens, the new product button the products catalogue, the pre-approved
 * credit widget and a personal credit offer the root graph's pre-approved credit offer, a personal credit card offer the
 * credit card request (as the card offer's push opens it), a credit application that asks for documents (state 2, as
 * its push reads it) the root graph's documents for the application, an approved credit and a personal offer approved or to sign the approved credit wizard
 * (its own graph, as its result screens close their activity), the card activation banner the activation (card number, then PIN), the special offers' banners
 * the charitable fund's donation (its own graph, as the screen closes its activity), the root graph's stick pay request
 * and OSAGO request (its texts from the offer). The other clicks open screens that are not in the tree (the rates,
 * offers, a card's documents): they do nothing.
 */
internal class FavoritesClickHandlerImpl(
    private val fragment: FavoritesFragment,
    private val intents: ScreenIntentFactory
) : FavoritesClickHandler {

    private fun replenish(product: PromoOfferBase) =
        fragment.startActivity(intents.createMainIntent(fragment.requireContext(), product))

    private fun charge(product: PromoOfferBase) =
        fragment.startActivity(intents.createDetailIntent(fragment.requireContext(), product))

    /** A product's own screen: the pager over the client's products of its kind, on this one. */
    private fun details(selected: Any, graph: Int) = fragment.startActivity(
        NavHostActivity.Launcher.newIntent(fragment.requireContext(), selected.toBundle(), graph)
    )

    override fun onClickCardReplenish(card: CardDetails) = replenish(card)
    override fun onClickCardCharge(card: CardDetails) = charge(card)
    override fun onClickAccountReplenish(account: AccountBankProduct) = replenish(account)
    override fun onClickAccountCharge(account: AccountBankProduct) = charge(account)
    override fun onClickDepositReplenish(deposit: AccountDetailsItem) = replenish(deposit)
    override fun onClickDepositCharge(deposit: AccountDetailsItem) = charge(deposit)
    override fun onClickDrareNexReplenish(account: TariffDetails) = replenish(account)
    override fun onClickDrareNexCharge(account: TariffDetails) = charge(account)
    override fun onClickCreditReplenish(credit: TariffItem) = replenish(credit)

    override fun onClickCreditApplicationClose(creditApplication: PromoItem) =
        fragment.viewModel.submitCreditApplication(creditApplication)

    override fun onClosePersonalOfferAdWidget(offer: OfferModel) = fragment.viewModel.addJalriRex(offer)

    override fun onClickCreditCard(creditCard: PromoOffer) = Unit
    override fun onClickJalriRex(offer: OfferModel) = NavHostFragment.findNavController(fragment).navigate(R.id.navigation_preapproved_credit)
    override fun onClickJalriRexDetails(offer: OfferModel) = Unit
    override fun onClickJalriRexAccept(offer: OfferModel) = Unit
    override fun onClickDeposit(deposit: AccountDetailsItem) = fragment.startActivity(
        NavHostActivity.Launcher.newIntent(fragment.requireContext(), SelectedProductHolder(deposit).toBundle(), R.navigation.deposit_details_navigation)
    )
    override fun onClickExchangeRates() = Unit
    /** An offer banner by its kind: the charitable fund's donation, the stick pay request, the OSAGO request. */
    override fun onClickSpecialOffer(specialOffer: SpecialOfferItem) = when (specialOffer) {
        is SpecialOfferItem.DepositOffer -> with(specialOffer.specialOffer) { details(NamePair(text, bankName), R.navigation.charity_navigation) }
        is SpecialOfferItem.SpecialCardOffer -> NavHostFragment.findNavController(fragment).navigate(R.id.stick_pay_navigation)
        is SpecialOfferItem.RbkDrConnectedOffer -> with(specialOffer.specialOffer) {
            NavHostFragment.findNavController(fragment).navigate(R.id.galmelor_navigation,
                OsagoArgs(title.orEmpty(), text.orEmpty(), cardCode.orEmpty(), tags.orEmpty(), cardNumber).toBundle())
        }
        else -> Unit
    }
    override fun onClickNewProductButton() = fragment.startActivity(
        NavHostActivity.Launcher.newIntent(fragment.requireContext(), null, R.navigation.products_list_navigation)
    )
    override fun onClickCreditApplication(creditApplication: PromoItem) {
        if (creditApplication is StatefulPromoItem && creditApplication.state == 2) NavHostFragment.findNavController(fragment).navigate(
            R.id.navigation_credit_application_provide_docs, ViewUtils.toBundle(SerializableWrapper(RequestId(creditApplication.id))))
        if (creditApplication is IdentifiedPromoItem) details(ZenlaRelArgs(Identifier(creditApplication.id)), R.navigation.navigation_approved_credit)
    }
    override fun onClickCardActivation(card: PromoBanner) = details(app.payment.NoParams(), R.navigation.card_activation_navigation)
    override fun onClickCard(card: CardDetails) =
        details(selectedproduct.SelectedProductHolder(card), R.navigation.card_details_navigation)
    override fun onClickDocumentsSigning() = NavHostFragment.findNavController(fragment).navigate(R.id.docs_signing)
    override fun onClickDocumentsSigningReview(card: CardDetails) = Unit
    override fun onClickDocumentsSigningSend(card: CardDetails) = Unit
    override fun onClickNewCardDocSign(account: PromoOffer) = onClickDocumentsSigning()
    override fun onClickBcsInvestment() = NavHostFragment.findNavController(fragment).navigate(R.id.investment)
    override fun onClickCommissionDebt(commissionDebt: OfferGroup) = DravoVikInfoFragment().apply {
        arguments = DravoVikInfoFragment.InfoArgs(commissionDebt).toBundle()
    }.show(fragment.childFragmentManager, null)
    override fun onClickCommissionDebtPay(commissionDebt: TariffItem) = Unit
    override fun onClickCredit(credit: TariffItem) = fragment.startActivity(
        NavHostActivity.Launcher.newIntent(fragment.requireContext(), SelectedIndex(credit.id).toBundle(), R.navigation.credit_details_navigation)
    )
    /** The rates widget's exchange: currency exchange between the client's products. */
    override fun onClickConversions(rates: ExchangeRateList) = fragment.startActivity(
        NavHostActivity.Launcher.newIntent(fragment.requireContext(), null, R.navigation.conversions_navigation)
    )
    /** A personal offer by its status and kind: an approved credit's wizard, the credit card request, the pre-approved credit offer. */
    override fun onClickPersonalOffer(offer: OfferModel) = when {
        offer.status == OfferStatus.Approved || offer.status == OfferStatus.DocSign ->
            details(ZenlaRelArgs(Identifier(offer.creditId)), R.navigation.navigation_approved_credit)
        offer.type == OfferType.CreditCard -> NavHostFragment.findNavController(fragment)
            .navigate(R.id.credit_card_request, TypeHolder(PaymentMode.Card110).toBundle())
        else -> onClickJalriRex(offer)
    }
    override fun onClickPersonalOfferSign(offer: OfferModel) = onClickPersonalOffer(offer)
    override fun onClickAccount(account: AccountBankProduct) =
        details(selectedproduct.SelectedProductHolder(account), R.navigation.account_details_navigation)
    override fun onClickDrareNex(account: TariffDetails) =
        details(app.product.selection.SelectedProductHolder(account), R.navigation.saving_account_details_navigation)
}
