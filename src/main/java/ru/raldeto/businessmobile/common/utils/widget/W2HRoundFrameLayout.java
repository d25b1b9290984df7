package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Наследник FrameLayout со скруглением углов, соотношением сторон и тенью.
 * <p>
 * @see #setCornerRadiusFraction(float) 
 * @see #setWidthToHeightRatio(float)
 * @see #setMinWidthToHeightRatio(float)
 * @see #setMaxWidthToHeightRatio(float)
 * @see #setWidthToHeightWithPadding(boolean)
 * @see #setShadowWidth(float)
 * @see #setShadowColor(int)
 */
public class W2HRoundFrameLayout extends FrameLayout {

    /**
     * The helper handles rounding, ratio and shadow. The callbacks give it access to the
     * FrameLayout super methods.
     */
    public RoundedViewHelper roundDelegate;

    public W2HRoundFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The callbacks are built before readAttributes so that the helper can reach back into
        // this layout while reading attributes.
        roundDelegate = new RoundedViewHelper(this, new FrameLayoutCallbacks(this));
        roundDelegate.readAttributes(attrs);
    }

    // Доступ помощника к реализациям суперкласса
    public static void callSuperOnMeasure(W2HRoundFrameLayout layout, int weightMeasureSpec, int heightMeasureSpec) {
        layout.superOnMeasure(weightMeasureSpec, heightMeasureSpec);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void callSuperOnLayout(W2HRoundFrameLayout layout, boolean changed, int l, int t, int r, int b) {
        layout.superOnLayout(changed, l, t, r, b);
    }

    private void superOnLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public static void callSuperDispatchDraw(W2HRoundFrameLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }

    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public static void callSuperOnDraw(W2HRoundFrameLayout layout, Canvas canvas) {
        layout.superOnDraw(canvas);
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Final so that every draw pass goes through the helper's rounding and shadow logic.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        roundDelegate.drawWithBorder(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        roundDelegate.drawContent(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed by super.onLayout through the callbacks before the helper's
        // post-layout step reads the bounds.
        roundDelegate.callback.layoutImage(changed, l, t, r, b);
        roundDelegate.updateClipPath();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper computes the size from the ratio limits, calling super.onMeasure through the
        // callbacks.
        roundDelegate.measure(widthMeasureSpec, heightMeasureSpec);
    }

    // Остальные свойства
    // -----------------------

    public float[] getCalculatedCornerRadius() {
        return roundDelegate.resolveRadii();
    }

    /**
     * The getters below return the helper fields that the setters write.
     */
    public boolean getGrowToFill() {
        return roundDelegate.fitToRatio;
    }

    public float getMaxWidthToHeightRatio() {
        return roundDelegate.heightRatio;
    }

    public float getMinWidthToHeightRatio() {
        return roundDelegate.widthRatio;
    }

    public int getShadowColor() {
        return roundDelegate.borderColor;
    }

    public float getShadowWidth() {
        return roundDelegate.borderWidth;
    }

    public float getShadowX() {
        return roundDelegate.offsetX;
    }

    public float getShadowY() {
        return roundDelegate.offsetY;
    }

    public boolean getWidthToHeightWithPadding() {
        return roundDelegate.ignorePadding;
    }

    public void setCornerRadius(float radius) {
        roundDelegate.setCornerRadius(radius);
    }

    public void setCornerRadiusFraction(float percent) {
        roundDelegate.setCornerFraction(percent);
    }

    public void setGrowToFill(boolean growToFill) {
        // Changes the measured size, so a full layout is requested.
        roundDelegate.fitToRatio = growToFill;
        roundDelegate.view.requestLayout();
    }

    /**
     * Задаёт максимальное соотношение ширина / высота View и запрашивает новый layout.
     *
     * @param maxRatio соотношение ширина / высота. Пример: value = 3.2f
     */
    public void setMaxWidthToHeightRatio(float maxRatio) {
        // The maximum ratio goes into heightRatio and the minimum into widthRatio. The getters
        // read the same fields.
        roundDelegate.heightRatio = maxRatio;
        roundDelegate.view.requestLayout();
    }

    /**
     * Задаёт минимальное соотношение ширина / высота View и запрашивает новый layout.
     *
     * @param minRatio соотношение ширина / высота
     */
    public void setMinWidthToHeightRatio(float minRatio) {
        roundDelegate.widthRatio = minRatio;
        roundDelegate.view.requestLayout();
    }

    /**
     * The shadow is drawing-only: it is rebuilt and redrawn, with no new layout.
     */
    public void setShadowColor(@ColorInt int color) {
        roundDelegate.borderColor = color;
        roundDelegate.updateBorder();
        roundDelegate.view.invalidate();
    }

    public void setShadowWidth(float width) {
        roundDelegate.borderWidth = width;
        roundDelegate.updateBorder();
        roundDelegate.view.invalidate();
    }

    public void setShadowX(float x) {
        roundDelegate.offsetX = x;
        roundDelegate.updateBorder();
        roundDelegate.view.invalidate();
    }

    public void setShadowY(float y) {
        roundDelegate.offsetY = y;
        roundDelegate.updateBorder();
        roundDelegate.view.invalidate();
    }

    /**
     * Устанавливает соотношение ширина / высота View: одно значение задаётся
     * и как минимальное, и как максимальное.
     * Совпадает с вызовом {@link #setMinWidthToHeightRatio(float)} и
     * {@link #setMaxWidthToHeightRatio(float)} с одним и тем же значением.
     *
     * @param ratio соотношение ширина / высота. Пример: value = 3.2f
     */
    public void setWidthToHeightRatio(float ratio) {
        roundDelegate.widthRatio = ratio;
        roundDelegate.heightRatio = ratio;
        roundDelegate.view.requestLayout();
    }

    /**
     * Учитывать ли padding при расчёте соотношения ширина / высота View.
     *
     * @param shouldCalcPadding учитывать ли padding
     */
    public void setWidthToHeightWithPadding(boolean shouldCalcPadding) {
        // Stored without change in ignorePadding. A new layout is needed because the ratio is
        // measured against a different size.
        roundDelegate.ignorePadding = shouldCalcPadding;
        roundDelegate.view.requestLayout();
    }
}
