package cardform

/**
 * The card form's kinds of card.
 */
class CardForm {

    enum class DirectionType {
        DEBIT,
        CREDIT
    }
}
