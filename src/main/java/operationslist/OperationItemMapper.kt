/*
 * Builds a display row from an operation: a title from the resolver, a day-and-month date with an
 * optional time, icons and colors chosen from numeric codes, and an attachment flag. Colors are
 * read through the context stored on each call.
 */
package operationslist

import android.content.Context
import androidx.core.content.ContextCompat
import app.livedata.ScreenDensityResolver
import com.idamobile.android.RaldeTo.R
import java.util.Locale
import operations.OperationDetails
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class OperationItemMapper(
    locale: Locale,
    val stringResolver: ScreenDensityResolver,
) {

    lateinit var mContext: Context
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM", locale)
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale)

    fun mapOperation(context: Context, op: OperationDetails, onClick: ((operation: OperationDetails) -> Unit)?): OperationListItem {
        // Must run before the color lookups below, because they read mContext and not the
        // argument.
        this.mContext = context

        val title = stringResolver.resolveTemplate(op.logoUrlTemplate)

        val dateTime = op.creationDateTime
        val dateText = dateTime.format(dateFormatter)
        // A time of exactly midnight counts as date-only and gets no time text, while 14:05 gives
        // "14:05".
        val timeText = if (dateTime == dateTime.truncatedTo(ChronoUnit.DAYS)) {
            null
        } else {
            dateTime.format(timeFormatter)
        }

        val coeffValue = op.turnover?.coefficientType ?: 0
        // A missing or zero coefficient maps to -1, and any other code maps to itself less one. So
        // 2 gives the x1 icon, 3 gives x2, and 1 gives none.
        val coeffIcon = when (if (coeffValue == 0) -1 else coeffValue - 1) {
            1 -> R.drawable.ic_operation_list_coeff_x1
            2 -> R.drawable.ic_operation_list_coeff_x2
            else -> null
        }

        // Enum-like codes are the position plus one (0 none), so each index is the code less one.
        // Index 2 shows processing and index 0 declined; anything else shows no status icon.
        val statusIcon = when (op.status - 1) {
            2 -> R.drawable.ic_operation_processing
            0 -> R.drawable.ic_icon_declined_payment
            else -> null
        }

        // Direction 1 gets the send badge and 2 the receive badge. Any other value gets none,
        // which also makes the message flags in OperationListItem false.
        val badgeIcon = when (op.direction - 1) {
            0 -> R.drawable.operation_payer_message_send_bg
            1 -> R.drawable.operation_payer_message_receive_bg
            else -> null
        }

        val textColor = when (op.direction - 1) {
            0 -> ContextCompat.getColor(mContext, R.color.operation_payer_message_send_text_color)
            1 -> ContextCompat.getColor(mContext, R.color.operation_payer_message_receive_text_color)
            else -> ContextCompat.getColor(mContext, R.color.black)
        }

        // The type-and-status check runs first, so type 3 with status 3 is grey, while type 2 with
        // status 3 falls through to citrus.
        val amountColor = if (op.operationType == 3 && op.status == 3) {
            ContextCompat.getColor(mContext, R.color.grey_balihai)
        } else if (op.status == 1) {
            ContextCompat.getColor(mContext, R.color.paint_sunset)
        } else {
            ContextCompat.getColor(mContext, R.color.paint_citrus)
        }

        // This follows the same order as the amount color, but the grey case needs type 4, so type
        // 3 with status 3 gives black arsenic here.
        val statusColor = if (op.operationType == 4 && op.status == 3) {
            ContextCompat.getColor(mContext, R.color.grey_balihai)
        } else if (op.status == 1) {
            ContextCompat.getColor(mContext, R.color.paint_sunset)
        } else {
            ContextCompat.getColor(mContext, R.color.black_arsenic)
        }

        val hasAttachment = op.cashbackInfo != null

        return OperationListItem(
            operation = op,
            title = title,
            dateText = dateText,
            timeText = timeText,
            textColor = textColor,
            amountColor = amountColor,
            statusColor = statusColor,
            icon = coeffIcon,
            statusIcon = statusIcon,
            badgeIcon = badgeIcon,
            onClick = onClick,
            hasAttachment = hasAttachment,
        )
    }
}
