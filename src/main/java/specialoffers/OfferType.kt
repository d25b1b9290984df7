package specialoffers

/**
 * Kind of a personal offer as the server names it; any other name reads as Undefined.
 */
enum class OfferType {
    Credit,
    CreditCard,
    Undefined,
}
