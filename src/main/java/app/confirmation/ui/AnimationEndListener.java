package app.confirmation.ui;

import android.view.animation.Animation;

import kotlin.jvm.internal.Ref;

/**
 * The end of the offered code's animation on the code step (app.binding9.ConfirmationCodeFragmentBinding):
 * sends the offered code, unless the delayed fallback (app.callbacks2.DelayedRunnable, kind 4, which shares
 * the flag) already did.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    public final Ref.BooleanRef done;
    public final ConfirmationByCodeFragment2 fragment;

    public AnimationEndListener(Ref.BooleanRef done, ConfirmationByCodeFragment2 fragment) {
        this.done = done;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!done.element) {
            done.element = true;
            fragment.submitOfferedCode();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
