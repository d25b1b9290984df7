/*
 * Variant of the currency preference view that inflates its own layout and binds only the
 * description text, leaving the icon unset.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.util.AttributeSet;

import com.idamobile.android.RaldeTo.R;

import currency.ConversionLabel;

import app.conversion.ui.ConversionMarker;

public class RateCurrencyPrefView2 extends RateCurrencyPrefView {

    public RateCurrencyPrefView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.person_conversion_currency_pref2;
    }

    @Override
    public final void bindCurrency(ConversionMarker currencyModel) {
        description.setText(((ConversionLabel) currencyModel).buildText(getContext()));
    }
}
