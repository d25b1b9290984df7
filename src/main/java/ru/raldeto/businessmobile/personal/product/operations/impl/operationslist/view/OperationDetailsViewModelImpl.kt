/*
 * Drives an operation details screen. The state LiveData holds the operation, which is either
 * given at start or fetched by id, and effects carries one-shot commands. onCreate loads only
 * while state is still null, so a recreated screen keeps its operation. openDetails and
 * saveReceipt both act only on an Updated state. While their request runs, state is Loaded with
 * the same operation, and on either outcome it goes back to Updated before a command is sent.
 * Every subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.ReceiptFileProvider
import app.livedata.Optional
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.operation.dto.OperationDataSource
import app.productlist.viewmodel.ProductsSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class OperationDetailsViewModelImpl(

    private val singleOperationRepository: OperationDataSource,

    private val operationReceiptInteractor: ReceiptFileProvider,

    private val allProductsInteractor: ProductsSource,
    
    private val startupKnowledge: OperationDetailsViewModel.OperationRequest

) : ViewModel(), OperationDetailsViewModel, DefaultLifecycleObserver {

    override val state = MutableLiveData<OperationDetailsViewModel.State>()
    /**
     * This is the same object as effects, typed as LiveData so that readers through this property
     * cannot set values on it.
     */
    override val commands: LiveData<OperationDetailsViewModel.ViewCommand>
        get() = effects

    val effects = SingleLiveEvent<OperationDetailsViewModel.ViewCommand>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes every request still running, so no callback writes state or effects after the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }

    override fun openDetails() {

        // Returns silently unless an Updated operation is shown. While a request runs the state is
        // Loaded, so a second call in that time does nothing.
        val operation = (state.value as? OperationDetailsViewModel.State.Updated)?.operation ?: return

        // An operation without a repeat payment form cannot be repeated, so nothing happens.
        val form = operation.repeatPaymentForm ?: return

        // The product list is fetched first only when it is not yet available. RepeatPayment is
        // then sent after that load, or at once in the else branch.
        if (allProductsInteractor.getProducts() == null) {
            disposables.add(
                allProductsInteractor.getProductsSingle()
                    .doOnSubscribe {
                        state.value = OperationDetailsViewModel.State.Loaded(operation)
                    }
                    .subscribe(
                        {
                            state.value = OperationDetailsViewModel.State.Updated(operation)

                            effects.value = OperationDetailsViewModel.ViewCommand.RepeatPayment(form, operation.paymentId)
                        },
                        { e ->
                            state.value = OperationDetailsViewModel.State.Updated(operation)
                            // A failure still returns the state to Updated so the screen stays
                            // usable. Only a ServiceError gives text; any other error sends
                            // ShowMessage(null).
                            effects.value = OperationDetailsViewModel.ViewCommand.ShowMessage(
                                (e as? ServiceError)?.errorMessage
                            )
                        }
                    )
            )
        } else {
            effects.value = OperationDetailsViewModel.ViewCommand.RepeatPayment(form, operation.paymentId)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

        // A non-null state means this view model already started, for example before a
        // configuration change, so the operation is not loaded again.
        if (state.value == null) {
            when (val route = startupKnowledge) {

                is OperationDetailsViewModel.OperationRequest.Details -> {
                    // The whole operation was passed in, so it is shown at once with no request.
                    state.value = OperationDetailsViewModel.State.Updated(route.operation)
                }

                is OperationDetailsViewModel.OperationRequest.ById -> {
                    // The fetch runs on the io scheduler. Its callbacks, which each get this view
                    // model, run on the main thread, since LiveData.value may only be set there.
                    disposables.add(
                        singleOperationRepository.fetchOperation(route.operationId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(LoadingConsumer(this))
                            .subscribe(
                                OperationConsumer(this),
                                ErrorConsumer(this)
                            )
                    )
                }
            }
        }
    }

    /**
     * Needs an Updated state, otherwise the call is ignored. The receipt provider gets the
     * operation's paymentId and docType together with the given file and s.
     */
    override fun saveReceipt(file: File, s: String) {

        (state.value as? OperationDetailsViewModel.State.Updated)?.operation?.let { operation ->

            disposables.add(
                operationReceiptInteractor.prepareReceipt(operation.paymentId, file, s, operation.docType)
                    // Перходим в состояние загрузки
                    .doOnSubscribe {
                        state.value = OperationDetailsViewModel.State.Loaded(operation)
                    }
                    .subscribe(
                        { result ->
                            // Результат обработки чека получен, возвращаем интерфейс в рабочее состояние
                            state.value = OperationDetailsViewModel.State.Updated(operation)

                            // Each outcome goes out as a one-shot command only after the state is
                            // back to Updated. None sends a message with no text, and Some hands
                            // its value to SaveFile.
                            when (result) {
                                is Optional.None -> {
                                    effects.value = OperationDetailsViewModel.ViewCommand.ShowMessage(null)
                                }
                                is Optional.Some -> {
                                    effects.value = OperationDetailsViewModel.ViewCommand.SaveFile(result.value)
                                }
                            }
                        },
                        { e ->
                            // Получена ошибка при обработке чека, возвращаем интерфейс в рабочее состояние
                            state.value = OperationDetailsViewModel.State.Updated(operation)
                            effects.value = OperationDetailsViewModel.ViewCommand.ShowMessage(
                                (e as? ServiceError)?.errorMessage
                            )
                        }
                    )
            )
        }
    }
}
