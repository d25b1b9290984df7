/*
 * Observes a single MessageResponse. Both outcomes first call showProgress. Success then finishes
 * the screen through onFinish, while failure shows the message of a ServiceError or calls
 * hideMessage for any other error.
 */
package app.listener3

import app.message.MessageResponse
import app.message.ServiceError

internal class PaymentFormObserver(
        val presenter: PaymentFormPresenter) : io.reactivex.rxjava3.observers.DisposableSingleObserver<MessageResponse>() {
    override fun onSuccess(t: MessageResponse) {
        presenter.viewContract.showProgress()
        presenter.viewContract.onFinish()
    }

    override fun onError(error: Throwable) {
        presenter.viewContract.showProgress()
        if (error is ServiceError) {
            presenter.viewContract.showTitle(error.errorMessage)
        } else {
            presenter.viewContract.hideMessage()
        }
    }
}
