/*
 * When an animation on the owning BaseCashbackBinding ends, refreshes the owner's state and then
 * starts its arrowAnimator, so the arrow animation runs only after the first one has finished.
 */
package app.ui.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DropdownAnimationEndListener extends AnimatorListenerAdapter {

    public final BaseCashbackBinding owner;

    public DropdownAnimationEndListener(BaseCashbackBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BaseCashbackBinding owner = this.owner;
        owner.refreshState();
        owner.arrowAnimator.start();
    }

}
