/*
 * Turns one server history entry into the app's OperationDetails in a single pass: map reads the
 * entry's details, constraints and amount once, and dateTime converts each timestamp. The
 * direction and status codes it writes are read back by OperationDirection.of and
 * OperationStatus.of, so they must stay in step with the order of those enums.
 */
package operationhistory

import app.operation.dto.OperationDto
import operations.OperationDetails
import operations.OperationStatus
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * One history entry as the server sends it (OperationDto) as the app's operation
 * (OperationDetails): dates from epoch milliseconds in the device's zone, the status as its
 * OperationStatus code (position + 1, 0 none), the direction from the amount's sign (1 outgoing,
 * 2 incoming, as OperationDirection codes it) and the follow-up actions from the entry's
 * constraints.
 */
object OperationDtoMapper {

    @JvmStatic
    fun map(dto: OperationDto): OperationDetails {
        val details = dto.details
        val constraints = dto.constraints
        // Converted once so that the sign test for the direction and the amount field use the same
        // Money value.
        val amount = dto.amount.toMoney()
        return OperationDetails(
            paymentId = details.paymentId,
            additionalDocId = details.additionalDocId,
            direction = when {
                // An amount of -150 has signum -1 and gives 1, which OperationDirection.of reads
                // as TYPE_EXPENSE; a zero amount falls through to 0, which of turns into SYSTEM.
                amount.value.signum() < 0 -> 1
                amount.value.signum() > 0 -> 2
                else -> 0
            },
            description = dto.description,
            creationDateTime = dateTime(dto.date),
            executionDate = if (details.executionDate > 0) dateTime(details.executionDate) else null,
            amount = amount,
            cashbackInfo = dto.cashbackInfo?.let {
                OperationDetails.CashbackInfo(it.ballCashbackAmount.toMoney(), it.isBoostedCashback, it.title, it.hint)
            },
            logoUrlTemplate = dto.logoUrl,
            payerMessage = dto.payerMessage,
            status = OperationStatus.values().firstOrNull { it.name.equals(details.status, ignoreCase = true) }
                ?.let { it.ordinal + 1 } ?: 0,
            statusName = details.statusName,
            statusDescription = details.statusDescription,
            category = details.category,
            docType = details.docType,
            operationType = details.type,
            turnover = details.turnoverAmountTotal?.toMoney()?.let { total ->
                OperationDetails.Turnover(
                    details.coefficient,
                    if (total.currency.isRub()) OperationDetails.Turnover.ROUBLES else OperationDetails.Turnover.CURRENCY,
                    total
                )
            },
            canShowDetails = constraints?.details ?: false,
            canCreateTemplate = constraints?.template ?: false,
            canRequestReceipt = constraints?.receipt ?: false,
            repeatPaymentForm = dto.form?.takeIf { constraints?.repeate == true },
            mccCode = details.mccCode
        )
    }

    /**
     * The same epoch milliseconds give different wall times on devices in different zones: 0 ms
     * reads as 03:00 in a zone three hours ahead of UTC. A zero or negative execution date never
     * reaches here, because map sets it to null instead.
     */
    private fun dateTime(epochMillis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
}
