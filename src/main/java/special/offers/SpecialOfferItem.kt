/*
 * Sealed set of selectable offer items, one subclass per specialoffers offer class, each wrapping
 * that offer. The subclass names do not match the wrapped types, so go by the constructor
 * parameter type. OfferTypeDispatcher builds them, and the click handler gets them.
 */
package special.offers

import specialoffers.AccountOffer
import specialoffers.ApprovedOffer
import specialoffers.CardOffer
import specialoffers.CardRequestOffer
import specialoffers.ChatOffer
import specialoffers.CreditOffer
import specialoffers.LoanOffer
import specialoffers.ProductOffer

sealed class SpecialOfferItem {
    class BankGuaranteeOffer(val specialOffer: LoanOffer) : SpecialOfferItem()
    /**
     * Wraps specialoffers.DepositOffer; the DepositOffer subclass below wraps AccountOffer
     * instead.
     */
    class ContactOffer(val specialOffer: specialoffers.DepositOffer) : SpecialOfferItem()
    class CreditCardOffer(val specialOffer: CardOffer) : SpecialOfferItem()
    class DepositOffer(val specialOffer: AccountOffer) : SpecialOfferItem()
    class MortgageOffer(val specialOffer: CreditOffer) : SpecialOfferItem()
    class ProductCreditOffer(val specialOffer: ProductOffer) : SpecialOfferItem()
    class RbkDrConnectedOffer(val specialOffer: CardRequestOffer) : SpecialOfferItem()
    /**
     * Wraps a ChatOffer.
     */
    class SalesContractsOffer(val specialOffer: ChatOffer) : SpecialOfferItem()
    class SpecialCardOffer(val specialOffer: ApprovedOffer) : SpecialOfferItem()
}
