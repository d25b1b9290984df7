/*
 * Drives the submit screen from the SubmitFormState it was built with and the TemplateUploader. As
 * a lifecycle observer it fills details when the fragment is created and info on each resume, both
 * taken from the arguments. confirm and openStartup only post commands, while submit runs the
 * upload, moves state through Loading to Done or Failed and posts a ShareFile or ShowError
 * command. The upload's subscription is kept in a CompositeDisposable that is disposed when the
 * view model is cleared.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import app.message.ServiceError
import app.template.upload.TemplateUploader
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import model.DepositResult
import model.SubmitFormState
import model.SubmitInfo
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitViewModel.Command
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitViewModel.State
import java.io.File

internal class NewDepositSubmitViewModelImpl constructor(
        private val args: SubmitFormState,
        private val interactor: TemplateUploader
) : ViewModel(), DefaultLifecycleObserver, NewDepositSubmitViewModel {
    private val compositeDisposable = CompositeDisposable()
    override val state = MutableLiveData<State>()
    override val details = MutableLiveData<DepositResult>()
    override val commands = SingleLiveEvent<Command>()
    override val info = MutableLiveData<SubmitInfo>()

    override fun onResume(owner: LifecycleOwner) {
        // Set again on every resume, so observers get the info anew each time the screen comes
        // back.
        info.value = args.details.form.info
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The view model outlives recreated fragments, and each new fragment adds it as an
        // observer again, so details is set once per fragment creation.
        details.value = args.details
    }

    override fun onCleared() {
        // Cancels any upload still in flight, so its callbacks no longer touch state or commands.
        compositeDisposable.dispose()
    }

    override fun confirm() {
        commands.value = Command.ShowConfirmation(args.details)
    }

    override fun openStartup() {
        commands.value =
                Command.OpenStartup
    }

    override fun submit(file: File, email: String) {
        // A second call while an upload runs returns at once; after Done or Failed a new upload
        // may start.
        if (state.value == State.Loading) return
        state.value = State.Loading
        interactor.upload(args.details.id, file, email)
                .subscribeBy(
                        onError = {
                            state.value = State.Failed
                            commands.value =
                                    Command.ShowError((it as? ServiceError)?.errorMessage)
                        },
                        onSuccess = {
                            state.value = State.Done
                            commands.value = Command.ShareFile(it)
                        }
                )
                .addTo(compositeDisposable)
    }
}
