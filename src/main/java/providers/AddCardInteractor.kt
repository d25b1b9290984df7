package providers

import app.validation.FieldMessage
import app.validation.ValidationResult
import cards.CardOptions
import io.reactivex.rxjava3.core.Single

/**
 * Checks a card the user enters for transfers and looks up the number before the card is handed
 * back.
 */
interface AddCardInteractor {

    fun cardType(): CardOptions.Type

    fun validate(cardName: String?, pan: String, expire: String?, cvc: String?, saveCard: Boolean): Single<ValidationResult>

    fun createCard(pan: String): Single<FieldMessage>
}
