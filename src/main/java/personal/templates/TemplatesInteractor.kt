package personal.templates

import ab.k_2
import app.action.IndexedAction
import app.zenlarel.data.ItemsViewModel
import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.velrelix.ViewModelAction
import app.factory2.PaymentApi
import app.livedata.Optional
import app.livedata.StateMapping
import app.message.MessageResponse
import app.util.AppUtils
import fb.j_2
import payment.forms.PaymentTemplate
import rb.a_2
import sa.w_2

class TemplatesInteractor(
    private val repository: TemplatesRepository,
    val savedCardsInteractor: ItemsViewModel
) : PaymentApi {

    /**
     * Set by every write so the next getRouter call reloads templates.
     */
    var needsRefresh = false
    val templatesSubject = a_2.a<Optional<List<PaymentTemplate>>>().apply {
        // Seeded with None so subscribers can tell "not loaded" apart from an empty list.
        onNext(Optional.None)
    }

    override fun createTemplate(requestId: Int, name: String): k_2 {
        // Marked before the request runs, so a refresh follows even if the call fails.
        needsRefresh = true
        return repository
            .createTemplate(requestId, name)
            .ioMainCompletable()
            .d(IndexedAction(4, this))
    }

    override fun getTemplate(templateId: Int): w_2<PaymentTemplate> {
        return repository.getTemplate(templateId)
    }

    override fun clearPaymentCache() {
        needsRefresh = true
    }

    override fun addRequestToTemplate(templateId: Int, requestId: Int): k_2 {
        needsRefresh = true
        return repository
            .addRequestToTemplate(templateId, requestId)
            .ioMainCompletable()
            .d(ViewModelAction(3, this))
    }

    override fun getPaymentStatus(templateId: Int): w_2<MessageResponse> {
        needsRefresh = true
        // This deletes a template despite the override name, and it also forces a refresh.
        return repository.deleteTemplate(templateId).ioMainSingle()
    }

    override fun getRouter(): a_2<Optional<List<PaymentTemplate>>> {
        // Starts a reload but still returns the subject at once; new data arrives through it
        // later.
        if (needsRefresh) {
            getStorage().g(
                RequestsListCheckConsumer.getInstance(),
                TemplatesErrorConsumer.getInstance<Any>()
            )
        }
        return templatesSubject
    }

    override fun getStorage(): j_2<List<PaymentTemplate>> {
        // Templates and saved cards are loaded together so the filter sees both.
        val loadState1 = StateMapping.toLoadState(repository.getTemplates())
        var loadState2 = StateMapping.toLoadState(savedCardsInteractor.loadItems())
        val zip = w_2.l(loadState1, loadState2, AppUtils())
        val single = zip.ioMainSingle()
        val consumer = TemplatesUpdateConsumer<Any?>(this)
        return j_2(single, consumer)
    }
}
