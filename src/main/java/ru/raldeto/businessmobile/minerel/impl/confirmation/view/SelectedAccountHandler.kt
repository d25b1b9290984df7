/*
 * Reacts to each change of the selected account by cancelling the previous confirmation request
 * and, for a non-null account, loading confirmation data for it; the shared Ref holds the running
 * request between calls.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref
import transfers.AccountItem

class SelectedAccountHandler(
    val disposableRef: Ref.ObjectRef<Disposable?>,
    val viewModel: MineRelConfirmFormViewModelImpl
) : Function1<AccountItem?, Unit> {

    override fun invoke(account: AccountItem?) {
        // Drops the request started for the previously selected account
        this.disposableRef.element?.dispose()
        this.disposableRef.element = null
        if (account == null) {
            // No account clears the submit state and leaves no request running.
            this.viewModel.submitState.value = null
        } else {
            this.viewModel.submitState.value = SubmitState.Submitting
            this.disposableRef.element = this.viewModel.interactor.loadConfirmation(this.viewModel.pullId.id, account.id).subscribeBy(
                SubmitErrorHandler(this.viewModel),
                ConfirmDataHandler(this.viewModel)
            ).also {
                // Also added to the view model's composite, so clearing the view model disposes a
                // pending request.
                this.viewModel.compositeDisposable.add(it)
            }
        }
    }
}
