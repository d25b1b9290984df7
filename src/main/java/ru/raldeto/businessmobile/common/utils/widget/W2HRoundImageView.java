/*
 * An AppCompatImageView that hands measuring, layout and drawing to a RoundedViewHelper, which
 * holds corner radius, width-to-height ratio and shadow settings. The four final overrides send
 * every pass to the helper. The helper is given a RoundImageViewCallbackAdapter for this view, and
 * the static callSuper bridges expose the ImageView's own implementations. The properties read and
 * write the helper's fields. Ratio changes request a new layout, shadow changes recompute the
 * border and invalidate, and corner changes only delegate.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * @see #setCornerRadiusFraction(float)
 * @see #setWidthToHeightRatio(float)
 * @see #setMinWidthToHeightRatio(float)
 * @see #setMaxWidthToHeightRatio(float)
 * @see #setWidthToHeightWithPadding(boolean)
 * @see #setShadowWidth(float)
 * @see #setShadowColor(int)
 */
public class W2HRoundImageView extends AppCompatImageView {

    /**
     * This is set once in the constructor. Every override and accessor depends on it being
     * non-null, which holds once construction finishes.
     */
    public RoundedViewHelper roundDelegate;

    public W2HRoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The callback adapter is bound to this same view. readAttributes then loads the XML
        // values before any measure or draw pass can happen.
        roundDelegate = new RoundedViewHelper(this, new RoundImageViewCallbackAdapter(this));
        roundDelegate.readAttributes(attrs);
    }

    // Доступ помощника к реализациям суперкласса
    public static void callSuperOnMeasure(W2HRoundImageView view, int weightMeasureSpec, int heightMeasureSpec) {
        // Static bridge into the superclass measurement. Calling view.onMeasure here would
        // re-enter the final override and loop back into the helper.
        view.superOnMeasure(weightMeasureSpec, heightMeasureSpec);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is AppCompatImageView's own measurement, reachable from outside only through
        // callSuperOnMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void callSuperOnLayout(W2HRoundImageView view, boolean changed, int l, int t, int r, int b) {
        view.superOnLayout(changed, l, t, r, b);
    }

    private void superOnLayout(boolean changed, int l, int t, int r, int b) {
        // A super call cannot be made from outside this class, so private wrappers like this one
        // carry it.
        super.onLayout(changed, l, t, r, b);
    }

    public static void callSuperDispatchDraw(W2HRoundImageView view, Canvas canvas) {
        view.superDispatchDraw(canvas);
    }

    private void superDispatchDraw(Canvas canvas) {
        // This is the superclass dispatchDraw, reachable only through callSuperDispatchDraw.
        super.dispatchDraw(canvas);
    }

    public static void callSuperOnDraw(W2HRoundImageView view, Canvas canvas) {
        view.superOnDraw(canvas);
    }

    private void superOnDraw(Canvas canvas) {
        // This is the image drawing of AppCompatImageView itself, run only when something calls
        // callSuperOnDraw.
        super.onDraw(canvas);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing is fully routed through the helper. The override is final, so subclasses cannot
        // bypass it.
        roundDelegate.drawWithBorder(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // onDraw is delegated too. Without a call back into callSuperOnDraw, the image itself is
        // not drawn.
        roundDelegate.drawContent(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Superclass layout first, through the helper's callback, then the clip path update.
        // Swapping the two would update the clip before the superclass layout has run.
        roundDelegate.callback.layoutImage(changed, l, t, r, b);
        roundDelegate.updateClipPath();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper decides the measured size. The superclass measure runs only if the helper
        // asks for it.
        roundDelegate.measure(widthMeasureSpec, heightMeasureSpec);
    }

    // Остальные свойства
    // -----------------------

    public float[] getCalculatedCornerRadius() {
        // The radii come from the helper's resolveRadii call on each request.
        return roundDelegate.resolveRadii();
    }

    public boolean getGrowToFill() {
        return roundDelegate.fitToRatio;
    }

    public float getMaxWidthToHeightRatio() {
        // The maximum ratio is stored in heightRatio; its minimum counterpart is widthRatio.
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
        // This returns ignorePadding as set by setWidthToHeightWithPadding, with no conversion.
        return roundDelegate.ignorePadding;
    }

    public void setCornerRadius(float radius) {
        // This only delegates. Nothing here requests layout or invalidates, unlike the ratio and
        // shadow setters.
        roundDelegate.setCornerRadius(radius);
    }

    public void setCornerRadiusFraction(float percent) {
        // The fraction is handed to setCornerFraction unchanged.
        roundDelegate.setCornerFraction(percent);
    }

    public void setGrowToFill(boolean growToFill) {
        roundDelegate.fitToRatio = growToFill;
        // requestLayout leads to a fresh onMeasure, so roundDelegate.measure sees the new flag.
        roundDelegate.view.requestLayout();
    }

    /**
     * Задаёт максимальное соотношение ширина / высота View и запрашивает новый layout.
     *
     * @param maxRatio соотношение ширина / высота. Пример: value = 3.2f
     */
    public void setMaxWidthToHeightRatio(float maxRatio) {
        // Only the maximum changes. For example, setMaxWidthToHeightRatio(3.2f) leaves widthRatio
        // as it was and sets heightRatio to 3.2.
        roundDelegate.heightRatio = maxRatio;
        roundDelegate.view.requestLayout();
    }

    /**
     * Задаёт минимальное соотношение ширина / высота View и запрашивает новый layout.
     *
     * @param minRatio соотношение ширина / высота
     */
    public void setMinWidthToHeightRatio(float minRatio) {
        // Only the minimum changes, and heightRatio is untouched.
        roundDelegate.widthRatio = minRatio;
        roundDelegate.view.requestLayout();
    }

    public void setShadowColor(@ColorInt int color) {
        // The value is stored before updateBorder so the helper recomputes with it. invalidate
        // then schedules a redraw only, without a new layout pass.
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
        // The offsets follow the same order as the colour: store, updateBorder, invalidate.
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
        // Both bounds get the same value. For example, 2.0f makes getMinWidthToHeightRatio and
        // getMaxWidthToHeightRatio both return 2.0.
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
        // The flag goes into ignorePadding unchanged, and a new measure pass is requested so it
        // takes effect on size.
        roundDelegate.ignorePadding = shouldCalcPadding;
        roundDelegate.view.requestLayout();
    }
}
