package viewmodel

import androidx.lifecycle.LiveData
import payment.forms.PaymentForm
import payments.OperationItem
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.DetailsState
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.DownloadState
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OpDetsEvent
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.RepeatState
import java.io.File

/**
 * The operation details sheet: the operation's details, the receipt download and the payment
 * repeat, with one-shot events for the view.
 */
interface OpDetsBottomDialogViewModel {
    val state: LiveData<DetailsState>
    val downloadState: LiveData<DownloadState>
    val repeatState: LiveData<RepeatState>
    val events: LiveData<OpDetsEvent>

    fun repeatPayment(repeatPaymentForm: PaymentForm?, paymentId: String?)

    fun downloadFile(format: Int, file: File?, fileName: String?)

    /** The sheet's receipt button: downloads the operation's receipt and opens it. */
    fun onDownloadReceiptClick()

    /** The sheet's share button: the same receipt, handed to the app that opens the file. */
    fun onShareReceiptClick(item: OperationItem)

    /** The sheet's repeat button: repeats the shown operation's payment form. */
    fun onRepeatPaymentClick(item: OperationItem)
}
