/*
 * Same trend view as its parent, inflated from a second layout; the parent constructor calls this
 * override, so all attribute handling still applies.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.util.AttributeSet;

import com.idamobile.android.RaldeTo.R;

public class RateCurrencyTrendView2 extends RateCurrencyTrendView {

    public RateCurrencyTrendView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout(){
        return R.layout.person_conversion_currency_trend2;
    }

}
