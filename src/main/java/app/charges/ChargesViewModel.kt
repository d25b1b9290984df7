/*
 * Holds the charge list and exposes it through a behavior subject as an Optional, and sets the
 * Charges section's notice flag from it. Reading navigator starts a load through storage when a
 * refresh was requested or nothing is cached yet. On success, ChargesConsumer writes the list,
 * clears needsRefresh and calls publishState, which emits the list and updates the notice.
 * initialize only sets needsRefresh, so the reload happens on the next navigator read. Load
 * subscriptions are collected in one CompositeDisposable.
 */
package app.charges

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.factory2.AppDependencies
import app.factory2.SettingsRouter
import app.livedata.Optional
import app.message.Charge
import util.ViewUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChargesViewModel(
    private val chargesRepository: ChargesRepository,
    private val hasNoticeInteractor: SettingsRouter
) : AppDependencies {

    private val disposables = CompositeDisposable()
    private val chargesSubject = BehaviorSubject.create<Optional<List<Charge>>>()

    // Mutable state
    var charges: List<Charge>? = null
    var needsRefresh: Boolean = false

    init {
        // Seeds the subject with None, so a subscriber gets a value at once, before any load
        // finishes.
        chargesSubject.onNext(Optional.None)
    }

    fun publishState() {
        val list = charges
        val optional = if (list == null) {
            Optional.None
        } else {
            Optional.Some(list)
        }
        chargesSubject.onNext(optional)

        val section = SettingsRouter.SettingsSection.Charges

        val currentList = charges
        // Example: unseen totals 0, 2 and 1 sum to 3, so the section is enabled. A null or empty
        // list sums to 0 and disables it.
        val sum = currentList?.sumOf { it.unseenTotal } ?: 0;
        val havePenalty = sum > 0

        hasNoticeInteractor.setSectionEnabled(section, havePenalty)
    }

    override fun initialize() {
        // Forces the next navigator read to reload even when charges are already cached.
        needsRefresh = true
    }

    override val navigator: BehaviorSubject<Optional<List<Charge>>> get() {
        // Load the charges if a refresh was requested or nothing has been loaded yet
        val hasData = charges != null
        if (needsRefresh || !hasData) {
            val loader = storage
            // Both consumers do nothing. The list reaches subscribers only through ChargesConsumer
            // inside storage, and load errors are dropped.
            val disposable = loader.subscribe(EmptyListConsumer, ErrorConsumer)
            ViewUtils.addTo(disposables, disposable)
        }
        return chargesSubject
    }

    /**
     * Runs the notice call through ioMainCompletable and runs ChargesStateAction on completion.
     * Nothing here subscribes to it.
     */
    override val router: Completable get() =
        ioMainCompletable(chargesRepository.getNotice())
            .doOnComplete(ChargesStateAction(this))

    /**
     * Builds a new single on each read. It does no work until subscribed, as navigator does.
     */
    override val storage: SingleDoOnSuccess<List<Charge>> get() =
        SingleDoOnSuccess(
            ioMainSingle(chargesRepository.getCharges()),
            ChargesConsumer(this)
        )
}
