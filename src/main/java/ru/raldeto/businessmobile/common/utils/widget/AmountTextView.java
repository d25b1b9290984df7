/*
 * Text view that shows a money amount, coloured by its sign, as a MoneySpannable built from the
 * amount, currency symbol, hide-zero-kop flag and plus-sign flag. Each setter of those values
 * calls rebuildText, which makes a new spannable, picks the colour, applies an AlphaSpan of
 * kopOpacity through applyFractionStyle and sets the text. Colour setters only rerun
 * updateTextColor, and setKopOpacity only swaps the alpha span on the current spannable.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.livedata.MoneySpannable;
import app.ssl.AttrIds;
import app.ui2.AlphaSpan;
import money.Money;

public class AmountTextView extends VectorDrawableTextView {

    /**
     * Base colour, used when the amount is zero or when no colour is set for its sign; it starts
     * as the text colour from the layout.
     */
    public ColorStateList textColor;
    public ColorStateList textColorPositive;
    public ColorStateList textColorNegative;

    public double amount;
    public boolean showPlusSign;
    public String currencySymbol;
    public boolean hideZeroKop;
    public float kopOpacity;

    public MoneySpannable amountText;
    public AlphaSpan opacitySpan;

    public AmountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = getTextColors();

        if (attrs != null) {
            // Attributes are read by position in AttrIds.extendedAttrs. Without attributes these
            // fields keep their Java defaults, so kopOpacity is 0 and no sign colours apply.
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.extendedAttrs);
            amount = a.getFloat(0, 0.0f);
            currencySymbol = a.getString(1);
            hideZeroKop = a.getBoolean(2, false);
            showPlusSign = a.getBoolean(4, false);
            textColorPositive = a.getColorStateList(6);
            textColorNegative = a.getColorStateList(5);
            // With base and pbase of 1 the fraction comes back as written, so 40% gives 0.4, which
            // is also the default; no clamping happens here.
            kopOpacity = a.getFraction(3, 1, 1, 0.4f);
            a.recycle();
        }
        rebuildText();
    }

    /**
     * Stores the colour as the base and reapplies the choice, so a positive or negative colour,
     * when set, still wins for a non-zero amount.
     */
    @Override
    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        updateTextColor();
    }

    public ColorStateList getTextColorPositive() {
        return textColorPositive;
    }

    public void setTextColorPositive(ColorStateList textColorPositive) {
        this.textColorPositive = textColorPositive;
        updateTextColor();
    }

    public void setTextColorPositive(int color) {
        setTextColorPositive(ColorStateList.valueOf(color));
    }

    public ColorStateList getTextColorNegative() {
        return textColorNegative;
    }

    public void setTextColorNegative(ColorStateList textColorNegative) {
        this.textColorNegative = textColorNegative;
        updateTextColor();
    }

    public void setTextColorNegative(int color) {
        setTextColorNegative(ColorStateList.valueOf(color));
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        rebuildText();
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        rebuildText();
    }

    public void setHideZeroKop(boolean hideZeroKop) {
        this.hideZeroKop = hideZeroKop;
        rebuildText();
    }

    public float getKopOpacity() {
        return kopOpacity;
    }

    public void setKopOpacity(float kopOpacity) {
        // Clamps to 0..1: 1.5 becomes 1.0 and -0.2 becomes 0.
        this.kopOpacity = kopOpacity > 1.0f ? 1.0f : (kopOpacity < 0.0f ? 0.0f : kopOpacity);
        updateOpacitySpan();
    }

    public void setMoney(Money money) {
        if (money == null) {
            amount = 0.0;
            currencySymbol = null;
            rebuildText();
        } else {
            amount = money.toDouble();
            currencySymbol = money.currency.getSymbol();
            rebuildText();
        }
    }

    public void setShowPlusSign(boolean showPlusSign) {
        this.showPlusSign = showPlusSign;
        rebuildText();
    }

    @Override
    public final void invalidate() {
        // Cheap when the span already has the current opacity, since updateOpacitySpan returns
        // early then.
        updateOpacitySpan();
        super.invalidate();
    }

    public final void updateOpacitySpan() {
        if (amountText == null)
            return;
        if (opacitySpan != null && opacitySpan.alpha == kopOpacity)
            return;
        // The old span is removed before the new one is added, so the fraction carries one alpha
        // span; setting the text again makes the view show it.
        amountText.removeSpan(opacitySpan);
        opacitySpan = new AlphaSpan(kopOpacity);
        amountText.applyFractionStyle(opacitySpan);
        super.setText(amountText);
    }

    public final void updateTextColor() {
        // For example, 150 uses the positive colour when one is set and -3 uses the negative one.
        // An amount of 0, or a sign with no colour set, uses the base colour.
        if (amount > 0 && textColorPositive != null) {
            super.setTextColor(textColorPositive);
        } else if (amount < 0 && textColorNegative != null) {
            super.setTextColor(textColorNegative);
        } else {
            super.setTextColor(textColor);
        }
    }

    /** Shows the amount and currency set so far anew (the repayment screen's name for {@link #rebuildText()}). */
    public final void refresh() {
        rebuildText();
    }

    public final void rebuildText() {
        amountText = new MoneySpannable(amount, currencySymbol, hideZeroKop, showPlusSign);
        // Reset so that updateOpacitySpan does not return early: the fresh spannable has no alpha
        // span yet, even if kopOpacity is unchanged.
        opacitySpan = null;
        updateTextColor();
        updateOpacitySpan();
        super.setText(amountText);
    }

}
