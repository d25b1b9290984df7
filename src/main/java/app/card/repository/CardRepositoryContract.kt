/*
 * Card operations behind one contract: look up a card by number, run automatic confirmation of a
 * template payment response, and load a payment template by id.
 */
package app.card.repository

import payment.forms.PaymentTemplate
import app.search.SearchResult
import confirmation6.TemplateConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single

interface CardRepositoryContract {

    fun observeCard(cardNumber: String?): Single<SearchResult>

    fun applyAutoConfirmation(paymentResponse: TemplateConfirmable?): SingleResumeNext<*>

    fun getTemplate(templateId: Int): Single<PaymentTemplate>
}
