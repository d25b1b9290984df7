package app.payments2

import app.callbacks2.ActionType
import app.paymentitems.ActionItem
import app.payments2.items.ChargeItem
import app.paymentitems.ClickItem
import app.payments2.items.PaymentRequestItem as FrequentItem
import app.payments2.items.TemplateItem
import util.ViewUtils
import app.message.PenaltyType
import com.idamobile.android.RaldeTo.R

/**
 * Click handler for payment items: logs an analytics event by item type, then forwards the click.
 */
class PaymentAnalyticsLogger(val screen: PaymentsFragment): (PaymentItem) -> Unit {

    override fun invoke(payment: PaymentItem) {
        // Null means no event is logged; an empty string still logs an event with an empty name.
        val analyticsEventName = when(val baseItem = payment.baseItem) {
            is FrequentItem -> screen.getString(R.string.appmetrica_event_pay_frequent_payment)
            is ChargeItem -> {
                when (baseItem.charge.type) {
                    PenaltyType.DriverPenalty -> screen.getString(R.string.appmetrica_event_pay_penalties)
                    // Other charges are clicked without any analytics event.
                    PenaltyType.Unknown -> null
                }
            }
            is ActionItem -> {
                when (baseItem.action.type) {
                    ActionType.ANY, ActionType.SMS, ActionType.PUSH, ActionType.IN_APP -> screen.getString(
                        R.string.appmetrica_event_pay_click, payment.name
                    )

                    // Close actions log an event with an empty name, unlike offense charges.
                    ActionType.ACTION_CLOSE -> ""
                }
            }
            is ClickItem -> screen.getString(R.string.appmetrica_event_pay_click, payment.name)
            is TemplateItem -> {
                when (baseItem.source.template().kind) {
                    TemplateKind.TRANSFER,
                    TemplateKind.TRANSFER_BY_IB,
                    TemplateKind.TRANSFER_BY_CONTACTS,
                    TemplateKind.TRANSFER_LEGAL,
                    TemplateKind.INVOICE,
                    TemplateKind.FOREIGN,
                    TemplateKind.FOREIGN_CARD,
                    TemplateKind.SELF,
                    TemplateKind.TRANSFER_BY_QR,
                    TemplateKind.TRANSFER_BY_AF,
                    TemplateKind.PAYMENT_BY_QR -> screen.getString(R.string.appmetrica_event_pay_template_transfer)

                    TemplateKind.PAYMENT,
                    TemplateKind.PAYMENT_BY_CLOUD -> screen.getString(R.string.appmetrica_event_pay_template_payment)

                    // Autopay and debt templates log an empty-named event.
                    TemplateKind.AUTOPAY,
                    TemplateKind.DEBT -> ""
                }
            }
        }

        if (analyticsEventName != null) {
            ViewUtils.logEvent(
                screen,
                screen.getString(R.string.appmetrica_screen_pay),
                analyticsEventName
            )
        }

        // Runs after logging regardless of item type, so every click still reaches the view model.
        screen.viewModel.onItemClick(payment.baseItem)
    }
}
