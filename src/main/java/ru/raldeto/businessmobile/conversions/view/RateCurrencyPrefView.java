/*
 * Shows one currency preference line: a circle icon and a text built from a ConversionLabel. The
 * layout comes from getLayout, which the constructor inflates, so a subclass can swap the layout
 * and reuse the rest. bindCurrency casts the marker to ConversionLabel, so any other marker type
 * throws ClassCastException.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import currency.ConversionLabel;

import app.conversion.ui.ConversionMarker;

import androidx.core.content.ContextCompat;

public class RateCurrencyPrefView extends LinearLayout {

    public TextView description;
    public ImageView icon;

    public RateCurrencyPrefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayout(), this);
        icon = findViewById(R.id.icon_frequent_payments);
        description = findViewById(R.id.description);
    }

    public int getLayout() {
        return R.layout.person_conversion_currency_pref;
    }

    public void bindCurrency(ConversionMarker currencyModel) {
        // A layout without the icon view leaves icon null, and this check lets such a layout bind
        // only the text. Within limits picks the primary circle; otherwise the dark circle is
        // used.
        if (icon != null) {
            icon.setImageDrawable(
                    ((ConversionLabel) currencyModel).isWithinLimits() ?
                            ContextCompat.getDrawable(getContext(), R.drawable.primary_color_circle) :
                            ContextCompat.getDrawable(getContext(), R.drawable.primary_dark_circle)
                    );
        }
        description.setText(((ConversionLabel) currencyModel).buildText(getContext()));
    }
}
