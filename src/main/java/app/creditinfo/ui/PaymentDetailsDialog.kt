/*
 * Shows the details of one credit payment in an expanded bottom sheet. The payment is unpacked
 * from the fragment arguments as a CreditApplication. onCreateView formats its two dates and picks
 * the status label and colors from the payment status. Type, amount, rate, term and amount to pay
 * pass through unchanged. Everything goes into a DebtDetails bound to the layout, and only the
 * status fields differ between the three branches.
 */
package app.creditinfo.ui

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.creditinfo.ui.PaymentStatus as ActionType
import app.credit.binding.CreditPaymentDetailsDialogBinding
import app.credit2.CreditApplication
import app.creditinfo.DebtDetails
import com.idamobile.android.RaldeTo.R
import app.ui2.ExpandedBottomSheetDialogFragment
import app.utils.unpack

internal class PaymentDetailsDialog : ExpandedBottomSheetDialogFragment() {

    /**
     * Built on first use with the user component's locale, so month names follow that locale:
     * unpadded day, full month name, four-digit year.
     */
    private val dateFormatter by lazy {
        org.threeten.bp.format.DateTimeFormatter.ofPattern(
                "d MMMM yyyy",
                fragmentUserComponent().locale()
        )
    }

    /**
     * Unpacked once, on first access; requireArguments throws if the dialog was shown without
     * arguments.
     */
    private val payment: Lazy<CreditApplication> = lazy {
        requireArguments().unpack<CreditApplication>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CreditPaymentDetailsDialogBinding.inflate(inflater, container, false)
        val payment = payment.value
        // A null start date leaves date null; otherwise the formatted date is placed into a string
        // resource template.
        val date = payment.startDate?.let { getString(R.string.credit_payment_date_format, dateFormatter.format(it)) }
        // The due date is shown as the bare formatted date, without the template used for the
        // start date.
        val dueDate = payment.endDate?.let { dateFormatter.format(it) }
        val paymentType = payment.type
        val amount = payment.amount
        val rate = payment.rate
        val term = payment.term
        val amountToPay = payment.payment
        // Used as an expression, this when must cover every status value, so a new status needs
        // its own branch here to compile.
        val statusInfo = when (payment.status) {
            ActionType.EXPIRED -> DebtDetails(
                stateText = getString(R.string.credit_payment_status_expired),
                stateBg = ResourcesCompat.getColor(resources, R.color.credit_payment_status_bg_expired, null),
                stateTxtColor = ResourcesCompat.getColor(resources, R.color.credit_payment_status_text_expired, null),
                paymentDate = date,
                paymentDueDate = dueDate,
                paymentType = paymentType,
                amount = amount,
                rate = rate,
                term = term,
                amountToPay = amountToPay
            )
            ActionType.PAID -> DebtDetails(
                stateText = getString(R.string.credit_payment_status_paid),
                stateBg = ResourcesCompat.getColor(resources, R.color.credit_payment_status_bg_paid, null),
                stateTxtColor = ResourcesCompat.getColor(resources, R.color.credit_payment_status_text_paid, null),
                paymentDate = date,
                paymentDueDate = dueDate,
                paymentType = paymentType,
                amount = amount,
                rate = rate,
                term = term,
                amountToPay = amountToPay
            )
            // An unknown status gets no label text, only its own background and text colors.
            ActionType.UNKNOWN -> DebtDetails(
                stateText = null,
                stateBg = ResourcesCompat.getColor(resources, R.color.credit_payment_status_bg_unknown, null),
                stateTxtColor = ResourcesCompat.getColor(resources, R.color.credit_payment_status_text_unknown, null),
                paymentDate = date,
                paymentDueDate = dueDate,
                paymentType = paymentType,
                amount = amount,
                rate = rate,
                term = term,
                amountToPay = amountToPay
            )
        }

        binding.item = statusInfo
        return binding.root
    }
}
