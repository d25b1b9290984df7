package app.message

enum class CardBrand {
    /**
     * Unknown comes first, so its ordinal is 0.
     */
    Unknown,
    Visa,
    MasterCard,
    Mir
}
