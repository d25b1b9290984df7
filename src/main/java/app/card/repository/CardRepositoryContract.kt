package app.card.repository

import app.message.MessageResponse
import app.search.SearchResult
import confirmation6.TemplateConfirmable
import fb.t_2
import sa.Single

/**
 * Repository for card lookup, automatic confirmation and template retrieval.
 */
interface CardRepositoryContract {

    fun observeCard(cardNumber: String?): Single<SearchResult>

    /**
     * Accepts a null response; what happens with it is left to the implementation.
     */
    fun applyAutoConfirmation(paymentResponse: TemplateConfirmable?): t_2<*>

    fun getTemplate(templateId: Int): Single<MessageResponse>
}
