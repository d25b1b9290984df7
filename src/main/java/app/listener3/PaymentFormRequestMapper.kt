/*
 * Turns a created payment id into the confirmation Single produced by presenter.resources.confirm.
 */
package app.listener3

import io.reactivex.functions.Function
import confirmation6.TemplateConfirmable
import confirmation6.TemplateMode

internal class PaymentFormRequestMapper<T : Any, R : Any>(val presenter: PaymentFormPresenter,
                                                        val mode: Int
) : Function<T, R> {
    /**
     * t must be a Number, and the result is cast to R unchecked.
     */
    override fun apply(t: T): R = presenter.resources.confirm(TemplateConfirmable(
            (t as Number).toInt(), if (presenter.amountEditable) {
        // Mode 0 maps to Identified(null). Without amountEditable, mode is ignored and Unset is
        // used.
        TemplateMode.Identified(if (mode == 0) null else mode)
    } else {
        TemplateMode.Unset
    })) as R
}
