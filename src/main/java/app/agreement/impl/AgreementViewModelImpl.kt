/*
 * A view model that fetches an account's agreement document through AgreementSource and exposes
 * the outcome as two LiveData values for a screen to observe. Each load's subscription is kept in
 * one CompositeDisposable, which is cleared when the view model is.
 */
package app.agreement.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.torsafen.ioMainSingle
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Shows an account's agreement document: [load] asks the source for it and publishes it, or the failure.
 */
class AgreementViewModelImpl(private val source: AgreementSource) : ViewModel() {

    private val disposables = CompositeDisposable()

    val agreement = MutableLiveData<ByteArrayHolder>()

    val error = MutableLiveData<Throwable?>()

    fun load(accountId: Int) {
        // Each call adds a new subscription alongside any earlier ones. A success clears a
        // previous error before publishing the document.
        disposables += source.loadAgreement(accountId).ioMainSingle().subscribeBy(
            onError = { error.value = it },
            onSuccess = {
                error.value = null
                agreement.value = it
            }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
