/*
 * Connects W2HRoundFrameLayout to RoundedViewHelper's callback interface, so the helper can reach
 * FrameLayout's own draw, layout and measure code. Every method forwards unchanged to a static
 * bridge on the layout, and each bridge performs the matching super call.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.annotation.SuppressLint;
import android.graphics.Canvas;

public final class FrameLayoutCallbacks implements RoundedViewHelper.RoundedViewCallback {

    /**
     * The target layout is fixed at construction.
     */
    public final W2HRoundFrameLayout layout;

    public FrameLayoutCallbacks(W2HRoundFrameLayout layout) {

        this.layout = layout;
    }

    @SuppressLint("WrongCall")
    @Override
    public final void drawImage(Canvas canvas) {
        W2HRoundFrameLayout.callSuperOnDraw(layout, canvas);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void layoutImage(boolean changed, int l, int t, int r, int b) {
        W2HRoundFrameLayout.callSuperOnLayout(layout, changed, l, t, r, b);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void drawImageOverlay(Canvas canvas) {
        // This is the path back to FrameLayout's own child drawing. Calling layout.dispatchDraw
        // here would loop into the helper.
        W2HRoundFrameLayout.callSuperDispatchDraw(layout, canvas);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void measureImage(int weightMeasureSpec, int heightMeasureSpec) {
        W2HRoundFrameLayout.callSuperOnMeasure(layout, weightMeasureSpec, heightMeasureSpec);
    }
}
