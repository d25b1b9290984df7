/*
 * Steers a LinearSmoothScroller toward carousel item positions using the CarouselLayoutManager it
 * is given. Both overrides pass the manager's u state field a and an item position to Q0, then
 * compare the result with the manager's p field. a() returns that gap as a horizontal vector, and
 * f() returns it reversed and cut to an int for a given view.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * Kept from construction and read on every call, so u and p are read fresh each time and never
     * cached here.
     */
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final PointF a(int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        com.google.android.material.carousel.b keylineState = carouselLayoutManager.u;
        // Without u state there is nothing to pass to Q0, so no vector is returned.
        if (keylineState == null) {
            return null;
        }
        float targetOffset = carouselLayoutManager.Q0(keylineState.a, i);
        // Only the x part is set, so the vector always lies along the horizontal axis.
        return new PointF(targetOffset - carouselLayoutManager.p, 0.0f);
    }

    @Override
    public final int f(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        float targetOffset = carouselLayoutManager.Q0(carouselLayoutManager.u.a, RecyclerView.m_2.I(view));
        // The sign is the opposite of a(): with p at 100 and a Q0 result of 250, a() gives x 150
        // while this returns -150. The cast drops any fraction toward zero.
        return (int) (carouselLayoutManager.p - targetOffset);
    }
}
