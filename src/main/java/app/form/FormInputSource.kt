/*
 * Implements NewCardUseCase by passing the new-card form state to CardFormSubmitter and returning
 * its Single of the card number, wrapped with ioMainSingle.
 */
package app.form

import app.torsafen.ioMainSingle
import cards.repository.CardFormSubmitter
import io.reactivex.rxjava3.core.Single
import app.cards.model.NewCardState
import app.cards.model.NewCardUseCase

class FormInputSource(private val repository: CardFormSubmitter) : NewCardUseCase {

    override fun loadCardNumber(formInput: NewCardState): Single<String> {
        return repository.submitCardForm(formInput).ioMainSingle()
    }
}
