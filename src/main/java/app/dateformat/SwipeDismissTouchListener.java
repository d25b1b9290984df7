/*
 * Lets the user swipe a view sideways to dismiss it. A down event starts a VelocityTracker. Move
 * events past the touch slop turn on swiping and drag the view while fading it. On the up event,
 * drag distance or fling speed decides whether the view slides out or snaps back. A slid-out view
 * then has its height animated down to 1 by HeightUpdateListener, and DismissAnimatorListener
 * finishes the hosting activity. Up and cancel both clear the gesture fields.
 */
package app.dateformat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import ru.raldeto.businessmobile.personal.features.inappnotification.InAppNotificationActivity;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public final Object lock;
    public final SwipeDismissCallback callback;
    public final View view;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public final long animationDuration;
    public boolean swiping;
    public float dragOffset;
    public float downX;
    public float downY;
    public int swipeOffset;
    public VelocityTracker velocityTracker;
    /**
     * Starts at 1 so that it counts as unmeasured until the view reports a width of at least 2.
     */
    public int viewWidth;

    public SwipeDismissTouchListener(View view, InAppNotificationActivity.DismissCallback callback) {
        this.viewWidth = 1;
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        // The minimum fling speed is sixteen times the system minimum, so only fast flicks count
        // as flings.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.lock = null;
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Shifts the event by the current drag distance before it is handled.
        motionEvent.offsetLocation(this.dragOffset, 0.0f);
        // Widths below 2 count as not yet measured, so the width is re-read on every event until
        // layout gives a real value.
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }

        long duration;
        int swipeTranslation;
        switch (motionEvent.getActionMasked()) {
            // Cases 0 to 3 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
            case 0:
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                this.callback.getClass();
                VelocityTracker velocityTracker = VelocityTracker.obtain();
                this.velocityTracker = velocityTracker;
                velocityTracker.addMovement(motionEvent);
                // Returning false leaves the down event to the view's own handling. The tracker
                // created here is what the later cases test to know that a gesture is in progress.
                return false;
            case 1:
                if (this.velocityTracker != null) {
                    float rawX = motionEvent.getRawX() - this.downX;
                    this.velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float abs = Math.abs(xVelocity);
                    float abs2 = Math.abs(this.velocityTracker.getYVelocity());
                    boolean dismiss = false;
                    boolean dismissRight = false;
                    // A drag past half the width dismisses the view in the drag direction. Halving
                    // is integer division, so for a 301-pixel view 151 pixels dismisses.
                    if (Math.abs(rawX) > ((float) (this.viewWidth / 2)) && this.swiping) {
                        dismiss = true;
                        dismissRight = rawX > 0.0f;
                    } else if (((float) this.minFlingVelocity) <= abs && abs <= ((float) this.maxFlingVelocity) && abs2 < abs && abs2 < abs && this.swiping) {
                        // A fling dismisses only when it goes the same way as the drag.
                        boolean flingsLeft = xVelocity < 0.0f;
                        boolean draggedLeft = rawX < 0.0f;
                        if (this.velocityTracker.getXVelocity() > 0.0f) {
                            dismissRight = true;
                        }
                        dismiss = flingsLeft == draggedLeft;
                    }
                    duration = this.animationDuration;
                    if (dismiss) {
                        // The view slides a full width out, to the right when the direction is
                        // positive and to the left otherwise, fading to transparent.
                        swipeTranslation = dismissRight ? this.viewWidth : -this.viewWidth;
                        this.view.animate().translationX((float) swipeTranslation).alpha(0.0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {

                            @Override
                            public final void onAnimationEnd(Animator animator) {
                                // Collapses the swiped-away view before the dismiss callback runs.
                                SwipeDismissTouchListener listener = SwipeDismissTouchListener.this;
                                View dismissedView = listener.view;
                                ViewGroup.LayoutParams layoutParams = dismissedView.getLayoutParams();
                                int height = dismissedView.getHeight();
                                // The height runs from its current value down to 1. Both listeners
                                // share the same LayoutParams, so the end listener can put the
                                // saved height back.
                                ValueAnimator collapseAnimator = ValueAnimator.ofInt(height, 1).setDuration(listener.animationDuration);
                                collapseAnimator.addListener(new DismissAnimatorListener(listener, layoutParams, height));
                                collapseAnimator.addUpdateListener(new HeightUpdateListener(listener, layoutParams));
                                collapseAnimator.start();
                            }
                        });
                    } else {
                        // A touch that never became a swipe leaves the view where it is.
                        if (this.swiping) {
                            this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(duration).setListener(null);
                        }
                    }
                    // The tracker is released and every gesture field is cleared, so the next down
                    // event starts fresh.
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.dragOffset = 0.0f;
                    this.downY = 0.0f;
                    this.downX = 0.0f;
                    this.swiping = false;
                }
                break;
            case 2:
                if (this.velocityTracker == null) {
                    break;
                }
                this.velocityTracker.addMovement(motionEvent);
                float rawX2 = motionEvent.getRawX() - downX;
                float rawY = motionEvent.getRawY() - downY;
                // A swipe starts once horizontal travel exceeds the touch slop and vertical travel
                // stays under half of it. For example, with a slop of 24, moving 30 right and 10
                // down qualifies.
                if (Math.abs(rawX2) > touchSlop && Math.abs(rawY) < Math.abs(rawX2) / 2.0f) {
                    swiping = true;
                    boolean movingRight = rawX2 > 0.0f;
                    int slop = touchSlop;
                    // The offset removes the slop from the translation, so the view starts moving
                    // from zero at the slop boundary: with a slop of 24 and 30 pixels dragged
                    // right, the view moves 6.
                    swipeOffset = movingRight ? slop : -slop;
                    // Keeps the parent from taking over the rest of this gesture.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancels the view's own touch handling once a horizontal swipe starts.
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    obtain.setAction(MotionEvent.ACTION_CANCEL | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    this.view.onTouchEvent(obtain);
                    obtain.recycle();
                }
                if (this.swiping) {
                    // The drag distance is stored so that later events are offset by it at the top
                    // of onTouch.
                    this.dragOffset = rawX2;
                    this.view.setTranslationX(rawX2 - ((float) this.swipeOffset));
                    // Alpha falls linearly and is clamped to 0..1: with a width of 400, a
                    // 100-pixel drag gives 0.5 and 200 pixels or more gives 0. Returning true
                    // consumes the move.
                    this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(rawX2) * 2.0f) / ((float) this.viewWidth)))));
                    return true;
                }
                break;
            case 3:
                if (this.velocityTracker != null) {
                    // A cancelled gesture always snaps the view back, even if no swipe had
                    // started, and then clears the gesture state.
                    this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.dragOffset = 0.0f;
                    this.downY = 0.0f;
                    this.downX = 0.0f;
                    this.swiping = false;
                    break;
                }
                break;
        }
        return false;
    }

    /**
     * The only constructor stores an InAppNotificationActivity.DismissCallback here, and
     * DismissAnimatorListener casts it back to that type.
     */
    public interface SwipeDismissCallback {
    }
}
