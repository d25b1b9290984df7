/*
 * Connects W2HRoundConstraintLayout to RoundedViewHelper's callback interface, so the helper can
 * run ConstraintLayout's own draw, layout and measure code. Each method hands its arguments to a
 * static bridge on the layout, and that bridge ends in a super call.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.annotation.SuppressLint;
import android.graphics.Canvas;

public final class ConstraintLayoutCallbacks implements RoundedViewHelper.RoundedViewCallback {

    /**
     * The layout whose superclass behaviour these callbacks expose. It is set once at
     * construction.
     */
    public final W2HRoundConstraintLayout layout;

    public ConstraintLayoutCallbacks(W2HRoundConstraintLayout layout) {

        this.layout = layout;
    }

    /**
     * Lint's wrong-call check is silenced for these forwarding calls to draw, layout and measure
     * code.
     */
    @SuppressLint("WrongCall")
    @Override
    public final void drawImage(Canvas canvas) {
        // The static bridge is used rather than layout.onDraw, because that is the final override
        // and it would re-enter the helper.
        W2HRoundConstraintLayout.callSuperOnDraw(layout, canvas);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void layoutImage(boolean changed, int l, int t, int r, int b) {
        W2HRoundConstraintLayout.callSuperOnLayout(layout, changed, l, t, r, b);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void drawImageOverlay(Canvas canvas) {
        W2HRoundConstraintLayout.callSuperDispatchDraw(layout, canvas);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void measureImage(int weightMeasureSpec, int heightMeasureSpec) {
        W2HRoundConstraintLayout.callSuperOnMeasure(layout, weightMeasureSpec, heightMeasureSpec);
    }
}
