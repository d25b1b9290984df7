/*
 * Finishes a hint switch on an InputLayoutController. When the animation starts, shownView is made
 * visible at zero alpha. When it ends, the controller gets the new hintState and its
 * currentAnimator is cleared, the old hintTextView is hidden, and shownView is reset to no offset
 * and full opacity.
 */
package app.ui.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class HintSwitchAnimatorListener extends AnimatorListenerAdapter {

    public final InputLayoutController controller;
    public final int state;
    public final TextView hintTextView;
    public final int maxLines;
    public final TextView shownView;

    public HintSwitchAnimatorListener(InputLayoutController controller,
                               int i,
                               TextView textView,
                               int i2,
                               TextView textView2) {
        this.controller = controller;
        this.state = i;
        this.hintTextView = textView;
        this.maxLines = i2;
        this.shownView = textView2;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        controller.hintState = this.state;
        controller.currentAnimator = null;
        View hintView = this.hintTextView;
        if (hintView != null) {
            // 4 is View.INVISIBLE, which hides the old hint but keeps its layout space. With
            // maxLines 1, the controller's placeholder text is also cleared.
            hintView.setVisibility(4);
            if (maxLines == 1 && controller.placeholderView != null) {
                controller.placeholderView.setText(null);
            }
        }
        View hintView2 = this.shownView;
        if (hintView2 != null) {
            // Resetting translation and alpha leaves shownView at rest even when the animation
            // stopped partway, since a cancelled Animator also reports its end.
            hintView2.setTranslationY(0.0f);
            hintView2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View hintView2 = this.shownView;
        if (hintView2 != null) {
            hintView2.setVisibility(0);
            hintView2.setAlpha(0.0f);
        }
    }
}
