/*
 * Shows a currency rate as a trend arrow next to an amount, which is split into whole and
 * fractional text views when the layout has both. The constructor inflates the layout from
 * getLayout, finds the child views, and reads XML attributes to size the arrow and style the text.
 * updateTrend later refreshes the arrow colour, direction and text from a FormattedRate. The cents
 * view may be missing, so each use of it is null-checked, and without it the amount is shown as
 * one string.
 */
package ru.raldeto.businessmobile.conversions.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;


import androidx.core.content.ContextCompat;

import currency.ConversionType;
import currency.FormattedRate;

import java.util.Locale;

public class RateCurrencyTrendView extends LinearLayout {

    public TextView amountText;
    public TextView centsText;
    public ArrowNewView courseTrend;

    /**
     * getLayout is called here, before any subclass constructor body runs, so an override must not
     * depend on subclass fields. The layout must contain money_amount and course_trend, while
     * money_amount_cents is optional.
     */
    public RateCurrencyTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), getLayout(), this);

        courseTrend = (ArrowNewView) findViewById(R.id.course_trend);
        amountText = (TextView) findViewById(R.id.money_amount);
        centsText = (TextView) findViewById(R.id.money_amount_cents);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RateCurrencyTrendView, 0, 0);
        // With no attributes object the constructor stops here, so the arrow keeps its inflated
        // size and the text keeps its inflated style.
        if (array == null) {
            return;
        }

        int trendWidth;
        int trendHeight;
        int textColor;
        boolean bold;
        ConversionType type = ConversionType.CONVERSION_DOWN;
        float textSize;
        // styleable indices: 0 type, 1 arrow height, 2 arrow width, 3 bold, 4 text size, 5 text color
        try {
            trendWidth = array.getDimensionPixelSize(2, 20);
            trendHeight = array.getDimensionPixelSize(1, 20);

            if (array.hasValue(0)) {
                int i = array.getInt(0, 0);
                // The integer is used as an enum ordinal, so the attribute values must follow
                // ConversionType declaration order; a value past the last constant throws
                // ArrayIndexOutOfBoundsException.
                type = ConversionType.values()[i];
            }

            textSize = array.getDimension(4, 20f);

            textColor = array.getColor(5, Color.BLACK);

            bold = array.getBoolean(3, false);
        } finally {
            // Every value is copied into a local before this point, because a recycled TypedArray
            // must not be read again.
            array.recycle();
        }
        courseTrend.setLayoutParams(new LinearLayout.LayoutParams(trendWidth, trendHeight));
        courseTrend.setColorBody(ContextCompat.getColor(context, type.colorRes));
        courseTrend.setDirection(type);

        // Sizes are applied only when the cents view exists: 20px gives a 20px whole part and 16px
        // cents. Without a cents view the amount keeps the size from its layout.
        if (textSize > 1 && centsText != null) {
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            centsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / 1.25f);
        }

        amountText.setTextColor(textColor);
        if (centsText != null) centsText.setTextColor(textColor);
        if (bold) amountText.setTypeface(null, Typeface.BOLD);
    }

    public final void updateTrend(FormattedRate rate){
        courseTrend.setColorBody(ContextCompat.getColor(getContext(), rate.type.colorRes));
        courseTrend.setDirection(rate.type);
        if (centsText != null){
            amountText.setText(rate.integer);
            centsText.setText(rate.fraction);
        } else {
            // Integer "1,234" and fraction "56" give "1234.56"; the separator is always a dot.
            amountText.setText(String.format(Locale.getDefault(), "%s.%s", rate.integer.replace(",",""), rate.fraction));
        }
    }

    public int getLayout(){
        return R.layout.person_conversion_currency_trend;
    }

    public void setTextColor(int color){
        amountText.setTextColor(color);
        if (centsText != null){
            centsText.setTextColor(color);
        }
    }

    public void setTextSyle(int style){
        amountText.setTypeface(amountText.getTypeface(), style);
    }

}
