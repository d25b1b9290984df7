/*
 * Handles a click on a payment row. It picks an analytics event name from the kind of the row's
 * base item, logs it on the pay screen through ViewUtils.logEvent, then passes the base item to
 * the screen's view model. A null name skips only the logging, while an empty name is still
 * logged. The when on the base item has no else branch, so a new item kind, penalty type or form
 * type needs its own branch here.
 */
package app.payments2

import payment.forms.PaymentFormType
import app.paymentitems.ActionItem
import app.payments2.items.ChargeItem
import app.paymentitems.ClickItem
import app.payments2.items.PaymentRequestItem as FrequentItem
import app.payments2.items.TemplateItem
import util.ViewUtils
import app.message.PenaltyType
import com.idamobile.android.RaldeTo.R

class PaymentAnalyticsLogger(val screen: PaymentsFragment): (PaymentItem) -> Unit {

    override fun invoke(payment: PaymentItem) {
        // Example: a charge item of type DriverPenalty yields the penalties event. One of type
        // Unknown yields null, so nothing is logged for it.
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
                    // Action types 1 to 4 log the shared click event, with the row's name as its
                    // format argument. For example, type 3 named "Mobile" gives the click string
                    // filled with "Mobile".
                    1, 2, 3, 4 -> screen.getString(
                        R.string.appmetrica_event_pay_click, payment.name
                    )

                    // A category with no screen (code 5, "other") logs an event with an empty name.
                    else -> ""
                }
            }
            is ClickItem -> screen.getString(R.string.appmetrica_event_pay_click, payment.name)
            is TemplateItem -> {
                // The form is asserted non-null, so a template with no form throws here, before
                // any logging or click handling.
                when (baseItem.template.form!!.getType()) {
                    PaymentFormType.TRANSFER_OWN,
                    PaymentFormType.TRANSFER_LOCKO_BY_PHONE,
                    PaymentFormType.TRANSFER_LOCKO_BY_CARD_NUMBER,
                    PaymentFormType.TRANSFER_LOCKO_BY_ACCOUNT,
                    PaymentFormType.TRANSFER_OUT,
                    PaymentFormType.TRANSFER_TAX,
                    PaymentFormType.C2C,
                    PaymentFormType.CONVERSION,
                    PaymentFormType.TRANSFER_SBP_BY_PHONE,
                    PaymentFormType.SBP_SUBSCRIPTION,
                    PaymentFormType.SBP_C2B_PAY -> screen.getString(R.string.appmetrica_event_pay_template_transfer)

                    PaymentFormType.A3,
                    PaymentFormType.EVRIREN -> screen.getString(R.string.appmetrica_event_pay_template_payment)

                    // Templates of no known form type log an empty-named event.
                    PaymentFormType.UNKNOWN,
                    PaymentFormType.NONE -> ""
                }
            }
        }

        // Only the Unknown charge branch yields null. Every other branch yields a name, which may
        // be empty.
        if (analyticsEventName != null) {
            ViewUtils.logEvent(
                screen,
                screen.getString(R.string.appmetrica_screen_pay),
                analyticsEventName
            )
        }

        // Runs whether or not an event was logged, so every click that gets past the form check
        // reaches the view model.
        screen.viewModel.onItemClick(payment.baseItem)
    }
}
