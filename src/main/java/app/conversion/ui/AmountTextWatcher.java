/*
 * Publishes the field's parsed amount to the pager's bus on every text change, so subscribers see
 * each edit as a double.
 */
package app.conversion.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.conversions.view.ConversionProductViewPager;

public final class AmountTextWatcher implements TextWatcher {
    public final EditTextAmount amount;
    public final ConversionProductViewPager pager;

    public AmountTextWatcher(ConversionProductViewPager conversionProductViewPager, EditTextAmount editTextAmount) {
        this.pager = conversionProductViewPager;
        this.amount = editTextAmount;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i11, int i12) {
        Double amount2 = this.amount.getAmount();
        // When getAmount returns null, 0.0 is emitted instead, so the bus never receives null; for
        // example, a parsed 12.5 goes out as 12.5.
        this.pager.bus.onNext(amount2 == null ? 0.0d : amount2.doubleValue());
    }
}
