/*
 * Receives each successfully loaded template list, keeps only the templates that pass a form-type
 * and saved-card check, and publishes the result through the interactor's templatesSubject.
 */
package personal.templates

import app.livedata.Optional
import payment.forms.CardToCardForm
import payment.forms.PaymentFormType
import payment.forms.PaymentTemplate
import io.reactivex.rxjava3.functions.Consumer

class TemplatesUpdateConsumer<T>(
    private val interactor: TemplatesInteractor
) : Consumer<List<PaymentTemplate>> {

    override fun accept(items: List<PaymentTemplate>) {
        interactor.needsRefresh = false
        val cards = interactor.savedCardsInteractor.getItems() ?: emptyList()

        // Drops UNKNOWN forms and keeps other non-card-to-card forms. A card-to-card form stays
        // only if a saved card's expiry equals its debitCardToken, or if the last four characters
        // of creditCardNumber and the card token match (…4321 with …4321). With no saved cards,
        // every card-to-card template is dropped.
        val filtered = items.filter { template ->
            val isKnownType = template.form!!.getType() !== PaymentFormType.UNKNOWN
            if (!isKnownType) {
                return@filter false
            }

            val cardForm = template.form as? CardToCardForm ?: return@filter true

            cards.any { card ->
                if (card.expiry == cardForm.debitCardToken) {
                    return@any true
                }

                cardForm.creditCardNumber?.takeLast(4) == card.cardInfo.token.takeLast(4)
            }
        }

        interactor.templatesSubject.onNext(Optional.Some(filtered))
    }
}
