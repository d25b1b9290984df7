package app.payments2

import app.callbacks2.ActionType
import app.paymentitems.ActionItem
import app.paymentitems.ChargeItem
import app.paymentitems.ClickItem
import app.paymentitems.FrequentItem
import app.paymentitems.TemplateItem
import app.viewutils.ViewUtils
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
                    PhysicalCharge.Type.PENALTY -> screen.getString(R.string.appmetrica_event_pay_penalties)
                    // Offense charges are clicked without any analytics event.
                    PhysicalCharge.Type.OFFENSE -> null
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
        screen.getViewModel().onItemClick(payment.baseItem)
    }
}
