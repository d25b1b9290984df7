package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import kotlin.jvm.internal.Ref
import transfers.AccountItem

class SelectedAccountHandler(
    val disposableRef: Ref.ObjectRef<ta.b?>,
    val viewModel: MineRelConfirmFormViewModelImpl
) : Function1<AccountItem?, Unit> {

    override fun invoke(account: AccountItem?) {
        // Drops the request started for the previously selected account
        this.disposableRef.element?.dispose()
        // Cleared first, so a null account leaves no request pending.
        this.disposableRef.element = null
        if (account == null) {
            this.viewModel.submitState.value = null
        } else {
            this.viewModel.submitState.value = SubmitState.Submitting
            this.disposableRef.element = lb.a_2.f(
                this.viewModel.interactor.loadConfirmation(this.viewModel.pullId.requestId, account.id),
                SubmitErrorHandler(this.viewModel),
                ConfirmDataHandler(this.viewModel)
            ).also {
                // Also added to the shared set, so clearing the view model disposes it too.
                this.viewModel.compositeDisposable.c(it)
            }
        }
    }
}
