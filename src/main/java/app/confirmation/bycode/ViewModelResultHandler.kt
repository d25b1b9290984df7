/*
 * Handles push credentials for the code screen. It fills in the received code, enables sending,
 * marks the push as read and stops the countdown timer.
 */
package app.confirmation.bycode

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import push.PushCredentials
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl

class ViewModelResultHandler(private val viewModel: ConfirmationByCodeViewModelImpl) :
    Function1<PushCredentials, Unit> {
    override fun invoke(it: PushCredentials) {
        viewModel.codeValue.value = it.code
        viewModel.canSend.value = true
        // The result of marking the push read is ignored because both callbacks are empty. Adding
        // it to compositeDisposable ties the subscription's lifetime to that container.
        viewModel.compositeDisposable += viewModel.byCodeInteractor.markPushRead(it.pushId)
            .subscribeBy(onComplete = {}, onError = {})
        viewModel.stopTimer()
    }
}
