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
import utils.bind
import java.io.File

/**
 * Holds one operation's details and starts repeat payment or receipt saving. State survives
 * configuration changes with the ViewModel.
 */
class OperationDetailsViewModelImpl(

    private val singleOperationRepository: OperationDataSource,

    private val operationReceiptInteractor: ReceiptFileProvider,

    private val allProductsInteractor: ProductsSource,
    
    private val startupKnowledge: ChangePinWizardViewModel.Route

) : ViewModel(), ChangePinWizardViewModel, DefaultLifecycleObserver {

    override val state = MutableLiveData<ChangePinWizardViewModel.Loading>()
    override val commands: LiveData<ChangePinWizardViewModel.Effect>
        get() = effects

    val effects = SingleLiveEvent<ChangePinWizardViewModel.Effect>()

    private val disposables = CompositeDisposable()

    override fun openDetails() {

        // Works only once the operation has loaded (Updated). In any other state the call does
        // nothing.
        val operation = (state.value as? ChangePinWizardViewModel.Loading.Updated)?.operation ?: return

        val form = operation.repeatPaymentForm ?: return

        // The product list must be loaded before the form is opened. When it is already cached,
        // the effect is sent at once without a request.
        if (allProductsInteractor.products == null) {
            disposables.bind(
                allProductsInteractor.productsSingle
                    .doOnSubscribe {
                        // The screen switches to the busy state while products load. It switches
                        // back to Updated on success.
                        state.value = ChangePinWizardViewModel.Loading.Loaded(operation)
                    }
                    .subscribe(
                        {
                            state.value = ChangePinWizardViewModel.Loading.Updated(operation)

                            // The effect is sent after the state has gone back to Updated, so the
                            // screen is usable when it returns.
                            effects.value = ChangePinWizardViewModel.Effect.Finish(form, operation.paymentId)
                        },
                        { e ->
                            state.value = ChangePinWizardViewModel.Loading.Error(
                                (e as? ServiceError)?.errorMessage
                            )
                        }
                    )
            )
        } else {
            effects.value = ChangePinWizardViewModel.Effect.Finish(form, operation.paymentId)
        }
    }

    /**
     * Starts loading only when no state exists yet. A recreated screen keeps the loaded or
     * in-flight state and does not fetch again.
     */
    override fun d3(owner: LifecycleOwner) {

        if (state.value == null) {
            // The route decides the source. Repeat already carries the operation, and
            // ConfirmationStep must fetch it by id.
            when (val route = startupKnowledge) {

                is ChangePinWizardViewModel.Route.Repeat -> {
                    state.value = ChangePinWizardViewModel.Loading.Updated(route.operation)
                }

                is ChangePinWizardViewModel.Route.ConfirmationStep -> {
                    // The fetch runs on the io scheduler and the result arrives on the main
                    // thread, so the consumers can set LiveData directly.
                    disposables.bind(
                        singleOperationRepository.fetchOperation(route.operationId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(OperationLoadingConsumer(this))
                            .subscribe(
                                OperationLoadedConsumer(this),
                                OperationLoadErrorConsumer(this)
                            )
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless an operation has loaded. The file and the string go straight to the
     * receipt provider with the operation's payment id and doc type.
     */
    override fun saveReceipt(file: File, s: String) {

        (state.value as? ChangePinWizardViewModel.Loading.Updated)?.operation?.let { operation ->

            disposables.bind(
                operationReceiptInteractor.prepareReceipt(operation.paymentId, file, s, operation.docType)
                    // Перходим в состояние загрузки
                    .doOnSubscribe {
                        state.value = ChangePinWizardViewModel.Loading.Loaded(operation)
                    }
                    .subscribe(
                        { result ->
                            // Результат обработки чека получен, возвращаем интерфейс в рабочее состояние
                            state.value = ChangePinWizardViewModel.Loading.Updated(operation)

                            // None means the receipt produced no result. It is reported as a
                            // failure with no message.
                            when (result) {
                                is Optional.None -> {
                                    effects.value = ChangePinWizardViewModel.Effect.Failure(null)
                                }
                                is Optional.Some -> {
                                    effects.value = ChangePinWizardViewModel.Effect.Completed(result.value)
                                }
                            }
                        },
                        { e ->
                            // Получена ошибка при обработке чека, возвращаем интерфейс в рабочее состояние
                            state.value = ChangePinWizardViewModel.Loading.Updated(operation)
                            // Only ServiceError messages are passed on. Other errors give a null
                            // message.
                            effects.value = ChangePinWizardViewModel.Effect.Failure(
                                (e as? ServiceError)?.errorMessage
                            )
                        }
                    )
            )
        }
    }
}
