/*
 * A ConstraintLayout whose measuring, layout and drawing are all handed to a RoundedViewHelper,
 * which holds corner radius, width-to-height ratio and shadow settings. The final overrides send
 * each pass to the helper. The helper calls back through ConstraintLayoutCallbacks, which reaches
 * ConstraintLayout's own implementations via the static callSuper bridges. The properties below
 * read and write the helper's fields directly. Ratio setters request a new layout, and shadow
 * setters recompute the border and then invalidate.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class W2HRoundConstraintLayout extends ConstraintLayout {

    /**
     * This is assigned once in the constructor, and every override and property accessor goes
     * through it.
     */
    public RoundedViewHelper roundDelegate;

    public W2HRoundConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The helper receives the view and a callback bound to this same instance. readAttributes
        // follows, so XML values are loaded before any measure pass.
        roundDelegate = new RoundedViewHelper(this, new ConstraintLayoutCallbacks(this));
        roundDelegate.readAttributes(attrs);
    }

    // Доступ помощника к реализациям суперкласса
    public static void callSuperOnMeasure(W2HRoundConstraintLayout layout, int weightMeasureSpec, int heightMeasureSpec) {
        // Static entry points let the callback object reach superclass code. Calling the public
        // onMeasure instead would land in the final override and loop back into the helper.
        layout.superOnMeasure(weightMeasureSpec, heightMeasureSpec);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the one place where ConstraintLayout's own measurement runs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void callSuperOnLayout(W2HRoundConstraintLayout layout, boolean changed, int l, int t, int r, int b) {
        layout.superOnLayout(changed, l, t, r, b);
    }

    private void superOnLayout(boolean changed, int l, int t, int r, int b) {
        // The private wrappers are needed because a super call is only possible from inside this
        // class.
        super.onLayout(changed, l, t, r, b);
    }

    public static void callSuperDispatchDraw(W2HRoundConstraintLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }

    private void superDispatchDraw(Canvas canvas) {
        // This is ConstraintLayout's own child drawing, reached only through
        // ConstraintLayoutCallbacks.drawImageOverlay.
        super.dispatchDraw(canvas);
    }

    public static void callSuperOnDraw(W2HRoundConstraintLayout layout, Canvas canvas) {
        layout.superOnDraw(canvas);
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing of children is routed entirely through the helper. The override is final, so
        // subclasses cannot skip it.
        roundDelegate.drawWithBorder(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The layout's own drawing is delegated as well. The superclass onDraw runs only when
        // drawImage is called.
        roundDelegate.drawContent(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass positions the children first, through the callback. The clip path is
        // updated afterwards, so it always follows a finished child layout.
        roundDelegate.callback.layoutImage(changed, l, t, r, b);
        roundDelegate.updateClipPath();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is fully delegated. The superclass measure runs only if the helper calls
        // measureImage.
        roundDelegate.measure(widthMeasureSpec, heightMeasureSpec);
    }

    // Остальные свойства
    // -----------------------

    public float[] getCalculatedCornerRadius() {
        return roundDelegate.resolveRadii();
    }

    public boolean getGrowToFill() {
        return roundDelegate.fitToRatio;
    }

    /**
     * The maximum ratio lives in heightRatio and the minimum in widthRatio. The getters and
     * setters below pair by these fields.
     */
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

    /**
     * This returns the ignorePadding field exactly as setWidthToHeightWithPadding stored it.
     */
    public boolean getWidthToHeightWithPadding() {
        return roundDelegate.ignorePadding;
    }

    public void setCornerRadius(float radius) {
        // This only delegates. Unlike the ratio and shadow setters, it neither requests layout nor
        // invalidates here.
        roundDelegate.setCornerRadius(radius);
    }

    public void setCornerRadiusFraction(float percent) {
        roundDelegate.setCornerFraction(percent);
    }

    public void setGrowToFill(boolean growToFill) {
        roundDelegate.fitToRatio = growToFill;
        // requestLayout schedules a new measure pass, which reaches roundDelegate.measure through
        // onMeasure, so the new flag can affect the size.
        roundDelegate.view.requestLayout();
    }

    /**
     * Задаёт максимальное соотношение ширина / высота View и запрашивает новый layout.
     *
     * @param maxRatio соотношение ширина / высота. Пример: value = 3.2f
     */
    public void setMaxWidthToHeightRatio(float maxRatio) {
        // Only heightRatio changes; the minimum in widthRatio is left as it was.
        roundDelegate.heightRatio = maxRatio;
        roundDelegate.view.requestLayout();
    }

    /**
     * Задаёт минимальное соотношение ширина / высота View и запрашивает новый layout.
     *
     * @param minRatio соотношение ширина / высота. Пример: value = 3.2f
     */
    public void setMinWidthToHeightRatio(float minRatio) {
        roundDelegate.widthRatio = minRatio;
        roundDelegate.view.requestLayout();
    }

    public void setShadowColor(@ColorInt int color) {
        roundDelegate.borderColor = color;
        // The field is assigned before updateBorder so the helper works from the new colour.
        // invalidate then asks for a redraw only, with no new layout pass.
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
        // For example, a ratio of 1.5f sets both fields to 1.5, so afterwards
        // getMinWidthToHeightRatio and getMaxWidthToHeightRatio both return 1.5.
        roundDelegate.widthRatio = ratio;
        roundDelegate.heightRatio = ratio;
        roundDelegate.view.requestLayout();
    }

    /**
     * Учитывать ли padding при расчёте соотношения ширина / высота View.
     */
    public void setWidthToHeightWithPadding(boolean shouldCalcPadding) {
        // The flag is stored unchanged in ignorePadding, and a new measure pass is requested.
        roundDelegate.ignorePadding = shouldCalcPadding;
        roundDelegate.view.requestLayout();
    }
}
