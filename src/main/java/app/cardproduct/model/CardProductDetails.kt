package app.cardproduct.model

/**
 * A card product as the activation flow reads it: whether the card is activated already.
 */
class CardProductDetails(val activated: Boolean)
