/*
 * Forwards focus changes on an amount field to the product view's amount focus listener, then
 * makes the field non-focusable once it loses focus.
 */
package app.conversion.ui;

import android.view.View;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final ConversionProductView operator;
    public final EditTextAmount amount;

    public AmountFocusListener(EditTextAmount amount, ConversionProductView product) {
        this.operator = product;
        this.amount = amount;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The listener is read again at each event, so one set on the product view later still
        // applies.
        ConversionProductView view2 = this.operator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "this$0");
        View amountView = this.amount;
        View.OnFocusChangeListener onFocusChangeListener = view2.getAmountFocusListener();
        // With no listener registered nothing happens, so the field stays focusable even after it
        // loses focus.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, z);
            if (!z) {
                amountView.setFocusable(false);
            }
        }
    }
}
