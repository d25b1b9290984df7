/*
 * Backs the operation details bottom sheet. On the first onCreate it loads the operation, choosing
 * the interactor call by args.opDetailsType, and publishes the result as DetailsState. Download,
 * share and repeat clicks start Rx jobs that publish DownloadState or RepeatState and then push a
 * one-off OpDetsEvent. Each job's state stream also acts as a guard, since a new job is refused
 * while the last one is still marked in progress. All subscriptions go into one
 * CompositeDisposable that is disposed in onCleared, and errors carry a message only when the
 * throwable is a ServiceError; any other failure gives a null message.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.ReceiptFileProvider
import app.livedata.Optional
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.operation.OpDetailsType
import app.operation.OperationInfo
import app.productlist.viewmodel.ProductsSource
import interactor.OpDetsInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import payment.forms.PaymentForm
import payments.OperationItem
import viewmodel.OpDetsBottomDialogViewModel
import java.io.File

class OpDetsBottomDialogViewModelImpl(
        private val interactor: OpDetsInteractor,
        private val operationReceiptInteractor: ReceiptFileProvider,
        private val allProductsInteractor: ProductsSource,
        private val args: OperationInfo
) : ViewModel(), OpDetsBottomDialogViewModel, DefaultLifecycleObserver {

    /**
     * Set by the first onCreate so the load runs once per view model, even if this observer
     * receives onCreate again.
     */
    @JvmField var started = false
    /**
     * Holds every subscription made here; it is disposed in onCleared so no callback writes state
     * after the view model is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    override val state = MutableLiveData<DetailsState>()

    override val downloadState = MutableLiveData<DownloadState>()
    override val repeatState = MutableLiveData<RepeatState>()
    /**
     * Carries results the view must act on once (repeat navigation, the receipt file, errors),
     * kept apart from the state streams.
     */
    override val events = SingleLiveEvent<OpDetsEvent>()

    /**
     * Does nothing while a repeat is already processing or when the form or id is null. If
     * getProducts already returns products, it emits RepeatPaymentEvent at once; otherwise it
     * waits for getProductsSingle, and a failure there sets RepeatFailed and sends an ErrorEvent.
     */
    override fun repeatPayment(repeatPaymentForm: PaymentForm?, paymentId: String?) {
        if (repeatState.value != RepeatState.RepeatProcessing && repeatPaymentForm != null && paymentId != null) {
            repeatState.value = RepeatState.RepeatProcessing
            if (allProductsInteractor.getProducts() != null) {
                repeatState.value = RepeatState.RepeatDone
                events.value = OpDetsEvent.RepeatPaymentEvent(repeatPaymentForm, paymentId)
            } else {
                allProductsInteractor.getProductsSingle().subscribeBy(
                        onSuccess = {
                            repeatState.value = RepeatState.RepeatDone
                            events.value = OpDetsEvent.RepeatPaymentEvent(repeatPaymentForm, paymentId)
                        },
                        onError = {
                            repeatState.value = RepeatState.RepeatFailed
                            events.value =
                                    OpDetsEvent.ErrorEvent((it as? ServiceError)?.errorMessage)
                        }
                ).addTo(compositeDisposable)
            }
        }
    }

    /**
     * Ends all pending interactor calls started by this view model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!started) {
            started = true

            // BeforeConf and BeforeConfMe2MeRequest operations are fetched by their string id;
            // every other type goes through getOperationDetails, which needs numeric ids.
            when {
                args.opDetailsType == OpDetailsType.BeforeConf ||
                        args.opDetailsType == OpDetailsType.BeforeConfMe2MeRequest -> {
                    interactor.getOperationItem(
                            operationId = args.operationId
                    )
                            .doOnSubscribe { state.value = DetailsState.DetailsLoading }
                            .subscribeBy(
                                    onSuccess = {
                                        state.value =
                                                DetailsState.DetailsLoaded(data = it)
                                    },
                                    onError = {
                                        state.value = DetailsState.DetailsFailed(
                                                errorMessage = (it as? ServiceError)?.errorMessage
                                        )
                                    }

                            )
                            .addTo(compositeDisposable)
                }
                else -> {
                    // On this branch operationId must parse as an Int, otherwise toInt throws
                    // before any request is made; a null cardId stays null.
                    interactor.getOperationDetails(
                            operationId = args.operationId.toInt(),
                            cardId = args.cardId?.toInt(),
                            type = args.opDetailsType,
                            mq = args.note
                    )
                            .doOnSubscribe { state.value = DetailsState.DetailsLoading }
                            .subscribeBy(
                                    onSuccess = {
                                        state.value =
                                                DetailsState.DetailsLoaded(data = it)
                                    },
                                    onError = {
                                        state.value = DetailsState.DetailsFailed(
                                                errorMessage = ((it as? ServiceError)?.errorMessage)
                                        )
                                    }
                            )
                            .addTo(compositeDisposable)
                }
            }
        }
        // Makes sure observers see Loading rather than no value; a loaded or failed state that is
        // already set is left as it is.
        if (state.value == null) state.value = DetailsState.DetailsLoading
    }

    /**
     * Refuses to start while a download is in progress. DownloadCompleted is set even when
     * prepareReceipt returns Optional.None, and that case is then reported as an ErrorEvent with
     * no message. For example, onDownloadReceiptClick calls prepareReceipt(args.operationId, null,
     * null, 0).
     */
    override fun downloadFile(format: Int, file: File?, fileName: String?) {
        if (downloadState.value != DownloadState.DownloadInProgress) {
            downloadState.value = DownloadState.DownloadInProgress
            operationReceiptInteractor
                    .prepareReceipt(args.operationId, file, fileName, format)
                    .subscribeBy(
                            onSuccess = { file: Optional<File> ->
                                downloadState.value = DownloadState.DownloadCompleted
                                when (file) {
                                    is Optional.Some -> events.value = OpDetsEvent.ReceiptFileEvent(file.value)
                                    is Optional.None -> events.value = OpDetsEvent.ErrorEvent(null)
                                }
                            },
                            onError = {
                                downloadState.value = DownloadState.DownloadFailed
                                events.value =
                                        OpDetsEvent.ErrorEvent((it as? ServiceError)?.errorMessage)
                            }
                    )
                    .addTo(compositeDisposable)
        }
    }

    /** The receipt in the sheet's default format, saved where the writer chooses. */
    override fun onDownloadReceiptClick() {
        downloadFile(DEFAULT_RECEIPT_FORMAT, null, null)
    }

    /**
     * Sharing hands the same receipt file on (ReceiptFileEvent opens it through the FileProvider),
     * so it runs the same download.
     */
    override fun onShareReceiptClick(item: OperationItem) {
        downloadFile(DEFAULT_RECEIPT_FORMAT, null, null)
    }

    /** The operation's payment form (its category) under the id the sheet was opened with. */
    override fun onRepeatPaymentClick(item: OperationItem) {
        repeatPayment(item.category, args.operationId)
    }

    private companion object {
        /** The receipt's docType, the sheet's default key (OperationDetailsBottomDialogFragment.DEFAULT_KEY). */
        const val DEFAULT_RECEIPT_FORMAT = 0
    }
}
