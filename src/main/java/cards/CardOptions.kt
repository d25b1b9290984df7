package cards

/**
 * Options of a card the user adds; Type is the kind of card the add-card dialog asks for.
 */
class CardOptions {

    enum class Type {
        Debit,
        Credit
    }
}
