package app.creditrequest2

import io.reactivex.rxjava3.disposables.Disposable
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModel

/**
 * A running request of a credit request step, as the step hands it to its screen (the progress dialog's
 * cancel button calls cancel): cancelling disposes the request's subscription.
 */
class CancellableDisposable(private val disposable: Disposable) : CreditRequestStep2ViewModel.Cancellable {

    override fun cancel() = disposable.dispose()
}
