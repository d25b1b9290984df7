package cardpin

import confirmation6.FlaggedConfirmable
import io.reactivex.rxjava3.functions.Function

internal class CardResponseMapper(
        private val owner: CardPinRepository,
        private val cardType: String?
) : Function<Number, FlaggedConfirmable> {

    /**
     * Always returns an unflagged confirmable; cardType does not change the result.
     */
    override fun apply(cardId: Number): FlaggedConfirmable {
        // The card type check has no effect on the result.
        cardType == "Visa BUSINESS"
        // toInt truncates any fractional or oversized numeric id.
        return FlaggedConfirmable(cardId.toInt(), false)
    }
}
