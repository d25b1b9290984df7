package app.cardproduct.model

/**
 * The card found by its number; cardId is the id its product is loaded by.
 */
class CardInfo(val cardId: Int)
