package personal.templates

import app.factory2.PaymentApi
import app.message.MessageResponse
import io.reactivex.rxjava3.core.Single

/**
 * What the user component runs on a template once a payment made from it is confirmed
 * (app.transfer.routing.ConfirmationResultHandler, for a BKS investment template): the template is
 * deleted, through the templates interactor, which also has the list reloaded.
 */
class TemplateUseCase(private val templates: PaymentApi) {

    fun execute(templateId: Int): Single<MessageResponse> = templates.getPaymentStatus(templateId)
}
