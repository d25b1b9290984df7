/*
 * Hands each contract call to one collaborator: card lookup goes to CardDataSource, confirmation
 * to ConfirmationFlow and templates to PaymentApi.
 */
package app.card.repository

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.factory2.PaymentApi
import payment.forms.PaymentTemplate
import app.search.SearchResult
import cd0.CardDataSource
import confirmation6.TemplateConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single

class CardRepositoryImpl(
        private val repository: CardDataSource,
        private val autoConfirmationInteractor: ConfirmationFlow,
        private val templatesInteractor: PaymentApi
) : CardRepositoryContract {

    /**
     * Only this result goes through ioMainSingle. getTemplate returns the PaymentApi Single
     * unchanged, so the two results differ by whatever that extension applies.
     */
    override fun observeCard(cardNumber: String?): Single<SearchResult> =
            repository.observeCard(cardNumber).ioMainSingle()

    /**
     * Passed straight through; ConfirmationFlow.confirm takes no null, so a null response throws
     * NullPointerException here.
     */
    override fun applyAutoConfirmation(paymentResponse: TemplateConfirmable?): SingleResumeNext<*> =
            autoConfirmationInteractor.confirm(paymentResponse!!)

    override fun getTemplate(templateId: Int): Single<PaymentTemplate> =
            templatesInteractor.getTemplate(templateId)
}
