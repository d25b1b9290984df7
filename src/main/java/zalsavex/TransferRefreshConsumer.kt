/*
 * On any result other than a Failure, this tells the interactor to rebuild and republish its party
 * list; failures change nothing.
 */
package zalsavex

import io.reactivex.rxjava3.functions.Consumer
import app.livedata.Result

class TransferRefreshConsumer(
    private val interactor: ZalsaVexInteractorImpl
) : Consumer<Result<*>> {

    override fun accept(value: Result<*>) {
        if (value !is Result.Failure) {
            interactor.reloadParties()
        }
    }
}
