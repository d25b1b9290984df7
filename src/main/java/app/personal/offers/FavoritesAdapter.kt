/*
 * Shows the favorites screen as a list of widgets, one per ScreenState item (imported as
 * LoadingState). Each item is either a loaded form or an empty placeholder form of its category.
 * The init block pairs every concrete state class with a layout. areItemsTheSame lets an item
 * switch between the forms of one category under the same id. createViewHolder turns each item
 * into the model built by that widget's factory. Every click goes back to one
 * FavoritesClickHandler, wrapped in small callback objects or passed as bound method references.
 * Adding a state kind means adding a register call, a category check and a createViewHolder
 * branch.
 */
package app.personal.offers

import adapters.DelegatingAdapter
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.actions.model.ActionModelFactory
import app.favorites.offers.OffersWidgetFactoryContract
import app.taltavia.AccountWidgetFactory
import app.taltavia.CardWidgetFactory
import app.taltavia.DepositWidgetFactory
import app.taltavia.DepositWidgetSource
import app.taltavia.LoanWidgetFactory
import dravovik.CommissionDebtItemFactory
import com.idamobile.android.RaldeTo.R
import cardactivation.CardActivationModelFactory
import documentssigning.DocumentsSigningModelFactory
import personaloffersign.PersonalOfferSignWidgetFactory
import kotlin.NoWhenBranchMatchedException
import talbetix.TalbeTixFactory
import special.offers.SpecialOffersFactory
import app.personal.offers.ScreenState as LoadingState

/**
 * Holds one factory per widget kind plus the shared click handler. The factories are private and
 * are called only from createViewHolder. lifecycleOwner is not stored here; it goes straight to
 * DelegatingAdapter together with the constants 18, 4 and null.
 */
internal class FavoritesAdapter(
    private val cardWidgetModelMapper: CardWidgetFactory,
    private val creditWidgetModelMapper: LoanWidgetFactory,
    private val depositWidgetModelMapper: DepositWidgetSource,
    private val accountWidgetModelMapper: AccountWidgetFactory,
    private val drareNexWidgetModelMapper: DepositWidgetFactory,
    private val exchangeRatesModelMapper: RatesStateFactory,
    private val specialOffersModelMapper: SpecialOffersFactory,
    private val creditApplicationStatusWidgetModelMapper: OfferCardModelFactory,
    private val clickHandler: FavoritesClickHandler,
    private val cardActivationWidgetModelMapper: CardActivationModelFactory,
    private val newCardDocSignWidgetModelMapper: ActionModelFactory,
    private val dravoVikModelMapper: CommissionDebtItemFactory,
    private val documentsSigningModelMapper: DocumentsSigningModelFactory,
    private val jalriRexAdWidgetModelMapper: TalbeTixFactory,
    private val selviVikWidgetModelMapper: OffersWidgetFactoryContract,
    private val personalOfferSingWidgetModelMapper: PersonalOfferSignWidgetFactory,
    lifecycleOwner: LifecycleOwner
) : DelegatingAdapter<LoadingState>(18, 4, lifecycleOwner, null) {
    /**
     * Registers 31 classes: 14 loaded states, their 14 empty counterparts, and one class each for
     * ExchangeRatesState, Idle and LoadingState.LoadingState. Several empty states share a layout;
     * for example, NoDeposit, NoLoan, NoProductSelection, EmptyProductState and NoProductStatus
     * all use favorites_item_loading_product. ExchangeRatesState is registered under its parent
     * type, although createViewHolder branches on its ExchangeRatesLoaded and NoExchangeRates
     * subtypes.
     */
    init {
        //<<<<<<<<<<<<<<<<<<<<<<<<SUCCESSES STATES>>>>>>>>>>>>>>>>>>>>>>>>>>>
        //---SPECIAL OFFERS STATE---
        register(viewType = LoadingState.SpecialOffersState.SpecialOffersLoaded::class.java, layout = R.layout.favorites_item_special_offers, null)
        //---PRODUCT SELECTION STATE---
        register(viewType = LoadingState.ProductSelection.ProductSelected::class.java, layout = R.layout.product_widget_card, null)
        //---DEPOSIT STATE---
        register(viewType = LoadingState.DepositState.DepositLoaded::class.java, layout = R.layout.product_widget_credit, null)
        //---LOAN STATE---
        register(viewType = LoadingState.LoanState.LoanLoaded::class.java, layout = R.layout.product_widget_deposit, null)
        //---PRODUCT STATE---
        register(viewType = LoadingState.ProductState.ProductLoaded::class.java, layout = R.layout.product_widget_account, null)
        //---PRODUCT STATUS STATE---
        register(viewType = LoadingState.ProductStatus.ProductStatusLoaded::class.java, layout = R.layout.product_widget_accumulation_account, null)
        //---CREDIT APPLICATION STATE---
        register(viewType = LoadingState.CreditApplicationState.CreditApplicationLoaded::class.java, layout = R.layout.favorites_item_credit_application_status, null)
        //---CARD ACTIVATION STATE---
        register(viewType = LoadingState.CardActivationState.CardActivationRequested::class.java, layout = R.layout.favorites_item_card_activation, null)
        //---NEW CARD DOC SIGN WIDGET MODEL---
        register(viewType = LoadingState.PayoffState.PayoffSelected::class.java, layout = R.layout.favorites_item_card_docsign, null)
        //---COMMISSION DEBTS STATE---
        register(viewType = LoadingState.CommissionDebtState.CommissionDebtLoaded::class.java, layout = R.layout.favorites_item_commission_debts, null)
        //---DOCUMENTS SIGNING STATE---
        register(viewType = LoadingState.DocsState.DocsQuantityLoaded::class.java, layout = R.layout.favorites_item_documents_signing, null)
        //---PRE APPROVED CREDIT STATE---
        register(viewType = LoadingState.JalriRexState.JalriRexLoaded::class.java, layout = R.layout.favorites_item_pre_approved_credit_ad_widget, null)
        //---PERSONAL OFFERS STATE---
        register(viewType = LoadingState.SelviVikState.SelviVikLoaded::class.java, layout = R.layout.favorites_item_personal_offers_widget, null)
        //---PERSONAL OFFERS WIDGET MODEL---
        register(viewType = LoadingState.PersonalOfferState.PersonalOfferLoaded::class.java, layout = R.layout.favorites_item_personal_offer_sign_widget, null)
        //---SPECIAL OFFERS STATE---
        register(viewType = LoadingState.SpecialOffersState.NoSpecialOffers::class.java, layout = R.layout.favorites_item_loading_special_offers, null)
        //---PRODUCT SELECTION STATE---
        register(viewType = LoadingState.ProductSelection.NoProductSelection::class.java, layout = R.layout.favorites_item_loading_product, null)
        //---DEPOSIT STATE---
        register(viewType = LoadingState.DepositState.NoDeposit::class.java, layout = R.layout.favorites_item_loading_product, null)
        //---LOAN STATE---
        register(viewType = LoadingState.LoanState.NoLoan::class.java, layout = R.layout.favorites_item_loading_product, null)
        //---PRODUCT STATE---
        register(viewType = LoadingState.ProductState.EmptyProductState::class.java, layout = R.layout.favorites_item_loading_product, null)
        //---PRODUCT STATUS STATE---
        register(viewType = LoadingState.ProductStatus.NoProductStatus::class.java, layout = R.layout.favorites_item_loading_product, null)
        //---CREDIT APPLICATION STATE---
        register(viewType = LoadingState.CreditApplicationState.NoCreditApplication::class.java, layout = R.layout.favorites_item_loading_narrow_widget, null)
        //---CARD ACTIVATION STATE---
        register(viewType = LoadingState.CardActivationState.CardActivationEmpty::class.java, layout = R.layout.favorites_item_loading_narrow_widget, null)
        //---NEW CARD DOC SIGN WIDGET MODEL---
        register(viewType = LoadingState.PayoffState.NoPayoff::class.java, layout = R.layout.favorites_item_loading_narrow_widget, null)
        //---COMMISSION DEBTS STATE---
        register(viewType = LoadingState.CommissionDebtState.NoCommissionDebt::class.java, layout = R.layout.favorites_item_loading_commission_debts, null)
        //---DOCUMENTS SIGNING STATE---
        register(viewType = LoadingState.DocsState.NoDocs::class.java, layout = R.layout.favorites_item_loading_documents_signing, null)
        //---PRE APPROVED CREDIT STATE---
        register(viewType = LoadingState.JalriRexState.NoJalriRex::class.java, layout = R.layout.favorites_item_loading_pre_approved_credit_ad_widget, null)
        //---PERSONAL OFFERS STATE---
        register(viewType = LoadingState.SelviVikState.NoSelviVik::class.java, layout = R.layout.favorites_item_loading_personal_offers_widget, null)
        //---PERSONAL OFFERS WIDGET MODEL---
        register(viewType = LoadingState.PersonalOfferState.NoPersonalOffer::class.java, layout = R.layout.favorites_item_loading_personal_offer_sign_widget, null)
        //---EXCHANGE RATES STATE---
        register(viewType = LoadingState.ExchangeRatesState::class.java, layout = R.layout.favorites_item_exchange_rates, null)
        //---BCS INVESTMENT BANNER---
        register(viewType = LoadingState.Idle::class.java, layout = R.layout.favorites_item_bcs_investment, null)
        //---NEW PRODUCT BUTTON---
        register(viewType = LoadingState.LoadingState::class.java, layout = R.layout.favorites_item_new_product_button, null)

    }

    // Same id and same widget category, whether it is loading or loaded
    override fun areItemsTheSame(oldItem: LoadingState, newItem: LoadingState): Boolean {
        // The id check runs first, and && short-circuits, so the category block below only runs
        // for equal ids. For example, an old DepositState.NoDeposit and a new
        // DepositState.DepositLoaded with the same id count as the same item. NoDeposit against
        // LoanState.NoLoan with that same id does not.
        return oldItem.id == newItem.id && newItem.let {
            // Each line tests the old item's category by its parent type, so every subtype of that
            // category, loaded or empty, matches. The first line that matches returns whether the
            // new item is in the same category.
            if (oldItem is LoadingState.LoadingState) return@let newItem is LoadingState.LoadingState
            if (oldItem is LoadingState.SpecialOffersState) return@let newItem is LoadingState.SpecialOffersState
            if (oldItem is LoadingState.ProductSelection) return@let newItem is LoadingState.ProductSelection
            if (oldItem is LoadingState.DepositState) return@let newItem is LoadingState.DepositState
            if (oldItem is LoadingState.LoanState) return@let newItem is LoadingState.LoanState
            if (oldItem is LoadingState.ProductState) return@let newItem is LoadingState.ProductState
            if (oldItem is LoadingState.ProductStatus) return@let newItem is LoadingState.ProductStatus
            if (oldItem is LoadingState.ExchangeRatesState) return@let newItem is LoadingState.ExchangeRatesState
            if (oldItem is LoadingState.CreditApplicationState) return@let newItem is LoadingState.CreditApplicationState
            if (oldItem is LoadingState.Idle) return@let newItem is LoadingState.Idle
            if (oldItem is LoadingState.CardActivationState) return@let newItem is LoadingState.CardActivationState
            if (oldItem is LoadingState.PayoffState) return@let newItem is LoadingState.PayoffState
            if (oldItem is LoadingState.CommissionDebtState) return@let newItem is LoadingState.CommissionDebtState
            if (oldItem is LoadingState.DocsState) return@let newItem is LoadingState.DocsState
            if (oldItem is LoadingState.JalriRexState) return@let newItem is LoadingState.JalriRexState
            if (oldItem is LoadingState.SelviVikState) return@let newItem is LoadingState.SelviVikState
            if (oldItem is LoadingState.PersonalOfferState) return@let newItem is LoadingState.PersonalOfferState
            // Reached only when the old item belongs to none of the 17 categories checked above,
            // and it fails with an exception instead of returning false. A new state kind needs
            // its own line above.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * concrete state. Loaded states return the model from their factory, with callbacks bound to
     * clickHandler. Empty states return Unit, except NoExchangeRates.
     */
    override fun createViewHolder(context: Context, item: LoadingState) = when (item) {
        is LoadingState.LoadingState -> CallbackHolder(NewProductClickHandler(clickHandler))
        is LoadingState.SpecialOffersState.SpecialOffersLoaded -> {
            val callback = SpecialOfferClickHandler(clickHandler)
            // The data comes first and the callback second here; the exchange-rates and
            // commission-debt factories take the callback first.
            specialOffersModelMapper.create(item.specialOffers, callback)
        }
        is LoadingState.SpecialOffersState.NoSpecialOffers -> Unit
        is LoadingState.ProductSelection.ProductSelected -> {
            //Convert into model
            val callback = CardClickHandler(clickHandler)
            // Card tap, replenish and charge each get a separate wrapper around the same
            // clickHandler, passed after the product.
            val onReplenish = OnCardReplenishClickRef(clickHandler)
            val onCardCharge = OnCardChargeClickRef(clickHandler)
            cardWidgetModelMapper.createCardWidget(item.product, callback, onReplenish, onCardCharge)
        }
        is LoadingState.ProductSelection.NoProductSelection -> Unit
        is LoadingState.DepositState.DepositLoaded -> {
            //Convert into model
            val onCreditClick = OnCreditClickRef(clickHandler)
            // DepositLoaded is built by creditWidgetModelMapper.createLoanWidget with the credit
            // callbacks. This matches the product_widget_credit layout it is registered with in
            // init.
            val onCreditReplenishClick = OnCreditReplenishClickRef(clickHandler)
            // Only two callbacks here, tap and replenish; there is no charge action, unlike the
            // card, deposit and account widgets.
            creditWidgetModelMapper.createLoanWidget(item.product, onCreditClick, onCreditReplenishClick)
        }
        is LoadingState.DepositState.NoDeposit -> Unit
        is LoadingState.LoanState.LoanLoaded -> {
            //Convert into model
            val onDepositClick = OnDepositClickRef(clickHandler)
            // Bound method references capture clickHandler now. When the widget later invokes them
            // with its AccountDetailsItem, the call reaches onClickDepositReplenish or
            // onClickDepositCharge directly, with no wrapper class.
            val onDepositReplenishClick = clickHandler::onClickDepositReplenish
            val onDepositChargeClick = clickHandler::onClickDepositCharge
            // LoanLoaded is built by the deposit factory, in line with the product_widget_deposit
            // layout registered for it.
            depositWidgetModelMapper.create(
                item.product,
                onDepositClick,
                onDepositReplenishClick,
                onDepositChargeClick,
            )
        }
        is LoadingState.LoanState.NoLoan -> Unit
        is LoadingState.ProductState.ProductLoaded -> {
            // Three bound references to the account callbacks, each taking an AccountBankProduct
            // as declared in FavoritesClickHandler.
            val onAccountClick = clickHandler::onClickAccount
            val onAccountReplenishClick = clickHandler::onClickAccountReplenish
            val onAccountChargeClick = clickHandler::onClickAccountCharge
            accountWidgetModelMapper.createAccountWidget(
                item.product,
                onAccountClick,
                onAccountReplenishClick,
                onAccountChargeClick,
            )
        }
        is LoadingState.ProductState.EmptyProductState -> Unit
        is LoadingState.ProductStatus.ProductStatusLoaded -> {
            // The local names say account, but these reference the DrareNex callbacks, which take
            // TariffDetails.
            val onAccountClick = clickHandler::onClickDrareNex
            val onAccountReplenishClick = clickHandler::onClickDrareNexReplenish
            val onAccountChargeClick = clickHandler::onClickDrareNexCharge
            drareNexWidgetModelMapper.createDepositWidget(
                item.product,
                onAccountClick,
                onAccountReplenishClick,
                onAccountChargeClick,
            )
        }
        is LoadingState.ProductStatus.NoProductStatus -> Unit
        is LoadingState.ExchangeRatesState.ExchangeRatesLoaded -> {
            // The rates callback is a wrapper object rather than a bound reference.
            val callback = ConversionsClickHandler(clickHandler)
            // The callback comes first and the rates model second. The NoExchangeRates branch
            // below is the one empty state that still gets a model, from emptyState(), instead of
            // Unit.
            exchangeRatesModelMapper.create(callback, item.exchangeRatesModel)
        }
        is LoadingState.ExchangeRatesState.NoExchangeRates ->
            exchangeRatesModelMapper.emptyState()
        is LoadingState.CreditApplicationState.CreditApplicationLoaded -> {
            // Named arguments pair the tap and close callbacks with the credit application model;
            // both callbacks take a PromoItem.
            creditApplicationStatusWidgetModelMapper.create(
                model = item.creditApplicationModel,
                onClick = clickHandler::onClickCreditApplication,
                onClose = clickHandler::onClickCreditApplicationClose,
            )
        }
        is LoadingState.CreditApplicationState.NoCreditApplication -> Unit
        is LoadingState.Idle -> ClickableAction(BcsInvestClickHandler(clickHandler))
        is LoadingState.CardActivationState.CardActivationRequested -> {
            // The card activation widget gets only a tap callback, with no close action. Its
            // arguments are named, so their order does not matter.
            cardActivationWidgetModelMapper.create(
                onClick = clickHandler::onClickCardActivation,
                data = item.cardActivationModel,
            )
        }
        is LoadingState.CardActivationState.CardActivationEmpty -> Unit
        is LoadingState.PayoffState.PayoffSelected -> {
            // The factory receives the callback before the data.
            val callback = NewCardDocSignHandler(clickHandler)
            // selection is nullable on PayoffSelected, and !! throws a NullPointerException here
            // when it is null. A PayoffSelected item must therefore always carry a selection.
            newCardDocSignWidgetModelMapper.create(callback, item.selection!!)
        }
        is LoadingState.PayoffState.NoPayoff -> Unit
        is LoadingState.CommissionDebtState.CommissionDebtLoaded -> {
            // As with exchange rates, the callback is passed before the data.
            val callback = CommissionDebtClickHandler(clickHandler)
            dravoVikModelMapper.create(callback, item.commissionDebtModel)
        }
        is LoadingState.CommissionDebtState.NoCommissionDebt -> Unit
        is LoadingState.DocsState.DocsQuantityLoaded -> {
            // Only the document count and one tap wrapper reach the factory.
            val callback = OnClickDocumentsSigningRef(clickHandler)
            // The order is data first, then callback, as in the special-offers branch.
            documentsSigningModelMapper.create(item.docsQuantity, callback)
        }
        is LoadingState.DocsState.NoDocs -> Unit
        is LoadingState.JalriRexState.JalriRexLoaded -> {
            // Tap and close each get their own wrapper around clickHandler. They are passed by
            // position after the widget data.
            val onClick = OnJalriRexClickRef(clickHandler)
            // The close wrapper for this ad widget is OnPersonalOfferAdCloseRef.
            val onClose = OnPersonalOfferAdCloseRef(clickHandler)
            jalriRexAdWidgetModelMapper.create(
                item.jalriRexWidget,
                onClick,
                onClose,
            )
        }
        is LoadingState.JalriRexState.NoJalriRex -> Unit
        is LoadingState.SelviVikState.SelviVikLoaded -> {
            // One wrapper serves taps on any offer in the list.
            val onClick = OnPersonalOfferClickRef(clickHandler)
            // The whole item.list goes into one factory call, so the list is rendered by a single
            // adapter item.
            selviVikWidgetModelMapper.create(item.list, onClick)
        }
        is LoadingState.SelviVikState.NoSelviVik -> Unit
        is LoadingState.PersonalOfferState.PersonalOfferLoaded -> {
            // The same tap-and-close pair as the JalriRex branch, but passed to the factory by
            // name.
            val onClick = OnPersonalOfferSignRef(clickHandler)
            val onClose = OnPersonalTalbeTixCloseRef(clickHandler)
            personalOfferSingWidgetModelMapper.create(
                widget = item.personalOfferSignWidget,
                onClick = onClick,
                onClose = onClose,
            )
        }
        is LoadingState.PersonalOfferState.NoPersonalOffer -> Unit
    }

}
