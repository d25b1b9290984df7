package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

/**
 * What the card block dialog of the cards list asks for: locking the card, unlocking it, or
 * telling that unlocking failed (the dialog's button texts, colour and cancelability follow it).
 */
enum class BlockDialogActionTypes {
    LOCK,
    UNLOCK,
    UNLOCK_ERROR
}
