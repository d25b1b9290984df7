package mapper

import app.operation.model.SbpDetails
import io.reactivex.rxjava3.functions.Function
import operations.OperationDetails
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Turns the SBP payment details reply into the operation details the screens show, field by
 * field: epoch milliseconds become local date-times, the server's money the app's, and the
 * constraints the three flags (a missing constraint allows nothing); the form is the one to repeat.
 */
class ResponseMapper : Function<SbpDetails, OperationDetails> {

    override fun apply(details: SbpDetails): OperationDetails = OperationDetails(
        paymentId = details.paymentId,
        additionalDocId = details.additionalDocId,
        direction = details.direction,
        description = details.description,
        creationDateTime = toDateTime(details.date),
        executionDate = details.executionDate?.let(::toDateTime),
        amount = details.amount.toMoney(),
        cashbackInfo = details.cashbackInfo?.let {
            OperationDetails.CashbackInfo(it.ballCashbackAmount.toMoney(), it.isBoostedCashback, it.title, it.hint)
        },
        logoUrlTemplate = details.logoUrl,
        payerMessage = details.payerMessage,
        status = details.status,
        statusName = details.statusName,
        statusDescription = details.statusDescription,
        category = details.category,
        docType = details.docType,
        operationType = details.type,
        turnover = details.turnover?.let {
            OperationDetails.Turnover(it.coefficient, it.coefficientType, it.amount.toMoney())
        },
        canShowDetails = details.constraints?.details ?: false,
        canCreateTemplate = details.constraints?.template ?: false,
        canRequestReceipt = details.constraints?.receipt ?: false,
        repeatPaymentForm = details.form.takeIf { details.constraints?.repeate == true },
        mccCode = details.mccCode
    )

    private fun toDateTime(epochMillis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())

    companion object {
        /** The mapper the operation sources share. */
        @JvmField
        val DEFAULT = ResponseMapper()
    }
}
