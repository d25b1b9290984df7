/*
 * Runs when editing of the amount field finishes. It reads the amount from the item's LiveData,
 * clamps it to the field's minimum and maximum, and shows an alert for each limit crossed. It then
 * writes the result back to the LiveData. If the result differs from the amount in the field's
 * Money attachment, it replaces the attachment, or clears it for a null amount, and reports the
 * field to the item's client through onCellChanged.
 */
package app.binding8;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.confirmation.ui.DialogButtonClickListener;
import app.questions.model.AmountFormField;

import com.idamobile.android.RaldeTo.R;

import money.Money;

import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

public final class AmountValidator implements EditingListenerRegistry.EditingFinishedListener {
    /**
     * The owning item supplies the root view, the amount LiveData, the form field model, the
     * amount formatter and the client.
     */
    public final AmountItem owner;

    public AmountValidator(AmountItem amountItem) {
        this.owner = amountItem;
    }

    // Clamps the entered amount to the field's limits and stores the result in the field.
    @Override
    public final void onEditingFinished(EditText editText) {
        AmountItem amountItem = owner;
        View rootView = amountItem.getRootView();
        // Nothing happens unless the item's root view contains the input view. That view's context
        // is used for the strings and the dialogs.
        View findViewById = rootView != null ? rootView.findViewById(R.id.input) : null;
        if (findViewById != null) {
            Context context = findViewById.getContext();
            androidx.lifecycle.MutableLiveData amountLiveData = amountItem.amount;
            Object value = amountLiveData.getValue();
            Number newValue = (Double) value;
            AmountFormField field = amountItem.getModel();
            if (newValue != null) {
                double doubleValue = newValue.doubleValue();
                // Both checks compare the originally entered doubleValue. For example, with min
                // 100, max 1000 and an entry of 50, the value becomes 100 and only the too-small
                // dialog appears.
                Number minValue = field.getMinValue();
                if (minValue != null) {
                    double minDouble = minValue.doubleValue();
                    if (doubleValue < minDouble) {
                        String string = context.getString(R.string.meta_screen_amountinput_error_amount_too_small,
                                amountItem.formatAmount(minDouble));
                        new AlertDialog.Builder(context).setMessage(string)
                                .setPositiveButton(R.string.ok, new DialogButtonClickListener(2)).show();
                        value = minDouble;
                    }
                }
                Number maxValue = field.getMaxValue();
                if (maxValue != null) {
                    double maxDouble = maxValue.doubleValue();
                    if (doubleValue > maxDouble) {
                        String string2 = context.getString(R.string.meta_screen_amountinput_error_amount_too_big,
                                amountItem.formatAmount(maxDouble));
                        new AlertDialog.Builder(context).setMessage(string2)
                                .setPositiveButton(R.string.ok, new DialogButtonClickListener(2)).show();
                        value = maxDouble;
                    }
                }
            }
            // The value is written back even when it was not clamped. A null amount skips both
            // limit checks and is stored as null.
            amountLiveData.setValue(value);
            Double getDouble = (Double) value;
            Money attachment = field.getAttachment();
            // areEqual treats two nulls as equal. So a null amount with no attachment, or 100.0
            // against an attachment of 100.0, leaves the field untouched and skips onCellChanged.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(getDouble, attachment != null ? Double.valueOf(attachment.getAmount()) : null)) {
                Money money;
                if (getDouble != null) {
                    // The new Money is built from the clamped value plus field.getAmount().
                    money = new Money(getDouble.doubleValue(), field.getAmount());
                } else {
                    money = null;
                }
                field.setAttachment(money);
                amountItem.getClient().onCellChanged(field);
            }
        }
    }
}
