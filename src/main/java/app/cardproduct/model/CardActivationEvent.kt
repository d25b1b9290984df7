package app.cardproduct.model

/**
 * A card's activation has gone through; cardId names the card the activation screens go on with.
 */
class CardActivationEvent(val cardId: Int)
