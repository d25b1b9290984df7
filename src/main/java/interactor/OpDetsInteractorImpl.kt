package interactor

import app.operation.OpDetailsType
import app.operation.model.SbpDetails
import app.operation.network.OperationApi
import app.payment.request.TransferDetails
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import operations3.OperationConfirmApi
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import payments.OperationFlags
import payments.OperationItem
import payments.ProductPaymentParams
import phonenumbers.PhoneNumberInfo
import transferdto.Account

/**
 * The operation details sheet's loads. An operation before its confirmation is read by its request id from what
 * the confirmation answers (OperationConfirmApi, as the SBP confirmation reads the transfer's details); a confirmed
 * operation by its id from the SBP details (OperationApi): a me-to-me request's through the pull details, any
 * other through the pay details, with the sheet's type as the type and the card as the additional id.
 */
class OpDetsInteractorImpl(
    private val api: OperationApi,
    private val confirmationApi: OperationConfirmApi
) : OpDetsInteractor {

    override fun getOperationItem(operationId: String): Single<OperationItem> =
        confirmationApi.confirmOperation(operationId).map { it.toOperationItem() }.ioMainSingle()

    override fun getOperationDetails(operationId: Int, cardId: Int?, type: OpDetailsType, mq: String?): Single<OperationItem> {
        val details = if (type == OpDetailsType.AfterConfMineRel) {
            api.getSbpPullDetails(operationId)
        } else {
            api.getSbpPayDetails(operationId, type.name, cardId)
        }
        // The note the sheet was opened with (a subscription payment's comment) stands in for a missing one.
        return details.map { it.toOperationItem(mq) }.ioMainSingle()
    }

    private fun TransferDetails.toOperationItem(): OperationItem = OperationItem(
        dateTime = createDate.toDateTime(),
        params = debitAccount?.toParams(),
        title = payeeName,
        // The commission's note, under the details.
        subtitle = commissionMessage,
        badge = payeeBank?.let { PhoneNumberInfo(it.value, it.title) },
        comment = payerMessage,
        amount = amount?.toMoney(),
        totalAmount = commission?.toMoney(),
        counterparty = payeePhone,
        reference = null,
        // An operation being confirmed is the client's own transfer.
        directionType = OUTGOING,
        accountMask = null,
        category = null,
        flags = null,
        note = null,
        // Not executed yet: no status to show.
        operationStatus = 0,
        errorCode = null
    )

    private fun SbpDetails.toOperationItem(note: String?): OperationItem = OperationItem(
        dateTime = createDate.toDateTime(),
        params = debitAccount?.toParams(),
        title = payeeName,
        subtitle = comment ?: note,
        badge = payeeBank?.let { PhoneNumberInfo(it.value, it.title) },
        comment = payerMessage,
        amount = amount?.toMoney(),
        totalAmount = commission?.toMoney(),
        counterparty = payeePhone,
        reference = operationId,
        directionType = direction,
        accountMask = tspName,
        category = form,
        flags = constraints?.let { OperationFlags(isEnabled = it.receipt, isVisible = it.receipt, isLocked = it.repeate) },
        note = operationName,
        operationStatus = status,
        errorCode = null
    )

    private fun Account.toParams() =
        ProductPaymentParams(amount?.toMoney(), null, productName.orEmpty(), accountNumber.orEmpty())

    private fun Long.toDateTime(): LocalDateTime? =
        takeIf { it > 0 }?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    private companion object {
        const val OUTGOING = 2
    }
}
