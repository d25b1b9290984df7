package webcontent

import android.content.Context
import paymentresults.PaymentResult
import java.io.Serializable

/**
 * Carries a screen's after-payment action to the payment screen it opens: the action travels in
 * the screen's Intent, so it is held here as a Serializable and run on the confirmed payment.
 */
class PaymentActionAdapter(
    private val action: (PaymentResult, Context) -> Unit
) : (PaymentResult, Context) -> Unit, Serializable {

    override fun invoke(result: PaymentResult, context: Context) = action(result, context)
}
