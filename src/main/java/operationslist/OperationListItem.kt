/*
 * Holds one mapped operation row and derives flags from the operation's codes and the chosen
 * badge.
 */
package operationslist

import operations.OperationDetails

class OperationListItem(
    val operation: OperationDetails,
    val title: String?,
    val dateText: String?,
    val timeText: String?,
    val textColor: Int,
    val amountColor: Int,
    val statusColor: Int,
    val icon: Int?,
    val statusIcon: Int?,
    val badgeIcon: Int?,
    val onClick: ((operation: OperationDetails) -> Unit)?,
    val hasAttachment: Boolean,
) {

    val isCancellable = operation.status == 3 || operation.status == 1

    /**
     * The incoming and outgoing flags each need a badge, a non-blank payer message and direction 2
     * or 1 respectively. A null message gives false.
     */
    val isIncoming = badgeIcon != null && operation.payerMessage?.isNotBlank() == true && operation.direction == 2

    val isOutgoing = badgeIcon != null && operation.payerMessage?.isNotBlank() == true && operation.direction == 1

    val isFailed = operation.operationType == 5 ||
            operation.operationType == 6 ||
            operation.operationType == 7 ||
            operation.operationType == 8
}
