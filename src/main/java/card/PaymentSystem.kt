package card

/** A card's payment system: the card brand (app.message.CardBrand), under the name the transfer amount presenter imports. */
typealias PaymentSystem = app.message.CardBrand
