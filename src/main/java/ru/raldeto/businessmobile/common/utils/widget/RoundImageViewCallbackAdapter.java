/*
 * Adapts a W2HRoundImageView to the RoundedViewCallback interface that RoundedViewHelper calls
 * while measuring and drawing. Each callback method passes its arguments unchanged, together with
 * the held view, to the matching static method on W2HRoundImageView.
 */
package ru.raldeto.businessmobile.common.utils.widget;

import android.annotation.SuppressLint;
import android.graphics.Canvas;

public final class RoundImageViewCallbackAdapter implements RoundedViewHelper.RoundedViewCallback {
    /**
     * Set once in the constructor, and every forwarded call targets this instance.
     */
    public final W2HRoundImageView imageView;

    public RoundImageViewCallbackAdapter(W2HRoundImageView imageView) {
        this.imageView = imageView;
    }

    @SuppressLint("WrongCall")
    @Override
    public void layoutImage(boolean changed, int left, int top, int right, int bottom) {
        W2HRoundImageView.callSuperOnLayout(imageView, changed, left, top, right, bottom);
    }

    @SuppressLint("WrongCall")
    @Override
    public void measureImage(int widthMeasureSpec, int heightMeasureSpec) {
        W2HRoundImageView.callSuperOnMeasure(imageView, widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("WrongCall")
    @Override
    public void drawImageOverlay(Canvas canvas) {
        W2HRoundImageView.callSuperDispatchDraw(imageView, canvas);
    }

    @SuppressLint("WrongCall")
    @Override
    public void drawImage(Canvas canvas) {
        W2HRoundImageView.callSuperOnDraw(imageView, canvas);
    }
}
