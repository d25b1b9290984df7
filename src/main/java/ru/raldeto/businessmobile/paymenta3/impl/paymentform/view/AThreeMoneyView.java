/*
 * Shows a money value split across four text views inflated from a layout. The constructor reads
 * the optional size, color and bold attributes once and applies them to the children. The cents
 * part gets a semi-transparent copy of the color. setMoney then fills the amount, cents and
 * currency texts from a MoneyValue; the styling set in the constructor stays as it is.
 */
package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;

import app.promo.MoneyValue;

import androidx.core.graphics.ColorUtils;

public class AThreeMoneyView extends LinearLayout {

    public TextView moneySign;
    public TextView moneyAmount;
    public TextView moneyAmountCents;
    public TextView moneyCurrency;

    public AThreeMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.a_three_money_view, this);

        moneySign = (TextView) findViewById(R.id.money_sign);
        moneyAmount = (TextView) findViewById(R.id.money_amount);
        moneyAmountCents = (TextView) findViewById(R.id.money_amount_cents);
        moneyCurrency = (TextView) findViewById(R.id.money_amount_currency);

        // Attributes are read by index within the MoneyView styleable: 0 is bold (default false),
        // 1 is size (default 0), 2 is color (default white); recycle runs in finally so the
        // TypedArray is released even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MoneyView, 0, 0);
        float textSize;
        int textColor;
        boolean textBold;
        try {
            textSize = a.getDimension(1, 0);
            textColor = a.getColor(2, Color.WHITE);
            textBold = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }

        // An unset size reads as 0, and any value of 1 px or less leaves the layout's own text
        // sizes in place.
        if (textSize > 1) {
            moneySign.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            moneyAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            moneyAmountCents
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / 1f);

            moneyCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        }

        // Alpha 100 out of 255 is about 39% opacity, so for the default white the cents color is
        // 0x64FFFFFF while the other parts stay fully opaque.
        int median = ColorUtils.setAlphaComponent(textColor, 100);

        moneySign.setTextColor(textColor);
        moneyAmount.setTextColor(textColor);
        moneyAmountCents.setTextColor(median);

        moneyCurrency.setTextColor(textColor);

        if (textBold) {
            moneyAmount.setTypeface(null, Typeface.BOLD);
        }
    }

    public void setMoney(MoneyValue mvalue) {
        // The sign is prefixed to the amount in one text, so sign "-" and amount "1 200" display
        // as "-1 200".
        moneyAmount.setText(String.format("%s%s", mvalue.sign, mvalue.amount));
        moneyAmountCents.setText(mvalue.cents);

        moneyCurrency.setText(mvalue.currency);
    }

}
