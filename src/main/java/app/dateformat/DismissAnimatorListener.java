/*
 * Runs when the height-collapse animation of a swiped-away view ends. It hides the view, finishes
 * the activity held by the dismiss callback, then resets alpha, translation and height. The swipe
 * listener hands in the LayoutParams and the starting height, and shares that LayoutParams object
 * with HeightUpdateListener.
 */
package app.dateformat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import ru.raldeto.businessmobile.personal.features.inappnotification.InAppNotificationActivity;

public final class DismissAnimatorListener extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams layoutParams;
    public final int initialHeight;

    public DismissAnimatorListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams, int initialHeight) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.initialHeight = initialHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeDismissTouchListener listener = owner;
        SwipeDismissTouchListener.SwipeDismissCallback callback = listener.callback;
        View view = listener.view;
        Object obj = listener.lock;

        // The cast holds because the swipe listener's constructor only accepts an
        // InAppNotificationActivity.DismissCallback as its callback.
        InAppNotificationActivity.DismissCallback dismissCallback = (InAppNotificationActivity.DismissCallback) callback;
        // The view is set GONE before its alpha and height are restored, so the reset does not
        // show it again.
        view.setVisibility(View.GONE);
        dismissCallback.this$0.finish();

        // Restores the view's original state after the dismiss.
        listener.view.setAlpha(1f);
        listener.view.setTranslationX(0);
        int initialHeight = this.initialHeight;
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        layoutParams.height = initialHeight;
        listener.view.setLayoutParams(layoutParams);
    }
}
