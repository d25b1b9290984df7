/*
 * Requests an access token when its owner is created, turns it into a URL-encoded form body and
 * publishes it as content for the web view. State goes to Loading at the start, to Error if the
 * token request fails, and to Data when the page callback calls showData. loadUrl fetches a
 * payment template preview and emits ShowTemplateCommand, while close emits CloseCommand; both
 * travel through commands to CommandHandler. Every subscription is added to disposables, which are
 * released in onCleared.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.URLEncoder
import messages.ErrorMessage
import payment.forms.PaymentTemplate
import templates.TemplatesSource

class BcsWebviewViewModelImpl(private val interactor: TemplatesSource) : ViewModel(), DefaultLifecycleObserver, BcsWebviewViewModel {
    val commands = SingleObserverLiveData<Command>()
    private val disposables = CompositeDisposable()
    private val _state = MutableLiveData<BcsWebviewViewModel.ViewState>()
    private val errorMessages = MutableLiveData<ErrorMessage>()
    private val _content = MutableLiveData<BcsWebviewViewModel.PageData>()

    override val state: LiveData<BcsWebviewViewModel.ViewState> get() = _state
    override val content: MutableLiveData<BcsWebviewViewModel.PageData> get() = _content

    override fun onCleared() {
        // Disposing cancels any request still in flight, so its callbacks cannot write to LiveData
        // after the view model is cleared.
        disposables.dispose()
    }

    override fun close() {
        commands.value = Command.CloseCommand
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The view model outlives fragment recreation and is registered again each time, so a
        // non-null state means the token request was already made.
        if (_state.value != null) return
        _state.value = BcsWebviewViewModel.ViewState.Loading

        interactor.getAccessToken()
            .subscribeBy(onError = {
                _state.value = BcsWebviewViewModel.ViewState.Error
            }, onSuccess = {
                val content = "accessToken=${URLEncoder.encode(it.token, Charsets.UTF_8.name())}&source=android".toByteArray(Charsets.UTF_8)
                val headers = mapOf("Content-Type" to "application/x-www-form-urlencoded")

                _content.value = BcsWebviewViewModel.PageData(it.url, content, headers)
            })
            .addTo(disposables)
    }

    override fun showData() {
        // Called by PageLoadedCallback each time a page finishes.
        _state.value = BcsWebviewViewModel.ViewState.Data
    }

    override fun loadUrl(url: String) {
        // A failure sets only errorMessages and emits no command, so nothing opens.
        interactor.loadTemplatePaymentPreview(url)
            .subscribeBy(onError = {
                errorMessages.value = ErrorMessage.Generic
            }, onSuccess = {
                commands.value = Command.ShowTemplateCommand(it)
            })
            .addTo(disposables)
    }

    sealed class Command {
        object CloseCommand : Command()
        class ShowTemplateCommand(val template: PaymentTemplate) : Command()
    }
}
