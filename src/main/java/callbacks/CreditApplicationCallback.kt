package callbacks

import creditapplication.CreditApplicationDataSourceImpl
import io.reactivex.rxjava3.functions.Action
import subscriptions.ResultSubscriber

/**
 * Run once a credit application's documents were submitted, with or without success ([kind] 4, as
 * the provide-docs data source passes it): reloads the credit application list its [source] keeps,
 * so the list shows the application's new state; the reload's result and errors are dropped, as
 * [app.entry.di.ViewModelResetTask] does after an offer's acceptance.
 */
class CreditApplicationCallback(
    val kind: Int,
    private val source: CreditApplicationDataSourceImpl
) : Action {

    override fun run() {
        ResultSubscriber.subscribe(
            source.creditApplicationListInteractor.load(),
            { },
            { }
        )
    }
}
