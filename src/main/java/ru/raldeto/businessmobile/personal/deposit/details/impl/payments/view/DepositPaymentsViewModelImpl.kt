/*
 * Loads one page of deposit payments from the ItemSource and publishes the outcome as a
 * PaymentsState on state. The page starts at initialPage. Each request's subscription joins
 * disposables, which onCleared disposes together with the view model.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.items2.ItemSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModel.PaymentsState

class DepositPaymentsViewModelImpl constructor(private val interactor: ItemSource,
                                               initialPage: Int) : ViewModel(), DepositPaymentsViewModel, LifecycleObserver {

  private val disposables: CompositeDisposable = CompositeDisposable()

  override val state: MutableLiveData<PaymentsState> = MutableLiveData()

  private val page = MutableLiveData(initialPage)

  override fun onCleared() {
    disposables.dispose()
  }

  override fun loadPayments() {
    // State reads Idle until the request finishes, and if page is null it stays Idle with nothing
    // requested.
    state.setValue(PaymentsState.Idle)
    val currentPage = page.value
    if (currentPage != null) {
      // Only a ServiceError supplies a message, so any other error gives Error(null), which
      // PaymentsFragment replaces with err_server.
      interactor.getItems(currentPage).subscribeBy(
        onError = { state.setValue(PaymentsState.Error((it as? ServiceError)?.errorMessage)) },
        onSuccess = { state.setValue(PaymentsState.Loaded(it)) }
      ).addTo(disposables)
    }
  }
}
