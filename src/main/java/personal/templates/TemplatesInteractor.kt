/*
 * Serves payment templates through the PaymentApi members. Calls that change templates go to the
 * repository and set needsRefresh; reading router then reloads templates together with saved
 * cards. A successful load passes through TemplatesUpdateConsumer, which clears the flag, filters
 * the list and pushes it into templatesSubject.
 */
package personal.templates

import app.zenlarel.data.ItemsViewModel
import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.velrelix.ViewModelAction
import app.factory2.PaymentApi
import app.livedata.Optional
import app.livedata.StateMapping
import app.message.MessageResponse
import app.util.AppUtils
import payment.forms.PaymentTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TemplatesInteractor(
    private val repository: TemplatesRepository,
    val savedCardsInteractor: ItemsViewModel
) : PaymentApi {

    /**
     * Starts false, so router loads nothing until a change call or clearPaymentCache sets it.
     * Change calls set it when called, before their request is subscribed, so even a failed
     * request forces the next reload.
     */
    var needsRefresh = false
    /**
     * Seeded with Optional.None, so a new subscriber sees "no list yet" before any load finishes.
     */
    val templatesSubject = BehaviorSubject.create<Optional<List<PaymentTemplate>>>().apply {
        onNext(Optional.None)
    }

    override fun createTemplate(requestId: Int, name: String): Completable {
        needsRefresh = true
        return repository
            .createTemplate(requestId, name)
            .ioMainCompletable()
            .doOnComplete(ViewModelAction(4, this))
    }

    override fun getTemplate(templateId: Int): Single<PaymentTemplate> {
        return repository.getTemplate(templateId)
    }

    override fun clearPaymentCache() {
        needsRefresh = true
    }

    override fun addRequestToTemplate(templateId: Int, requestId: Int): Completable {
        needsRefresh = true
        return repository
            .addRequestToTemplate(templateId, requestId)
            .ioMainCompletable()
            .doOnComplete(ViewModelAction(3, this))
    }

    override fun getPaymentStatus(templateId: Int): Single<MessageResponse> {
        needsRefresh = true
        return repository.deleteTemplate(templateId).ioMainSingle()
    }

    /**
     * Each read while needsRefresh is true subscribes to a new storage chain. The flag clears only
     * on success, so reads made before a load succeeds start extra loads.
     */
    override val router: BehaviorSubject<Optional<List<PaymentTemplate>>> get() {
        if (needsRefresh) {
            storage.subscribe(
                RequestsListCheckConsumer.getInstance(),
                TemplatesErrorConsumer.getInstance<Any>()
            )
        }
        return templatesSubject
    }

    /**
     * Builds a fresh chain on each read and runs nothing until subscribed. zip waits for both the
     * template and saved-card load states, merges them with the AppUtils function, and the result
     * is cast to the template list.
     */
    override val storage: SingleDoOnSuccess<List<PaymentTemplate>> get() {
        val loadState1 = StateMapping.toLoadState(repository.getTemplates())
        var loadState2 = StateMapping.toLoadState(savedCardsInteractor.loadItems())
        val zip = Single.zip(loadState1, loadState2, AppUtils())
        @Suppress("UNCHECKED_CAST")
        val single = zip.ioMainSingle() as Single<List<PaymentTemplate>>
        val consumer = TemplatesUpdateConsumer<Any?>(this)
        return SingleDoOnSuccess(single, consumer)
    }
}
