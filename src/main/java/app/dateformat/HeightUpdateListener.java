/*
 * Copies each frame's animated integer into the view's layout height, shrinking a dismissed view
 * step by step. It writes into the same LayoutParams object that DismissAnimatorListener later
 * restores.
 */
package app.dateformat;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams layoutParams;

    public HeightUpdateListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams) {
        this.owner = owner;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SwipeDismissTouchListener listener = owner;

        Object animatedValue = valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams params = layoutParams;
        // The cast to Integer relies on the animator being built with ValueAnimator.ofInt.
        params.height = (Integer) animatedValue;
        listener.view.setLayoutParams(params);
    }
}
