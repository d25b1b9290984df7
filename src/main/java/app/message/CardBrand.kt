package app.message

enum class CardBrand {
    /**
     * Unknown comes first, so its ordinal is 0.
     */
    Unknown,
    Visa,
    MasterCard,
    Mir;

    /** The payment systems under the names the product amount presenter (card.PaymentSystem) reads. */
    companion object {
        @JvmField val VISA = Visa
        @JvmField val MASTERCARD = MasterCard
        @JvmField val MIR = Mir
    }
}
