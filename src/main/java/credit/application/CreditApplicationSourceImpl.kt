/*
 * Serves credit application data from OfferRepository. fetchLatestApplications uses getConditions,
 * fetchApplicationList sends the request to refreshConditions, and fetchApplicationDetails sends
 * it to acceptOffer. Each takes the repository's Single, casts it unchecked to the declared
 * element type and hands it to ioMainSingle.
 */
package credit.application

import app.torsafen.ioMainSingle
import app.entry.di.ViewModelResetTask
import app.productlist.viewmodel.SettingsViewModel
import com.google.gson.JsonObject
import app.credit.offer.OfferRepository
import home.widgets.ResultMapper
import io.reactivex.rxjava3.core.Single

class CreditApplicationSourceImpl(
    private val repository: OfferRepository,
    @JvmField val listInteractor: SettingsViewModel
) : CreditApplicationSource {

    @Suppress("UNCHECKED_CAST")
    override fun fetchLatestApplications(): Single<CreditApplicationItem> {
        // No error mapping here, so a repository failure reaches the subscriber as an error,
        // unlike fetchApplicationDetails.
        return (repository.getConditions() as Single<CreditApplicationItem>).ioMainSingle()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchApplicationList(request: JsonObject): Single<CreditApplicationItem> {
        return (repository.refreshConditions(request) as Single<CreditApplicationItem>).ioMainSingle()
    }

    /**
     * A failed request becomes an error result (ResultMapper), then ViewModelResetTask(4, this) runs
     * after it terminates, before scheduling.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchApplicationDetails(request: JsonObject): Single<CreditApplicationResult> =
        (repository.acceptOffer(request) as Single<CreditApplicationResult>)
            .onErrorReturn(ResultMapper(3))
            .doAfterTerminate(ViewModelResetTask(4, this))
            .ioMainSingle()

    /**
     * Callback objects that discard whatever they are given.
     */
    object NoOpErrorHandler : (Throwable) -> Unit {
        override fun invoke(ignore: Throwable) = Unit
    }

    object NoOpListHandler : (List<*>) -> Unit {
        override fun invoke(ignore: List<*>) = Unit
    }
}
