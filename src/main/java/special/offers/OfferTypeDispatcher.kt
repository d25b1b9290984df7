/*
 * Turns a specialoffers.SpecialOffer into the matching SpecialOfferItem and passes it to the
 * selection callback. SpecialOffersAdapter builds one per item, with its click handler as the
 * callback. The pairing does not follow the names: for example, ChatOffer becomes
 * SalesContractsOffer, specialoffers.DepositOffer becomes ContactOffer, and AccountOffer becomes
 * SpecialOfferItem.DepositOffer.
 */
package special.offers

import kotlin.jvm.internal.Lambda
import specialoffers.AccountOffer
import specialoffers.ApprovedOffer
import specialoffers.CardOffer
import specialoffers.CardRequestOffer
import specialoffers.ChatOffer
import specialoffers.CreditOffer
import specialoffers.LoanOffer
import specialoffers.ProductOffer
import specialoffers.SpecialOffer

class OfferTypeDispatcher(onOfferSelected: Function1<SpecialOfferItem, Unit>) : Function1<SpecialOffer, Unit>, Lambda<Unit>(1) {
    private val onOfferSelected: Function1<SpecialOfferItem, Unit> = onOfferSelected

    // Wraps the offer in the item type matching its class
    override fun invoke(offer: SpecialOffer) {
        // A statement-form when: an offer of any class not listed matches no branch, and the
        // callback is not called. The first matching branch wins, so moving a branch changes the
        // result for a class that matches more than one.
        when (offer) {
            is ProductOffer -> onOfferSelected.invoke(SpecialOfferItem.ProductCreditOffer(offer))
            is CreditOffer -> onOfferSelected.invoke(SpecialOfferItem.MortgageOffer(offer))
            is AccountOffer -> onOfferSelected.invoke(SpecialOfferItem.DepositOffer(offer))
            is ChatOffer -> onOfferSelected.invoke(SpecialOfferItem.SalesContractsOffer(offer))
            is specialoffers.DepositOffer -> onOfferSelected.invoke(SpecialOfferItem.ContactOffer(offer))
            is LoanOffer -> onOfferSelected.invoke(SpecialOfferItem.BankGuaranteeOffer(offer))
            is CardOffer -> onOfferSelected.invoke(SpecialOfferItem.CreditCardOffer(offer))
            is ApprovedOffer -> onOfferSelected.invoke(SpecialOfferItem.SpecialCardOffer(offer))
            is CardRequestOffer -> onOfferSelected.invoke(SpecialOfferItem.RbkDrConnectedOffer(offer))
        }
    }
}
