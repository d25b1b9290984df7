/*
 * Animator listener that clears the menu's revealing flag when an animation ends, unless that
 * animation was cancelled first.
 */
package app.lanmeno.ui;

import android.animation.Animator;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;

public final class MenuCloseListener implements Animator.AnimatorListener{

    public final LanmenoDocumentsMenu menu;
    /**
     * Never reset, so once it is cancelled this listener never clears revealing again, even for a
     * later animation it is attached to.
     */
    public boolean cancelled;

    public MenuCloseListener(LanmenoDocumentsMenu menu) {
        this.menu = menu;
    }
    @Override
    public final void onAnimationStart(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!(this.cancelled)) {
            this.menu.revealing = false;
        }
    }


    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
