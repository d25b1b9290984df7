package app.callbacks2;

import app.confirmation.ui.ConfirmationByCodeFragment2;
import kotlin.jvm.internal.Ref;

/**
 * A runnable posted with a delay, told apart by its kind. Kind 4 is the code step's fallback after
 * the offered code's animation (app.binding9.ConfirmationCodeFragmentBinding): if the animation's
 * end (app.confirmation.ui.AnimationEndListener, which shares the flag) has not sent the offered
 * code yet, it sends it; the flag makes sure it is sent once.
 */
public final class DelayedRunnable implements Runnable {

    public final Ref.BooleanRef done;
    public final int kind;
    public final Object target;

    public DelayedRunnable(Ref.BooleanRef done, int kind, Object target) {
        this.done = done;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                if (!done.element) {
                    done.element = true;
                    ((ConfirmationByCodeFragment2) target).submitOfferedCode();
                }
                break;
        }
    }
}
