package providers

import app.torsafen.ioMainSingle
import app.validation.FieldMessage
import app.validation.ValidationResult
import card.api2.CardDataSource
import cardform.CardForm
import cards.CardOptions
import io.reactivex.rxjava3.core.Single

/**
 * Sends the entered card to the server's card check under the dialog's card kind, and looks up the
 * bank of the number once the card is valid.
 */
class AddCardInteractorImpl(
    private val type: CardOptions.Type,
    private val dataSource: CardDataSource
) : AddCardInteractor {

    override fun cardType(): CardOptions.Type = type

    override fun validate(cardName: String?, pan: String, expire: String?, cvc: String?, saveCard: Boolean): Single<ValidationResult> {
        val direction = when (type) {
            CardOptions.Type.Debit -> CardForm.DirectionType.DEBIT
            CardOptions.Type.Credit -> CardForm.DirectionType.CREDIT
        }
        return dataSource.validateCard(direction, saveCard, cardName, pan, expire, cvc).ioMainSingle()
    }

    override fun createCard(pan: String): Single<FieldMessage> =
        dataSource.requestBankInfo(pan).ioMainSingle()
}
